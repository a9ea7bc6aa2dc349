/*
 * Stand-in of Forge's ForgeConfigSpec: named values in sections, each with its comment, its default,
 * the test of a value read from a file (type and range) and the value in force, which
 * ModConfig.load sets.
 */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public List<ConfigValue<?>> getValues() {
		return values;
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment = "";

		public Builder push(String name) {
			section.add(name);
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return add(new BooleanValue(), name, defaultValue, raw -> raw instanceof Boolean b ? b : null);
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			comment += "\nRange: " + min + " ~ " + max;
			return add(new IntValue(), name, defaultValue, raw -> (raw instanceof Integer || raw instanceof Long)
					&& ((Number) raw).longValue() >= min && ((Number) raw).longValue() <= max ? ((Number) raw).intValue() : null);
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			comment += "\nRange: " + min + " ~ " + max;
			return add(new DoubleValue(), name, defaultValue,
					raw -> raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null);
		}

		private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, Function<Object, T> fromFile) {
			value.path = new ArrayList<>(section);
			value.path.add(name);
			value.comment = comment.strip();
			value.defaultValue = value.value = defaultValue;
			value.fromFile = fromFile;
			comment = "";
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		List<String> path;
		String comment;
		T defaultValue;
		Function<Object, T> fromFile;
		T value;

		public T get() {
			return value;
		}

		public T getDefault() {
			return defaultValue;
		}

		/** The section names, then the value's name. */
		public List<String> getPath() {
			return path;
		}

		public String getComment() {
			return comment;
		}

		/** Puts the file's value in force when it is of the right type and in range, else the default. */
		public void load(Object raw) {
			T read = raw == null ? null : fromFile.apply(raw);
			value = read != null ? read : defaultValue;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
	}

	public static class IntValue extends ConfigValue<Integer> {
	}

	public static class DoubleValue extends ConfigValue<Double> {
	}
}
