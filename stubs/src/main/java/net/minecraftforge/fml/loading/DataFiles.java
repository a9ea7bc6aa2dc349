/*
 * Stand-in of the game's resource manager: reads the data and asset files that every jar or
 * folder on the class path ships, as the game merges the data packs of its mods.
 */
package net.minecraftforge.fml.loading;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

public class DataFiles {
	private static final ClassLoader LOADER = DataFiles.class.getClassLoader();

	/** Every copy of a file on the class path, parsed. */
	public static List<JsonObject> readAll(String path) {
		List<JsonObject> files = new ArrayList<>();
		try {
			for (URL url : Collections.list(LOADER.getResources(path))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					files.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return files;
	}

	/** The .json files under data/<ns>/<folder>/ on the whole class path, by id (ns:path without .json). */
	public static Map<String, JsonObject> list(String folder) {
		Map<String, JsonObject> files = new TreeMap<>();
		try {
			for (URL url : Collections.list(LOADER.getResources("data"))) {
				try (Stream<Path> namespaces = Files.list(root(url))) {
					for (Path namespace : namespaces.toList()) {
						Path dir = namespace.resolve(folder);
						if (!Files.isDirectory(dir)) {
							continue;
						}
						try (Stream<Path> paths = Files.walk(dir)) {
							for (Path file : paths.filter(p -> p.toString().endsWith(".json")).toList()) {
								String path = dir.relativize(file).toString().replace('\\', '/');
								String id = namespace.getFileName().toString().replace("/", "") + ":" + path.substring(0, path.length() - 5);
								try (Reader reader = Files.newBufferedReader(file)) {
									files.put(id, JsonParser.parseReader(reader).getAsJsonObject());
								}
							}
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return files;
	}

	/** A folder of the class path as a Path, in a jar or on disk. */
	public static Path root(URL url) throws IOException {
		URI uri = URI.create(url.toString());
		if (!"jar".equals(uri.getScheme())) {
			return Path.of(uri);
		}
		String[] parts = url.toString().split("!", 2);
		FileSystem fs;
		try {
			fs = FileSystems.newFileSystem(URI.create(parts[0]), Map.of());
		} catch (java.nio.file.FileSystemAlreadyExistsException e) {
			fs = FileSystems.getFileSystem(URI.create(parts[0]));
		}
		return fs.getPath(parts[1]);
	}
}
