package com.belnedex.common.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

/**
 * Short alert sounds by the caller's own ids: loadRes binds a raw resource to an id, play starts
 * it (loop -1 repeats until stop), stop ends it, release frees everything.
 */
public class PlaySoundPool {

	private static PlaySoundPool m_Instance = null;

	private final Context m_Context;
	private SoundPool m_SoundPool;
	/** caller id -> loaded sample */
	private final Map<String, Integer> m_Samples = new HashMap<String, Integer>();
	/** caller id -> playing stream */
	private final Map<String, Integer> m_Streams = new HashMap<String, Integer>();

	private PlaySoundPool(Context context) {
		m_Context = context.getApplicationContext();
	}

	public static synchronized PlaySoundPool getInstance(Context context) {
		if (m_Instance == null) {
			m_Instance = new PlaySoundPool(context);
		}
		return m_Instance;
	}

	@SuppressWarnings("deprecation")
	private SoundPool getPool() {
		if (m_SoundPool == null) {
			m_SoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		}
		return m_SoundPool;
	}

	public synchronized void loadRes(int resId, String id) {
		Integer old = m_Samples.get(id);
		if (old != null) {
			getPool().unload(old);
		}
		m_Samples.put(id, getPool().load(m_Context, resId, 1));
	}

	public synchronized void play(String id, int loop) {
		Integer sample = m_Samples.get(id);
		if (sample == null) {
			return;
		}
		stop(id);
		int streamId = getPool().play(sample, 1.0f, 1.0f, 1, loop, 1.0f);
		if (streamId != 0) {
			m_Streams.put(id, streamId);
		}
	}

	public synchronized void stop(String id) {
		Integer streamId = m_Streams.remove(id);
		if (streamId != null && m_SoundPool != null) {
			m_SoundPool.stop(streamId);
		}
	}

	public synchronized void release() {
		if (m_SoundPool != null) {
			m_SoundPool.release();
			m_SoundPool = null;
		}
		m_Samples.clear();
		m_Streams.clear();
	}
}
