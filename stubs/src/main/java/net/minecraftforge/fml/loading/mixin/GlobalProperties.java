/*
 * Stand-in of the launcher's blackboard that Mixin keeps its global properties on: a plain map. It is named in
 * META-INF/services because the entries Mixin ships point at LaunchWrapper and ModLauncher.
 */
package net.minecraftforge.fml.loading.mixin;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class GlobalProperties implements IGlobalPropertyService {
	private final Map<IPropertyKey, Object> properties = Collections.synchronizedMap(new HashMap<>());

	private record Key(String name) implements IPropertyKey {
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@Override
	public <T> T getProperty(IPropertyKey key) {
		return getProperty(key, null);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		Object value = properties.getOrDefault(key, defaultValue);
		return value == null ? null : value.toString();
	}
}
