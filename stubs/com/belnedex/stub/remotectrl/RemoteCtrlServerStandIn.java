/*
 * Stand-in for the vendor's remote-control server (the model config's m_remoteUrl, port 8001, e.g.
 * control-three.appliance.example), which cannot be had here. A local TCP server speaking the
 * app's remote-control line protocol (RemoteCtrlService / HeartBeatHandler / MessageHandler): one
 * JSON object per line. Point the app at it with -Dbelnedex.remote.host=127.0.0.1 and
 * -Dbelnedex.remote.port=<getPort()>. README.md, "Stand-ins", tells how to run it on its own.
 */
package com.belnedex.stub.remotectrl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnedex.stub.net.LoopbackServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server. It answers the heartbeat {"code":1} with {"code":0}, keeps every report the device
 * sends (101 device status records, 103 init, 105 app state, 107 time request, 109 pass-through),
 * answers 107 with its time ({"code":107,"data":{"presentTime":ms}}), and sends commands to the
 * connected devices: sendControlFrame (102, a fridge command frame in data.cmd, as
 * ControlProtocol reads it: command code then payload) or, run on its own, any JSON line.
 */
public class RemoteCtrlServerStandIn {

	private final int m_port;
	private final LoopbackServer m_server = new LoopbackServer("RemoteCtrlServerStandIn", new LoopbackServer.Client() {
		@Override
		public void serve(Socket client) throws IOException {
			RemoteCtrlServerStandIn.this.serve(client);
		}
	});
	private final List<JSONObject> m_reports = new CopyOnWriteArrayList<JSONObject>();
	private volatile boolean m_log;

	/**
	 * @param port the port to listen on, 0 for any free one (see getPort)
	 */
	public RemoteCtrlServerStandIn(int port) {
		m_port = port;
	}

	public synchronized RemoteCtrlServerStandIn start() throws IOException {
		m_server.start(m_port, 4);
		return this;
	}

	public void stop() {
		m_server.stop();
	}

	public int getPort() {
		return m_server.getPort();
	}

	private void setLog(boolean log) {
		m_log = log;
	}

	/**
	 * Reports received so far with this code, oldest first.
	 */
	public List<JSONObject> getReports(int code) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject report : m_reports) {
			if (report.getIntValue("code") == code) {
				found.add(report);
			}
		}
		return found;
	}

	/**
	 * Sends a fridge command (102) to every connected device: the command code, then its payload.
	 */
	public void sendControlFrame(int... frame) throws IOException {
		JSONArray cmd = new JSONArray();
		for (int b : frame) {
			cmd.add(b & 0xFF);
		}
		JSONObject data = new JSONObject();
		data.put("cmd", cmd);
		JSONObject message = new JSONObject();
		message.put("code", 102);
		message.put("data", data);
		send(message.toJSONString());
	}

	/**
	 * Sends one message line to every connected device.
	 */
	private void send(String json) throws IOException {
		for (Socket client : m_server.getClients()) {
			reply(client, json);
		}
		if (m_log) {
			System.out.println("> " + json);
		}
	}

	private void serve(Socket client) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty()) {
				continue;
			}
			JSONObject message;
			try {
				message = JSON.parseObject(line);
			} catch (RuntimeException e) {
				continue;
			}
			int code = message.getIntValue("code");
			if (code == 1) {
				reply(client, "{\"code\":0}");
				continue;
			}
			m_reports.add(message);
			if (m_log) {
				System.out.println("< " + line);
			}
			if (code == 107) {
				JSONObject data = new JSONObject();
				data.put("presentTime", System.currentTimeMillis());
				JSONObject answer = new JSONObject();
				answer.put("code", 107);
				answer.put("data", data);
				reply(client, answer.toJSONString());
			}
		}
	}

	private void reply(Socket client, String json) throws IOException {
		synchronized (client) {
			OutputStream out = client.getOutputStream();
			out.write((json + "\n").getBytes(StandardCharsets.UTF_8));
			out.flush();
		}
	}

	/**
	 * Runs the server on its own: RemoteCtrlServerStandIn [port]. It prints the reports; a line on
	 * stdin is sent to the devices as it is, "cmd b0 b1 ..." sends a fridge command frame (decimal
	 * or 0x hex bytes).
	 */
	public static void main(String[] args) throws Exception {
		RemoteCtrlServerStandIn server = new RemoteCtrlServerStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8001).start();
		server.setLog(true);
		System.out.println("remote-control stand-in on port " + server.getPort()
				+ " (-Dbelnedex.remote.host=127.0.0.1 -Dbelnedex.remote.port=" + server.getPort() + ")");
		BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = stdin.readLine()) != null) {
			line = line.trim();
			if (line.startsWith("cmd ")) {
				String[] w = line.substring(4).trim().split("\\s+");
				int[] frame = new int[w.length];
				for (int i = 0; i < w.length; i++) {
					frame[i] = Integer.decode(w[i]);
				}
				server.sendControlFrame(frame);
			} else if (!line.isEmpty()) {
				server.send(line);
			}
		}
	}
}
