/*
 * Stand-in for the vendor's push server (PushConfig.getServer(), pns.push-service.example/dc, and
 * the TCP node it hands out), which cannot be had here. A local HTTP server answering the push
 * client's form posts (TokenRequester: /selectNode.htm; Bind: /devRegister.htm; Unbind:
 * /devUnRegister.htm) and a TCP node speaking the client's frames (PushThread / DeviceMessage: a
 * 4-byte big-endian length, then UTF-8 JSON with its type in "T"). Point the app at it with
 * -Dbelnedex.push.server=<getUrl()>. README.md, "Stand-ins", tells how to run it on its own.
 */
package com.belnedex.stub.push;

import com.alibaba.fastjson.JSONObject;
import com.belnedex.stub.net.LoopbackHttpServer;
import com.belnedex.stub.net.LoopbackServer;
import com.sun.net.httpserver.HttpExchange;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The server.
 * <ul>
 * <li>selectNode.htm (deviceId): gives the device a token and this node's address
 * ({nodeIp, nodePort, token, sleepTimeMillis:0, wifiTimeMillis, cellularTimeMillis}).</li>
 * <li>devRegister.htm (appCode, deviceId[, userId, channel, regId]): the device takes the app's
 * pushes from now on; answers {"reg":true}. devUnRegister.htm (appCode, deviceId[, userId]): it
 * takes them no more; answers {"unReg":true}. Both need appCode and deviceId (else 400).</li>
 * <li>The node: a handshake HS {D: deviceId, K: token} is answered HSR {R:20} when the token is the
 * one selectNode gave that device, else {R:40}; a heartbeat HB is answered HBR; PR (a device's
 * receipt of a push) is kept.</li>
 * <li>push(appCode, message) sends P {I: message id, A: appCode, U: userId, M: message} to every
 * handshaken device registered for the app.</li>
 * </ul>
 */
public class PushServerStandIn {

	private static final int WIFI_HEARTBEAT_MS = 240000;
	private static final int CELLULAR_HEARTBEAT_MS = 540000;

	private final int m_nodePort;
	private final LoopbackHttpServer m_http;
	private final LoopbackServer m_node = new LoopbackServer("PushServerStandIn", new LoopbackServer.Client() {
		@Override
		public void serve(Socket client) throws IOException {
			PushServerStandIn.this.serve(client);
		}
	});
	private volatile boolean m_log;

	/** deviceId -> the token selectNode gave it */
	private final Map<String, String> m_tokens = new ConcurrentHashMap<String, String>();
	/** appCode -> deviceId -> userId ("" when none) */
	private final Map<String, Map<String, String>> m_registrations = new ConcurrentHashMap<String, Map<String, String>>();
	/** connections whose handshake passed, with their deviceId */
	private final Map<Socket, String> m_devices = new ConcurrentHashMap<Socket, String>();
	/** every frame the devices sent, oldest first */
	private final List<JSONObject> m_frames = new CopyOnWriteArrayList<JSONObject>();
	private final AtomicInteger m_messageIds = new AtomicInteger();

	/**
	 * @param httpPort the HTTP port, 0 for any free one
	 * @param nodePort the node's TCP port, 0 for any free one
	 */
	public PushServerStandIn(int httpPort, int nodePort) {
		m_http = new LoopbackHttpServer(httpPort, this::handleHttp);
		m_nodePort = nodePort;
	}

	public synchronized PushServerStandIn start() throws IOException {
		m_node.start(m_nodePort, 8);
		m_http.start();
		return this;
	}

	public void stop() {
		m_http.stop();
		m_node.stop();
	}

	/**
	 * The server address as PushConfig.getServer() gives it: http://127.0.0.1:port/dc
	 */
	public String getUrl() {
		return m_http.getUrl() + "/dc";
	}

	private int getNodePort() {
		return m_node.getPort();
	}

	private void setLog(boolean log) {
		m_log = log;
	}

	/**
	 * Devices registered for the app.
	 */
	public Set<String> getRegisteredDevices(String appCode) {
		Map<String, String> devices = m_registrations.get(appCode);
		return devices == null ? Collections.<String>emptySet() : devices.keySet();
	}

	/**
	 * Devices whose handshake passed and that are still connected.
	 */
	public List<String> getConnectedDevices() {
		return new ArrayList<String>(m_devices.values());
	}

