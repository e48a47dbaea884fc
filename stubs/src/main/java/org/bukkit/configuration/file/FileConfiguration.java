// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings by key. A key that is missing, or holds a value of another kind than asked for, is
 * answered from the defaults, else with false, 0, null or an empty list.
 */
public abstract class FileConfiguration {
	protected final Map<String, Object> values = new LinkedHashMap<>();
	private FileConfiguration defaults;

	public abstract void save(File file) throws IOException;

	public void setDefaults(FileConfiguration newDefaults) {
		defaults = newDefaults;
	}

	/** Stores the very object given. */
	public void set(String path, Object value) {
		values.put(path, value);
	}

	private Object get(String path, Class<?> kind) {
		Object value = values.get(path);
		if (kind.isInstance(value)) {
			return value;
		}
		return defaults == null ? null : defaults.get(path, kind);
	}

	public String getString(String path) {
		Object value = get(path, Object.class);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path, Boolean.class));
	}

	public int getInt(String path) {
		Number value = (Number) get(path, Number.class);
		return value == null ? 0 : value.intValue();
	}

	public double getDouble(String path) {
		Number value = (Number) get(path, Number.class);
		return value == null ? 0.0 : value.doubleValue();
	}

	/** A new list each time, which the caller may change. */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		List<?> value = (List<?>) get(path, List.class);
		if (value != null) {
			for (Object item : value) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}
}
