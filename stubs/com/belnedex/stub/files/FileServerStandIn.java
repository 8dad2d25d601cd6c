/*
 * Stand-in for the download hosts that the cloud's replies name (APK and patch links of
 * checkAppVersion, ad videos, zips: any host), which cannot be had here. A small local HTTP file
 * server over one folder that honours Range requests (206, 416), as the resumable downloader
 * (com.coolerfall.download) needs. A cut of the network is played with cut(bytes): the next
 * transfer stops after that many bytes. README.md, "Stand-ins", tells how to run it.
 */
package com.belnedex.stub.files;

import com.belnedex.stub.net.LoopbackHttpServer;
import com.sun.net.httpserver.HttpExchange;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileServerStandIn {

	private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

	private final File m_root;
	private final LoopbackHttpServer m_server;
	private volatile long m_cut = -1;
	private final List<String> m_served = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * @param root the folder served at "/"
	 * @param port the port to listen on, 0 for any free one (see getUrl)
	 */
	public FileServerStandIn(File root, int port) {
		m_root = root;
		m_server = new LoopbackHttpServer(port, this::handle);
	}

	public FileServerStandIn start() throws IOException {
		m_server.start();
		return this;
	}

	public void stop() {
		m_server.stop();
	}

	/** The base of the links to give, e.g. http://127.0.0.1:8200 (a file is at base + "/name"). */
	public String getUrl() {
		return m_server.getUrl();
	}

	/** The next transfer sends this many bytes of its body and drops the connection. */
	public void cut(long bytes) {
		m_cut = bytes;
	}

	/** Each transfer so far, "name from-to/size" (a cut one ends in " cut at N"). */
	public List<String> served() {
		synchronized (m_served) {
			return new ArrayList<String>(m_served);
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String name = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
			File file = new File(m_root, name).getCanonicalFile();
			if (!file.isFile() || !file.getPath().startsWith(m_root.getCanonicalPath() + File.separator)) {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			long size = file.length();
			long from = 0;
			long to = size - 1;
			int status = 200;
			String range = exchange.getRequestHeaders().getFirst("Range");
			if (range != null) {
				Matcher m = RANGE.matcher(range.trim());
				if (!m.matches() || Long.parseLong(m.group(1)) >= size) {
					exchange.getResponseHeaders().set("Content-Range", "bytes */" + size);
					exchange.sendResponseHeaders(416, -1);
					return;
				}
				from = Long.parseLong(m.group(1));
				if (!m.group(2).isEmpty()) {
					to = Math.min(to, Long.parseLong(m.group(2)));
				}
				status = 206;
				exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
			}
			long length = to - from + 1;
			long cut = m_cut;
			m_cut = -1;
			String line = name + " " + from + "-" + to + "/" + size + (cut >= 0 ? " cut at " + cut : "");
			m_served.add(line);
			System.out.println("FileServerStandIn: GET " + line);
			exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
			exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
			exchange.sendResponseHeaders(status, length);
			OutputStream out = exchange.getResponseBody();
			try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
				in.seek(from);
				byte[] buffer = new byte[8 * 1024];
				long left = cut >= 0 ? Math.min(cut, length) : length;
				while (left > 0) {
					int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
					if (n < 0) {
						break;
					}
					out.write(buffer, 0, n);
					left -= n;
				}
			}
			out.flush();
			if (cut >= 0 && cut < length) {
				// the body stays unfinished: closing drops the connection
				return;
			}
			out.close();
		} finally {
			exchange.close();
		}
	}

	/** Serves a folder: args folder [port]; stdin "cut N" cuts the next transfer after N bytes. */
	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("usage: FileServerStandIn folder [port]");
			return;
		}
		FileServerStandIn server = new FileServerStandIn(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8200).start();
		System.out.println("FileServerStandIn serving " + args[0] + " at " + server.getUrl());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			String[] words = line.trim().split("\\s+");
			if (words.length == 2 && "cut".equals(words[0])) {
				server.cut(Long.parseLong(words[1]));
			}
		}
	}
}
