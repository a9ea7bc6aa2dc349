/*
 * Stand-in of Forge's ModConfig: a mod's config spec of one type, loaded from <modid>-<type>.toml
 * in the config directory; a missing file is written with the defaults.
 */
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	public enum Type { COMMON, CLIENT, SERVER }

	private final Type type;
	private final ForgeConfigSpec spec;
	private final String modId;

	public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
		this.type = type;
		this.spec = spec;
		this.modId = modId;
	}

	public ForgeConfigSpec getSpec() {
		return spec;
	}

	public String getFileName() {
		return modId + "-" + type.name().toLowerCase() + ".toml";
	}

	/** Puts in force each value of the file that is of the right type and in range, else its default. */
	public void load(Path configDir) {
		Path file = configDir.resolve(getFileName());
		try {
			if (Files.exists(file)) {
				try (Reader reader = Files.newBufferedReader(file)) {
					CommentedConfig config = new TomlParser().parse(reader);
					spec.getValues().forEach(value -> value.load(config.get(value.getPath())));
				}
				return;
			}
			CommentedConfig config = TomlFormat.newConfig(LinkedHashMap::new);
			for (ForgeConfigSpec.ConfigValue<?> value : spec.getValues()) {
				value.load(null);
				config.set(value.getPath(), value.getDefault());
				config.setComment(value.getPath(), " " + value.getComment().replace("\n", "\n "));
			}
			Files.createDirectories(configDir);
			try (Writer writer = Files.newBufferedWriter(file)) {
				new TomlWriter().write(config, writer);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
