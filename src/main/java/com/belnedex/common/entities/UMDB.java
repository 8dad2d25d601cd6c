package com.belnedex.common.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Key/value store of the fridge state, every value held as text. getValue of an absent key gives
 * "", never null, so callers can compare without checking. Parcelable, so it crosses the control
 * service's binder and rides in broadcasts.
 *
 * The static part is the key registry the model's DB class fills once (see FridgeDB.initMyDB):
 * error keys, sensor keys, default values, and for each key the places a change of it goes to
 * (UPDATE_* bits).
 */
public class UMDB implements Parcelable {

	/**
	 * A change from the board reaches the screens.
	 */
	public static final int UPDATE_TO_UI = 0x01;
	/**
	 * A change is uploaded to the cloud.
	 */
	public static final int UPDATE_TO_REMOTE = 0x02;
	/**
	 * The value is taken from the board's frames; without this bit the board's value is ignored.
	 */
	public static final int UPDATE_FROM_SERIAL = 0x04;
	/**
	 * The value is a setting written to the board.
	 */
	public static final int UPDATE_TO_SERIAL = 0x08;
	/**
	 * Where a key with no entry goes: everywhere but from the board, whose frames only set the keys
	 * registered for it.
	 */
	public static final int UPDATE_DEFAULT = UPDATE_TO_UI | UPDATE_TO_REMOTE | UPDATE_TO_SERIAL;

	private static final Set<String> m_errKeys = Collections.synchronizedSet(new HashSet<String>());
	private static final Set<String> m_sensorKeys = Collections.synchronizedSet(new HashSet<String>());
	private static final Map<String, String> m_defaultValues = new ConcurrentHashMap<String, String>();
	private static final Map<String, Integer> m_updateTo = new ConcurrentHashMap<String, Integer>();

	private final Map<String, String> m_db = new ConcurrentHashMap<String, String>();

	public UMDB() {
	}

	protected UMDB(Parcel in) {
		readFromParcel(in);
	}

	// ========================== registry ==========================

	public static void addErrKey(String key) {
		m_errKeys.add(key);
	}

	public static void addSensorKey(String key) {
		m_sensorKeys.add(key);
	}

	public static boolean isSensorKey(String key) {
		return m_sensorKeys.contains(key);
	}

	public static void addDefaultValue(String key, String value) {
		m_defaultValues.put(key, value);
	}

	public static Map<String, String> getDefaultValues() {
		return Collections.unmodifiableMap(m_defaultValues);
	}

	/**
	 * Registers a key with the UPDATE_TO_* bits of where its changes go.
	 */
	public static void addConfig(String key, int updateTo) {
		m_updateTo.put(key, updateTo);
	}

	public static void setUpdateTo(String key, int updateTo) {
		m_updateTo.put(key, updateTo);
	}

	private static int getUpdateTo(String key) {
		Integer updateTo = m_updateTo.get(key);
		return updateTo == null ? UPDATE_DEFAULT : updateTo;
	}

	public static boolean isUpdateTo(String key, int flag) {
		return (getUpdateTo(key) & flag) != 0;
	}

	// ========================== values ==========================

	/**
	 * "" for an absent key.
	 */
	public String getValue(String key) {
		if (key == null) {
			return "";
		}
		String value = m_db.get(key);
		return value == null ? "" : value;
	}

	public void setValue(String key, String value) {
		m_db.put(key, value == null ? "" : value);
	}

	public void setValue(String key, long value) {
		setValue(key, String.valueOf(value));
	}

	public void setValue(String key, int value) {
		setValue(key, String.valueOf(value));
	}

	public void addValue(String key, String value) {
		setValue(key, value);
	}

	public boolean containValue(String key) {
		return key != null && m_db.containsKey(key);
	}

	/**
	 * The live map, not a copy.
	 */
	public Map<String, String> getDb() {
		return m_db;
	}

	/**
	 * Copies every entry of db into this one.
	 */
	public void setValues(UMDB db) {
		if (db != null) {
			m_db.putAll(db.getDb());
		}
	}

	@Override
	public String toString() {
		return m_db.toString();
	}

	// ========================== Parcelable ==========================

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Map<String, String> copy = new java.util.HashMap<String, String>(m_db);
		dest.writeInt(copy.size());
		for (Map.Entry<String, String> it : copy.entrySet()) {
			dest.writeString(it.getKey());
			dest.writeString(it.getValue());
		}
	}

	/**
	 * Replaces the content with what writeToParcel wrote (used for the binder's out parameter).
	 */
	public void readFromParcel(Parcel in) {
		m_db.clear();
		int size = in.readInt();
		for (int i = 0; i < size; i++) {
			String key = in.readString();
			String value = in.readString();
			if (key != null) {
				setValue(key, value);
			}
		}
	}

	public static final Creator<UMDB> CREATOR = new Creator<UMDB>() {
		@Override
		public UMDB createFromParcel(Parcel in) {
			return new UMDB(in);
		}

		@Override
		public UMDB[] newArray(int size) {
			return new UMDB[size];
		}
	};
}
