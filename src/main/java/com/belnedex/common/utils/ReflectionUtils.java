package com.belnedex.common.utils;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Field access by reflection for beans that map onto table columns. Fields are the instance
 * fields of the object's class and its superclasses; setFieldValue turns a text value into the
 * field's type (as read from a cursor).
 */
public class ReflectionUtils {

	private static final String TAG = "ReflectionUtils";

	public static Field[] getFields(Object object) {
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
					f.setAccessible(true);
					fields.add(f);
				}
			}
		}
		return fields.toArray(new Field[fields.size()]);
	}

	private static Field findField(Object object, String name) {
		for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		return null;
	}

	/** The field's value, or null when the object has no such field. */
	public static Object getFieldValue(Object object, String name) {
		if (object == null || name == null) {
			return null;
		}
		Field f = findField(object, name);
		return f == null ? null : getFieldValue(object, f);
	}

	public static Object getFieldValue(Object object, Field field) {
		try {
			field.setAccessible(true);
			return field.get(object);
		} catch (Exception e) {
			Log.e(TAG, "get " + field.getName() + ": " + e.getMessage());
			return null;
		}
	}

	/** Does nothing when the object has no such field. */
	public static void setFieldValue(Object object, String name, Object value) {
		if (object == null || name == null) {
			return;
		}
		Field f = findField(object, name);
		if (f != null) {
			setFieldValue(object, f, value);
		}
	}

	public static void setFieldValue(Object object, Field field, Object value) {
		try {
			field.setAccessible(true);
			field.set(object, convert(field.getType(), value));
		} catch (Exception e) {
			Log.e(TAG, "set " + field.getName() + ": " + e.getMessage());
		}
	}

	/** A text value in the field's type; an empty text gives a primitive 0/false or a null box. */
	private static Object convert(Class<?> type, Object value) {
		if (!(value instanceof String) || type == String.class || type == Object.class) {
			return value;
		}
		String text = ((String) value).trim();
		boolean empty = text.length() == 0;
		if (type == int.class || type == Integer.class) {
			return empty && !type.isPrimitive() ? null : Integer.valueOf(StringUtils.parseInt(text));
		} else if (type == long.class || type == Long.class) {
			return empty && !type.isPrimitive() ? null : Long.valueOf(StringUtils.parseLong(text));
		} else if (type == float.class || type == Float.class) {
			return empty && !type.isPrimitive() ? null : Float.valueOf(StringUtils.parseFloat(text));
		} else if (type == double.class || type == Double.class) {
			return empty && !type.isPrimitive() ? null : Double.valueOf(StringUtils.parseDouble(text));
		} else if (type == short.class || type == Short.class) {
			return empty && !type.isPrimitive() ? null : Short.valueOf((short) StringUtils.parseInt(text));
		} else if (type == byte.class || type == Byte.class) {
			return empty && !type.isPrimitive() ? null : Byte.valueOf((byte) StringUtils.parseInt(text));
		} else if (type == boolean.class || type == Boolean.class) {
			if (empty && !type.isPrimitive()) {
				return null;
			}
			return Boolean.valueOf("1".equals(text) || StringUtils.parseBoolean(text));
		} else if (type == char.class || type == Character.class) {
			return empty ? (type.isPrimitive() ? Character.valueOf('\0') : null) : Character.valueOf(text.charAt(0));
		}
		return value;
	}
}
