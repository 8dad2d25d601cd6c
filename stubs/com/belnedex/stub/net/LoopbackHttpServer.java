/*
 * Part of the stand-ins for servers that cannot be had here (the vendor cloud, the download
 * hosts, the push server), standing in for nothing itself: the HTTP server they share. It listens
 * on this machine's loopback address and hands every request to the stand-in's handler.
 */
package com.belnedex.stub.net;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class LoopbackHttpServer {

	private final int m_port;
	private final HttpHandler m_handler;
	private HttpServer m_server;

	/**
	 * @param port the port to listen on, 0 for any free one (see getUrl)
	 */
	public LoopbackHttpServer(int port, HttpHandler handler) {
		m_port = port;
		m_handler = handler;
	}

	/** Starts it unless it runs. */
	public synchronized void start() throws IOException {
		if (m_server == null) {
			m_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), m_port), 0);
			m_server.createContext("/", m_handler);
			m_server.start();
		}
	}

	public synchronized void stop() {
		if (m_server != null) {
			m_server.stop(0);
			m_server = null;
		}
	}

	/** http://127.0.0.1:port */
	public synchronized String getUrl() {
		return "http://127.0.0.1:" + m_server.getAddress().getPort();
	}
}
