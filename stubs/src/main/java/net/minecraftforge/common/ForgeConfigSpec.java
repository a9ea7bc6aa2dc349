/* Stand-in of Forge's ForgeConfigSpec: a list of named config values, built by a Builder from sections
 * (push/pop), comments and defaults; each value holds its default, the test of a value read from a file
 * (type and range) and the value in force, which ModConfig.load sets. */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = List.copyOf(values); }

    /** The values in the order they were defined. */
    public List<ConfigValue<?>> getValues() { return values; }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment = "";

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            if (section.isEmpty()) throw new IllegalStateException("pop without a matching push");
            section.remove(section.size() - 1);
            return this;
        }

        /** Sets the comment of the next value defined. */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(path(name), takeComment(), defaultValue));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            if (min > max || defaultValue < min || defaultValue > max) throw new IllegalArgumentException("bad range for " + name);
            return add(new IntValue(path(name), takeComment(), defaultValue, min, max));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            if (!(min <= max && defaultValue >= min && defaultValue <= max)) throw new IllegalArgumentException("bad range for " + name);
            return add(new DoubleValue(path(name), takeComment(), defaultValue, min, max));
        }

        public ForgeConfigSpec build() {
            if (!section.isEmpty()) throw new IllegalStateException("unpopped section " + section);
            return new ForgeConfigSpec(values);
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            for (ConfigValue<?> value : values)
                if (value.getPath().equals(path)) throw new IllegalArgumentException("duplicate config value " + path);
            return List.copyOf(path);
        }

        private String takeComment() {
            String taken = comment;
            comment = "";
            return taken;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final String comment;
        private final T defaultValue;
        private final Function<Object, T> fromFile;
        private T value;

        ConfigValue(List<String> path, String comment, T defaultValue, Function<Object, T> fromFile) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = this.value = defaultValue;
            this.fromFile = fromFile;
        }

        /** The value in force: the default until a file is loaded. */
        public T get() { return value; }

        public T getDefault() { return defaultValue; }

        /** Section names followed by the value's name, e.g. [MobEffects, CursedCD]. */
        public List<String> getPath() { return path; }

        /** The builder's comment, then a "Range: min ~ max" line for ranged values ("" if neither). */
        public String getComment() { return comment; }

        /** Puts the file's value in force if it is of the right type and in range, else the default
         *  (raw is null when the file lacks the value). Returns whether the file's value was used. */
        public boolean load(Object raw) {
            T read = raw == null ? null : fromFile.apply(raw);
            value = read != null ? read : defaultValue;
            return read != null;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, String comment, boolean defaultValue) {
            super(path, comment, defaultValue, raw -> raw instanceof Boolean b ? b : null);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, String comment, int defaultValue, int min, int max) {
            super(path, withRange(comment, min, max), defaultValue, raw -> (raw instanceof Integer || raw instanceof Long)
                    && ((Number) raw).longValue() >= min && ((Number) raw).longValue() <= max ? ((Number) raw).intValue() : null);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, String comment, double defaultValue, double min, double max) {
            super(path, withRange(comment, min, max), defaultValue,
                    raw -> raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null);
        }
    }

    private static String withRange(String comment, Object min, Object max) {
        return (comment.isEmpty() ? "" : comment + "\n") + "Range: " + min + " ~ " + max;
    }
}
