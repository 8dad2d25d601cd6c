/*
 * Stand-in for the vendor cloud that every cloud DAO posts to (NetUrlConfig.getUrl(path), host
 * NetUrlConfig.HOST, http://fridge.homemedia.example:8100 and its SIM/DEV/TEST twins), which cannot
 * be had here. A small local HTTP server that speaks the app's envelope and keeps records per path,
 * loaded from the JSON data files a run gives it. README.md, "Stand-ins", tells how to start it.
 */
package com.belnedex.stub.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnedex.stub.net.LoopbackHttpServer;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cloud stand-in.
 * <ul>
 * <li>Request: POST form field {@code requestData} (UMHttpDao), a raw JSON body (UMFreeBuyHttpDao),
 * or GET query parameters (UMHttpGetDao). The JSON is the envelope
 * {@code {header,data,sign,offset,pageSize}}; sign is not checked, the query (access_token) only
 * by the shop (ShopCloud).</li>
 * <li>Answer: {@code {state,msg,data,total,offset}}, state "000000" for success, "000001" for a
 * path it holds nothing for or a change that finds nothing, "000003" for an add of a record that
 * is already there.</li>
 * <li>Data: a folder of *.json files (or one such file); each holds one JSON object that maps a
 * path (query and trailing "/" dropped) to its records, an array (paged by offset and pageSize,
 * pageSize 0 = all) or one object (answered as it is). A file may also hold "@select", mapping a
 * path to the request fields its fetch selects by: only the records equal to the request's data on
 * each of those fields it gives (not empty) are answered and counted.</li>
 * <li>Changes: a path whose last segment starts with add/save, update/edit, or delete/del/remove
 * (then the end or a capital) changes the records of a fetch path in the same folder: get+Noun,
 * Noun, get+Noun+List or Noun+List for the verb's Noun, else list/getList, else the only array
 * there. Records are matched on the id fields (id, xxxId, xxx_id) they share with the request's
 * data; a remove without id fields matches on all the plain fields it shares. A file may also hold
 * "@keys", mapping a fetch path to the fields its records are matched on instead: those of them
 * the request's data gives, a field f also as a list "fList" (any of its values).</li>
 * <li>One by key: a file may also hold "@one", a list of fetch paths that give one record by its
 * "@select" fields (all of them given): such a fetch answers that record as an object, or "000001"
 * when none is equal to the request on them.</li>
 * <li>Counts: the message centre's counts ({@value #MESSAGES}getNewGroupMessageNumber per
 * messageGroup, getNewMessageNumber of the messageGroup and messageType the request gives, all when
 * it gives neither) are those of the messages {@value #MESSAGES}getMessageList holds at the call.</li>
 * <li>Shop: the access token, goods search and detail, the cart and the orders (and their counts)
 * are worked out by ShopCloud (see there) before the rules above.</li>
 * </ul>
 */
public class CloudStandIn {

	private static final String OK = "000000";
	private static final String FAILED = "000001";
	private static final String EXISTS = "000003";
	private static final String MESSAGES = "/service/app/v1/userMessageCenter/";

	private enum Op {FETCH, ADD, UPDATE, REMOVE}

	private final Map<String, Object> m_records = new HashMap<>();
	private final Map<String, List<String>> m_select = new HashMap<>();
	private final Map<String, List<String>> m_keys = new HashMap<>();
	private final List<String> m_one = new ArrayList<>();
	private final ShopCloud m_shop = new ShopCloud(m_records);
	private final LoopbackHttpServer m_server;
	private boolean m_log;

	/**
	 * @param port the port to listen on, 0 for any free one (see getUrl)
	 */
	public CloudStandIn(int port) {
		m_server = new LoopbackHttpServer(port, this::handle);
	}

	/**
	 * Loads a data folder (every *.json in it, by name) or one data file. A path given again
	 * replaces the records given before.
	 */
	public synchronized CloudStandIn load(File data) throws IOException {
		File[] files = data.isDirectory() ? data.listFiles((dir, name) -> name.endsWith(".json")) : new File[]{data};
		if (files == null) {
			throw new IOException("cannot read " + data);
		}
		Arrays.sort(files);
		for (File file : files) {
			JSONObject map = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			for (Map.Entry<String, Object> entry : map.entrySet()) {
				if ("@select".equals(entry.getKey()) && entry.getValue() instanceof JSONObject) {
					for (Map.Entry<String, Object> select : ((JSONObject) entry.getValue()).entrySet()) {
						m_select.put(pathOf(select.getKey()), ((JSONArray) select.getValue()).toJavaList(String.class));
					}
				} else if ("@one".equals(entry.getKey()) && entry.getValue() instanceof JSONArray) {
					for (String one : ((JSONArray) entry.getValue()).toJavaList(String.class)) {
						m_one.add(pathOf(one));
					}
				} else if ("@keys".equals(entry.getKey()) && entry.getValue() instanceof JSONObject) {
					for (Map.Entry<String, Object> keys : ((JSONObject) entry.getValue()).entrySet()) {
						m_keys.put(pathOf(keys.getKey()), ((JSONArray) keys.getValue()).toJavaList(String.class));
					}
				} else {
					m_records.put(pathOf(entry.getKey()), entry.getValue());
				}
			}
		}
		return this;
	}

	/**
	 * Forgets every record, selection and key loaded or changed so far.
	 */
	public synchronized CloudStandIn clear() {
		m_records.clear();
		m_select.clear();
		m_keys.clear();
		m_one.clear();
		return this;
	}

	public CloudStandIn start() throws IOException {
		m_server.start();
		return this;
	}

	public void stop() {
		m_server.stop();
	}

	/**
	 * Prints each request with its answer from now on.
	 */
	public CloudStandIn logRequests() {
		m_log = true;
		return this;
	}

	/**
	 * The host to give NetUrlConfig.changeBelnedexHost, e.g. http://127.0.0.1:8100.
	 */
	public String getUrl() {
		return m_server.getUrl();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String answer;
		try {
			answer = answer(exchange);
		} catch (Exception e) {
			answer = envelope(FAILED, String.valueOf(e), null, null, null);
		}
		exchange.getResponseHeaders().set("Cache-Control", "no-cache");
		LoopbackHttpServer.respondJson(exchange, 200, answer);
	}

	private synchronized String answer(HttpExchange exchange) throws IOException {
		String path = pathOf(exchange.getRequestURI().getPath());
		Object request;
		if ("GET".equalsIgnoreCase(exchange.getRequestMethod())) {
			request = new JSONObject(new LinkedHashMap<String, Object>(LoopbackHttpServer.parseForm(exchange.getRequestURI().getRawQuery())));
		} else {
			String body = LoopbackHttpServer.readBody(exchange).trim();
			if (body.startsWith("{") || body.startsWith("[")) {
				request = JSON.parse(body);
			} else {
				Map<String, String> fields = LoopbackHttpServer.parseForm(body);
				request = fields.containsKey("requestData") ? JSON.parse(fields.get("requestData"))
						: new JSONObject(new LinkedHashMap<String, Object>(fields));
			}
		}
		Object data = request;
		int offset = 0;
		int pageSize = 0;
		if (request instanceof JSONObject) {
			JSONObject envelope = (JSONObject) request;
			if (envelope.containsKey("data") || envelope.containsKey("header")) {
				data = envelope.get("data");
			}
			offset = Math.max(0, envelope.getIntValue("offset"));
			pageSize = Math.max(0, envelope.getIntValue("pageSize"));
		}
		Op op = opOf(path);
		String answer = m_shop.answer(path, exchange.getRequestURI().getRawQuery(), data, offset, pageSize);
		if (answer == null) {
			answer = count(path, data);
		}
		if (answer == null) {
			answer = op == Op.FETCH ? fetch(path, offset, pageSize, data) : change(op, path, data);
		}
		if (m_log) {
			System.out.println(exchange.getRequestMethod() + " " + path + " " + op + " -> " + answer);
		}
		return answer;
	}

	private String fetch(String path, int offset, int pageSize, Object data) {
		Object held = m_records.get(path);
		if (held == null) {
			return envelope(FAILED, "no data for " + path, null, null, null);
		}
		if (m_one.contains(path) && held instanceof JSONArray) {
			return one(path, (JSONArray) held, data);
		}
		if (!(held instanceof JSONArray)) {
			return envelope(OK, "", held, 1L, 0L);
		}
		JSONArray records = select((JSONArray) held, data, m_select.get(path));
		return envelope(OK, "", ShopCloud.page(records, offset, pageSize), (long) records.size(), (long) offset);
	}

	/**
	 * The answer of a message centre count, from the messages held now; null for other paths, or
	 * when no messages are held.
	 */
	private String count(String path, Object data) {
		Object held = m_records.get(MESSAGES + "getMessageList");
		if (!(held instanceof JSONArray)) {
			return null;
		}
		JSONObject number = new JSONObject(true);
		if (path.equals(MESSAGES + "getNewGroupMessageNumber")) {
			JSONObject groups = new JSONObject(true);
			for (Object message : (JSONArray) held) {
				String group = ((JSONObject) message).getString("messageGroup");
				JSONObject count = groups.containsKey(group) ? groups.getJSONObject(group) : new JSONObject();
				count.put("count", count.getIntValue("count") + 1);
				groups.put(group, count);
			}
			number.put("groupMessageNumber", groups);
		} else if (path.equals(MESSAGES + "getNewMessageNumber")) {
			number.put("messageNumber", select((JSONArray) held, data, Arrays.asList("messageGroup", "messageType")).size());
		} else {
			return null;
		}
		return envelope(OK, "", number, 1L, 0L);
	}

	/**
	 * The records a fetch answers: with select fields given in the request's data, those equal to
	 * it on them; else all.
	 */
	private static JSONArray select(JSONArray records, Object data, List<String> fields) {
		if (fields == null || !(data instanceof JSONObject)) {
			return records;
		}
		JSONObject request = (JSONObject) data;
		List<String> given = new ArrayList<>();
		for (String field : fields) {
			if (isPlain(request.get(field)) && !String.valueOf(request.get(field)).isEmpty()) {
				given.add(field);
			}
		}
		if (given.isEmpty()) {
			return records;
		}
		JSONArray selected = new JSONArray();
		for (Object record : records) {
			if (record instanceof JSONObject && matches((JSONObject) record, request, given)) {
				selected.add(record);
			}
		}
		return selected;
	}

	/**
	 * A fetch of an "@one" path: the record equal to the request's data on all the "@select"
	 * fields of the path, or 000001.
	 */
	private String one(String path, JSONArray records, Object data) {
		List<String> fields = m_select.get(path);
		if (fields != null && data instanceof JSONObject) {
			for (Object record : records) {
				if (record instanceof JSONObject && matches((JSONObject) record, (JSONObject) data, fields)) {
					return envelope(OK, "", record, 1L, 0L);
				}
			}
		}
		return envelope(FAILED, "nothing held for " + data + " at " + path, null, null, null);
	}

	private String change(Op op, String path, Object data) {
		String target = targetOf(path);
		if (target == null) {
			return envelope(FAILED, "no records kept for " + path, null, null, null);
		}
		JSONArray records = (JSONArray) m_records.get(target);
		List<JSONObject> items = new ArrayList<>();
		for (Object item : data instanceof JSONArray ? (JSONArray) data : Arrays.asList(data)) {
			if (item instanceof JSONObject) {
				items.add((JSONObject) item);
			}
		}
		if (items.isEmpty()) {
			return envelope(FAILED, "no record in the request", null, null, null);
		}
		List<JSONObject> answered = new ArrayList<>();
		for (JSONObject item : items) {
			List<String> keys = m_keys.containsKey(target) ? givenKeys(item, m_keys.get(target)) : keysOf(item, records);
			List<JSONObject> found = new ArrayList<>();
			if (!keys.isEmpty() || op == Op.REMOVE) {
				for (Object record : records) {
					if (record instanceof JSONObject && matches((JSONObject) record, item, keys.isEmpty() ? plainFields(item) : keys)) {
						found.add((JSONObject) record);
					}
				}
			}
			if (op == Op.ADD) {
				if (!keys.isEmpty() && !found.isEmpty()) {
					return envelope(EXISTS, "already exists", null, null, null);
				}
				JSONObject record = new JSONObject(new LinkedHashMap<String, Object>(item));
				giveId(record, records);
				records.add(record);
				answered.add(record);
			} else if (found.isEmpty()) {
				return envelope(FAILED, "no such record in " + target, null, null, null);
			} else if (op == Op.UPDATE) {
				for (JSONObject record : found) {
					record.putAll(item);
				}
				answered.addAll(found);
			} else {
				records.removeAll(found);
				answered.addAll(found);
			}
		}
		return envelope(OK, "", answered.size() == 1 ? answered.get(0) : new JSONArray(new ArrayList<Object>(answered)), (long) records.size(), 0L);
	}

	/**
	 * An added record without the "id" the kept records carry gets the next free number.
	 */
	private static void giveId(JSONObject record, JSONArray records) {
		long max = 0;
		boolean hasId = false;
		for (Object other : records) {
			if (other instanceof JSONObject && ((JSONObject) other).containsKey("id")) {
				hasId = true;
				try {
					max = Math.max(max, Long.parseLong(String.valueOf(((JSONObject) other).get("id"))));
				} catch (NumberFormatException e) {
					// a text id: the new record keeps none
				}
			}
		}
		if (hasId && record.get("id") == null) {
			record.put("id", max + 1);
		}
	}

	private static List<String> keysOf(JSONObject item, JSONArray records) {
		List<String> keys = new ArrayList<>();
		for (Map.Entry<String, Object> field : item.entrySet()) {
			String name = field.getKey();
			boolean idName = name.equalsIgnoreCase("id") || name.endsWith("Id") || name.endsWith("ID") || name.endsWith("_id");
			if (idName && isPlain(field.getValue()) && sharedBy(name, records)) {
				keys.add(name);
			}
		}
		return keys;
	}

	/**
	 * The "@keys" fields the request's item gives, plainly or as a list "fList".
	 */
	private static List<String> givenKeys(JSONObject item, List<String> fields) {
		List<String> keys = new ArrayList<>();
		for (String field : fields) {
			if (isPlain(item.get(field)) || item.get(field + "List") instanceof JSONArray) {
				keys.add(field);
			}
		}
		return keys;
	}

	private static List<String> plainFields(JSONObject item) {
		List<String> fields = new ArrayList<>();
		for (Map.Entry<String, Object> field : item.entrySet()) {
			if (isPlain(field.getValue())) {
				fields.add(field.getKey());
			}
		}
		return fields;
	}

	private static boolean sharedBy(String name, JSONArray records) {
		for (Object record : records) {
			if (record instanceof JSONObject && ((JSONObject) record).containsKey(name)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isPlain(Object value) {
		return value instanceof String || value instanceof Number || value instanceof Boolean;
	}

	private static boolean matches(JSONObject record, JSONObject item, List<String> fields) {
		if (fields.isEmpty()) {
			return false;
		}
		for (String field : fields) {
			if (!record.containsKey(field)) {
				return false;
			}
			String value = String.valueOf(record.get(field));
			Object list = item.containsKey(field) ? null : item.get(field + "List");
			if (list instanceof JSONArray ? !inList(value, (JSONArray) list) : !value.equals(String.valueOf(item.get(field)))) {
				return false;
			}
		}
		return true;
	}

	private static boolean inList(String value, JSONArray list) {
		for (Object one : list) {
			if (value.equals(String.valueOf(one))) {
				return true;
			}
		}
		return false;
	}

	private static final String[][] VERBS = {
			{"add", "ADD"}, {"save", "ADD"},
			{"update", "UPDATE"}, {"edit", "UPDATE"}, {"eidt", "UPDATE"},
			{"delete", "REMOVE"}, {"del", "REMOVE"}, {"remove", "REMOVE"}};

	/**
	 * The verb the last segment starts with, if the end or a capital follows it: "addCollect" and
	 * "add" are adds, "address" is not.
	 */
	private static String[] verbOf(String path) {
		String segment = path.substring(path.lastIndexOf('/') + 1);
		for (String[] verb : VERBS) {
			if (segment.startsWith(verb[0]) && (segment.length() == verb[0].length()
					|| Character.isUpperCase(segment.charAt(verb[0].length())))) {
				return verb;
			}
		}
		return null;
	}

	private static Op opOf(String path) {
		String[] verb = verbOf(path);
		return verb == null ? Op.FETCH : Op.valueOf(verb[1]);
	}

	/**
	 * The kept path whose records a change path applies to, or null.
	 */
	private String targetOf(String path) {
		String folder = path.substring(0, path.lastIndexOf('/') + 1);
		String noun = path.substring(folder.length() + verbOf(path)[0].length());
		List<String> candidates = new ArrayList<>();
		for (Map.Entry<String, Object> entry : m_records.entrySet()) {
			String held = entry.getKey();
			if (held.startsWith(folder) && held.indexOf('/', folder.length()) < 0
					&& entry.getValue() instanceof JSONArray && opOf(held) == Op.FETCH) {
				candidates.add(held);
			}
		}
		List<String> names = noun.isEmpty() ? new ArrayList<String>()
				: Arrays.asList("get" + noun, noun, "get" + noun + "List", noun + "List");
		for (List<String> wanted : Arrays.asList(names, Arrays.asList("list", "getList"))) {
			for (String candidate : candidates) {
				for (String name : wanted) {
					if (candidate.substring(folder.length()).equalsIgnoreCase(name)) {
						return candidate;
					}
				}
			}
		}
		return candidates.size() == 1 ? candidates.get(0) : null;
	}

	private static String pathOf(String path) {
		int query = path.indexOf('?');
		if (query >= 0) {
			path = path.substring(0, query);
		}
		while (path.length() > 1 && path.endsWith("/")) {
			path = path.substring(0, path.length() - 1);
		}
		return path;
	}

	static String envelope(String state, String msg, Object data, Long total, Long offset) {
		JSONObject answer = new JSONObject(true);
		answer.put("state", state);
		answer.put("msg", msg);
		answer.put("data", data);
		answer.put("total", total);
		answer.put("offset", offset);
		return answer.toJSONString();
	}

	/**
	 * Standalone: {@code CloudStandIn <data folder or file> [port, default 8100]}; runs until
	 * killed and prints each request with its answer.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("usage: CloudStandIn <data folder or file> [port]");
			System.exit(2);
		}
		CloudStandIn cloud = new CloudStandIn(args.length > 1 ? Integer.parseInt(args[1]) : 8100).load(new File(args[0]));
		cloud.logRequests().start();
		System.out.println("cloud stand-in at " + cloud.getUrl() + " (" + cloud.m_records.size() + " paths); set -Dcloud.host=" + cloud.getUrl());
		Thread.currentThread().join();
	}
}
