package com.drasavan.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.TreeMap;

/**
 * Writes an object's fields as JSON text.
 */
public class JSONUtil {
	/**
	 * Instance fields of the object and its superclasses, static ones left out, under sorted keys.
	 * A null value is written as JSON null.
	 */
	public static String toJsonSort(Object object) {
		TreeMap<String, Object> fields = new TreeMap<String, Object>();
		try {
			for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					if (Modifier.isStatic(field.getModifiers())) {
						continue;
					}
					field.setAccessible(true);
					Object value = field.get(object);
					fields.put(field.getName(), value == null ? JSONObject.NULL : value);
				}
			}
			JSONObject json = new JSONObject();
			for (String key : fields.keySet()) {
				json.put(key, fields.get(key));
			}
			return json.toString();
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
