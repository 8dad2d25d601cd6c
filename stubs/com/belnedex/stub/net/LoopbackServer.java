/*
 * Part of the stand-ins for servers and devices that cannot be had here (the push server's node,
 * the remote-control server, the fridge board), standing in for nothing itself: the TCP server
 * they share. It listens on this machine's loopback address and serves each client on a thread of
 * its own.
 */
package com.belnedex.stub.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoopbackServer {

	/** What a stand-in does with one client; the client is closed once it returns. */
	public interface Client {
		void serve(Socket client) throws IOException;
	}

	private final String m_name;
	private final Client m_client;
	private ServerSocket m_server;
	private volatile boolean m_running;
	private final List<Socket> m_clients = new CopyOnWriteArrayList<Socket>();

	/**
	 * @param name the name of its threads
	 */
	public LoopbackServer(String name, Client client) {
		m_name = name;
		m_client = client;
	}

	/**
	 * @param port the port to listen on, 0 for any free one (see getPort)
	 */
	public synchronized LoopbackServer start(int port, int backlog) throws IOException {
		m_server = new ServerSocket(port, backlog, InetAddress.getLoopbackAddress());
		m_running = true;
		Thread accept = new Thread(new Runnable() {
			@Override
			public void run() {
				while (m_running) {
					try {
						final Socket client = m_server.accept();
						m_clients.add(client);
						Thread reader = new Thread(new Runnable() {
							@Override
							public void run() {
								serve(client);
							}
						}, m_name + "-client");
						reader.setDaemon(true);
						reader.start();
					} catch (IOException e) {
						// stopped
					}
				}
			}
		}, m_name);
		accept.setDaemon(true);
		accept.start();
		return this;
	}

	public void stop() {
		m_running = false;
		try {
			m_server.close();
		} catch (IOException e) {
			// closing anyway
		}
		for (Socket client : m_clients) {
			try {
				client.close();
			} catch (IOException e) {
				// closing anyway
			}
		}
	}

	public int getPort() {
		return m_server.getLocalPort();
	}

	/** The clients connected now. */
	public List<Socket> getClients() {
		return m_clients;
	}

	private void serve(Socket client) {
		try {
			m_client.serve(client);
		} catch (IOException e) {
			// the client went away
		} finally {
			m_clients.remove(client);
			try {
				client.close();
			} catch (IOException e) {
				// closing anyway
			}
		}
	}
}