	/**
	 * Frames of this type ("HS", "HB", "PR") the devices sent so far, oldest first.
	 */
	public List<JSONObject> getFrames(String type) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject frame : m_frames) {
			if (type.equals(frame.getString("T"))) {
				found.add(frame);
			}
		}
		return found;
	}

	/**
	 * Pushes a message to every connected device registered for the app.
	 *
	 * @param message the message body, as PushMessageHandler reads it (JSON with pushType, title,
	 *                description, notifyType and messagePayload, or any text for a pass-through)
	 * @return the message id, or null when no registered device is connected
	 */
	public String push(String appCode, String message) throws IOException {
		Map<String, String> registered = m_registrations.get(appCode);
		if (registered == null) {
			return null;
		}
		String id = "m" + m_messageIds.incrementAndGet();
		boolean sent = false;
		for (Map.Entry<Socket, String> device : m_devices.entrySet()) {
			String userId = registered.get(device.getValue());
			if (userId == null) {
				continue;
			}
			JSONObject frame = new JSONObject();
			frame.put("T", "P");
			frame.put("I", id);
			frame.put("A", appCode);
			frame.put("U", userId);
			frame.put("M", message);
			write(device.getKey(), frame);
			sent = true;
		}
		return sent ? id : null;
	}

	private void handleHttp(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> form = LoopbackHttpServer.parseForm(LoopbackHttpServer.readBody(exchange));
		form.putAll(LoopbackHttpServer.parseForm(exchange.getRequestURI().getRawQuery()));
		if (m_log) {
			System.out.println("< " + path + " " + form);
		}
		String deviceId = form.get("deviceId");
		String appCode = form.get("appCode");
		JSONObject answer = new JSONObject();
		if (path.endsWith("/selectNode.htm") && !isEmpty(deviceId)) {
			String token = UUID.randomUUID().toString();
			m_tokens.put(deviceId, token);
			answer.put("nodeIp", "127.0.0.1");
			answer.put("nodePort", String.valueOf(getNodePort()));
			answer.put("token", token);
			answer.put("sleepTimeMillis", 0);
			answer.put("wifiTimeMillis", WIFI_HEARTBEAT_MS);
			answer.put("cellularTimeMillis", CELLULAR_HEARTBEAT_MS);
		} else if (path.endsWith("/devRegister.htm") && !isEmpty(deviceId) && !isEmpty(appCode)) {
			Map<String, String> devices = m_registrations.get(appCode);
			if (devices == null) {
				devices = new ConcurrentHashMap<String, String>();
				m_registrations.put(appCode, devices);
			}
			devices.put(deviceId, form.containsKey("userId") ? form.get("userId") : "");
			answer.put("reg", true);
		} else if (path.endsWith("/devUnRegister.htm") && !isEmpty(deviceId) && !isEmpty(appCode)) {
			Map<String, String> devices = m_registrations.get(appCode);
			if (devices != null) {
				devices.remove(deviceId);
			}
			answer.put("unReg", true);
		} else {
			boolean known = path.endsWith("/selectNode.htm") || path.endsWith("/devRegister.htm")
					|| path.endsWith("/devUnRegister.htm");
			LoopbackHttpServer.respondJson(exchange, known ? 400 : 404, "{\"error\":\"" + (known ? "missing parameter" : "no such path") + "\"}");
			return;
		}
		LoopbackHttpServer.respondJson(exchange, 200, answer.toJSONString());
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	private void serve(Socket client) throws IOException {
		try {
			DataInputStream in = new DataInputStream(client.getInputStream());
			while (true) {
				int length = in.readInt();
				if (length < 0 || length > 64 * 1024) {
					break;
				}
				byte[] body = new byte[length];
				in.readFully(body);
				String text = new String(body, StandardCharsets.UTF_8);
				if (m_log) {
					System.out.println("< " + text);
				}
				JSONObject frame;
				try {
					frame = JSONObject.parseObject(text);
				} catch (RuntimeException e) {
					continue;
				}
				if (frame == null) {
					continue;
				}
				m_frames.add(frame);
				String type = frame.getString("T");
				JSONObject answer = new JSONObject();
				if ("HS".equals(type)) {
					String deviceId = frame.getString("D");
					String token = frame.getString("K");
					boolean ok = deviceId != null && token != null && token.equals(m_tokens.get(deviceId));
					answer.put("T", "HSR");
					answer.put("R", ok ? 20 : 40);
					if (ok) {
						m_devices.put(client, deviceId);
					}
					write(client, answer);
				} else if ("HB".equals(type)) {
					answer.put("T", "HBR");
					write(client, answer);
				}
			}
		} finally {
			m_devices.remove(client);
		}
	}

	private void write(Socket client, JSONObject frame) throws IOException {
		byte[] body = frame.toJSONString().getBytes(StandardCharsets.UTF_8);
		synchronized (client) {
			OutputStream out = client.getOutputStream();
			out.write(new byte[] {(byte) (body.length >> 24), (byte) (body.length >> 16), (byte) (body.length >> 8), (byte) body.length});
			out.write(body);
			out.flush();
		}
		if (m_log) {
			System.out.println("> " + frame.toJSONString());
		}
	}

	/**
	 * Runs the server on its own: PushServerStandIn [httpPort] [nodePort]. It prints the requests
	 * and frames; on stdin "push appCode message" pushes the rest of the line to the app's devices.
	 */
	public static void main(String[] args) throws Exception {
		PushServerStandIn server = new PushServerStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0,
				args.length > 1 ? Integer.parseInt(args[1]) : 0).start();
		server.setLog(true);
		System.out.println("push server stand-in at " + server.getUrl() + ", node port " + server.getNodePort()
				+ " (-Dbelnedex.push.server=" + server.getUrl() + ")");
		BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = stdin.readLine()) != null) {
			String[] w = line.trim().split("\\s+", 3);
			if (w.length == 3 && w[0].equals("push")) {
				String id = server.push(w[1], w[2]);
				System.out.println(id == null ? "no registered device connected" : "pushed " + id);
			}
		}
	}
}
