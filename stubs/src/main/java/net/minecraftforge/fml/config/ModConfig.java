/* Stand-in of Forge's ModConfig: ties a ForgeConfigSpec to a mod and a config type, and loads it from
 * <modid>-<type>.toml in a config directory, writing that file with the defaults when it is missing. */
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
import java.util.Locale;
import java.util.Objects;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER;

        public String extension() { return name().toLowerCase(Locale.ROOT); }
    }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = Objects.requireNonNull(type);
        this.spec = Objects.requireNonNull(spec);
        this.modId = Objects.requireNonNull(modId);
    }

    public Type getType() { return type; }

    public ForgeConfigSpec getSpec() { return spec; }

    public String getModId() { return modId; }

    public String getFileName() { return modId + "-" + type.extension() + ".toml"; }

    /** Puts in force each value found in configDir/<fileName> (right type, in range), else its default.
     *  A missing file is written with the defaults; an existing one is never rewritten. A malformed file
     *  throws night-config's ParsingException. */
    public void load(Path configDir) {
        Path file = configDir.resolve(getFileName());
        try {
            if (Files.exists(file)) {
                CommentedConfig config;
                try (Reader reader = Files.newBufferedReader(file)) {
                    config = new TomlParser().parse(reader);
                }
                for (ForgeConfigSpec.ConfigValue<?> value : spec.getValues()) value.load(config.get(value.getPath()));
                return;
            }
            CommentedConfig config = TomlFormat.newConfig(LinkedHashMap::new);
            for (ForgeConfigSpec.ConfigValue<?> value : spec.getValues()) {
                value.load(null);
                config.set(value.getPath(), value.getDefault());
                if (!value.getComment().isEmpty()) config.setComment(value.getPath(), " " + value.getComment().replace("\n", "\n "));
            }
            Files.createDirectories(configDir);
            try (Writer writer = Files.newBufferedWriter(file)) {
                new TomlWriter().write(config, writer);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot load config " + file, e);
        }
    }
}
