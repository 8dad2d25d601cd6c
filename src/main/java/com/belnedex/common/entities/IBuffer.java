/*
 * Declares positional buffer access: load it from an object, write a value at a position and
 * length, and read values back as an object, long, int or string.
 */
package com.belnedex.common.entities;

public interface IBuffer {
	public abstract void from(Object object);

	public abstract Object getBuffer();

	public abstract void addValue(int pos, int length,
			Object objValue);

	public abstract Object getObjValue(int pos, int length);

	public abstract long getInt64Value(int pos, int length);

	public abstract int getInt32Value(int pos, int length);

	public abstract String getString(int pos, int length);
}
