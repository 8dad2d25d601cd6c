package com.mivaro.cloud.push.pushservice;

import android.net.LocalServerSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The host's abstract-namespace Unix sockets, which Robolectric does not create: binding a name
 * that is bound already fails, closing frees it. PushServiceImpl binds one as its device-wide lock.
 * robolectric.properties gives it to every run, the tests' and the start runner's.
 */
@Implements(LocalServerSocket.class)
public class ShadowLocalServerSocket {

	private static final Set<String> s_bound = ConcurrentHashMap.newKeySet();
	private String m_name;

	@Implementation
	protected void __constructor__(String name) throws IOException {
		if (!s_bound.add(name)) {
			throw new IOException("Address already in use");
		}
		m_name = name;
	}

	@Implementation
	protected void close() throws IOException {
		if (m_name != null) {
			s_bound.remove(m_name);
			m_name = null;
		}
	}

	@Resetter
	public static void reset() {
		s_bound.clear();
	}
}
