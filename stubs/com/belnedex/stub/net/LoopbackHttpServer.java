/*
 * Part of the stand-ins for servers that cannot be had here (the vendor cloud, the download
 * hosts, the push server), standing in for nothing itself: the HTTP server they share. It listens
 * on this machine's loopback address and hands every request to the stand-in's handler.
 */
package com.belnedex.stub.net;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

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

	/** The fields of a URL-encoded form or query, in order (empty pairs skipped); none for null. */
	public static Map<String, String> parseForm(String text) {
		Map<String, String> fields = new LinkedHashMap<>();
		if (text == null) {
			return fields;
		}
		for (String pair : text.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return fields;
	}

	/** The request's body as UTF-8 text. */
	public static String readBody(HttpExchange exchange) throws IOException {
		return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
	}

	/** Sends a JSON answer with this status (headers set before stay). */
	public static void respondJson(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
