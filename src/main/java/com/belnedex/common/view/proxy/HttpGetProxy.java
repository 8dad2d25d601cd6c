package com.belnedex.common.view.proxy;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Local HTTP proxy between the VideoView and a remote video: the player asks 127.0.0.1:port, the
 * proxy serves the prebuffered head of the video from the cache file and the rest from the remote
 * host (Range requests both ways). Network events go to the handler given to asynStartProxy as
 * messages 1 (connection broken), 2 (remote failed), 3 (remote answered), 4 (data buffered).
 */
public class HttpGetProxy {
	private static final String TAG = "HttpGetProxy";
	public static final int MSG_BREAK = 1;
	public static final int MSG_FAIL = 2;
	public static final int MSG_SUCCESS = 3;
	public static final int MSG_BUFFER = 4;
	private static final int TIMEOUT = 15000;
	private static final int BUFFER_SIZE = 64 * 1024;

	private final int mLocalPort;
	private final ServerSocket mServer;
	private final List<Socket> mClients = new ArrayList<Socket>();
	private volatile boolean mRunning;
	private Handler mHandler;
	private volatile String mRemoteUrl;
	private volatile File mCacheFile;
	/* 缓存文件中可用的字节数（自文件头起） */
	private volatile long mCached;

	public HttpGetProxy(int localPort) throws IOException {
		mLocalPort = localPort;
		mServer = new ServerSocket(localPort, 8, InetAddress.getByName("127.0.0.1"));
	}

	/* 在后台线程接收播放器的请求 */
	public void asynStartProxy(Handler handler, Context context) {
		mHandler = handler;
		mRunning = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (mRunning) {
					try {
						final Socket client = mServer.accept();
						synchronized (mClients) {
							mClients.add(client);
						}
						new Thread(new Runnable() {
							@Override
							public void run() {
								serve(client);
							}
						}, TAG + "-client").start();
					} catch (IOException e) {
						if (mRunning) {
							Log.e(TAG, "accept: " + e);
						}
					}
				}
			}
		}, TAG).start();
	}

	/**
	 * {remote url, local url}: the player is given the local one, which the proxy answers with the
	 * remote video.
	 */
	public String[] getLocalURL(String url) {
		mRemoteUrl = url;
		String local = "http://127.0.0.1:" + mLocalPort + "/" + Utils.urlToFileName(url);
		return new String[] { url, local };
	}

	/**
	 * Fills the cache file with the first size bytes of url in the background. True when a whole
	 * head of that size is already there (nothing to load).
	 */
	public boolean prebuffer(final String url, final int size, Context context) {
		final File file = new File(C.getBufferDir(context), Utils.urlToFileName(url));
		mCacheFile = file;
		if (file.exists() && file.length() >= size) {
			mCached = size;
			return true;
		}
		mCached = 0;
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				File tmp = new File(file.getPath() + ".tmp");
				try {
					conn = open(url, 0, size - 1);
					int code = conn.getResponseCode();
					if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
						send(MSG_FAIL);
						return;
					}
					InputStream in = conn.getInputStream();
					OutputStream out = new FileOutputStream(tmp);
					long n = 0;
					try {
						byte[] buf = new byte[BUFFER_SIZE];
						int r;
						while (n < size && mRunning && (r = in.read(buf, 0, (int) Math.min(buf.length, size - n))) != -1) {
							out.write(buf, 0, r);
							n += r;
						}
					} finally {
						out.close();
						in.close();
					}
					if (mCacheFile == file && tmp.renameTo(file)) {
						mCached = n;
						send(MSG_BUFFER);
					}
				} catch (IOException e) {
					Log.e(TAG, "prebuffer: " + e);
					send(MSG_BREAK);
				} finally {
					tmp.delete();
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		}, TAG + "-prebuffer").start();
		return false;
	}

	public void stopProxy() {
		mRunning = false;
		try {
			mServer.close();
		} catch (IOException e) {
		}
		synchronized (mClients) {
			for (Socket s : mClients) {
				try {
					s.close();
				} catch (IOException e) {
				}
			}
			mClients.clear();
		}
	}

	private void send(int what) {
		if (mHandler != null) {
			mHandler.sendEmptyMessage(what);
		}
	}

	private static HttpURLConnection open(String url, long from, long to) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		if (from > 0 || to >= 0) {
			conn.setRequestProperty("Range", "bytes=" + from + "-" + (to >= 0 ? String.valueOf(to) : ""));
		}
		return conn;
	}

	/** Answers one request of the player: the cached head from the file, the rest from the remote. */
	private void serve(Socket client) {
		HttpURLConnection conn = null;
		try {
			long start = readRangeStart(client.getInputStream());
			String remote = Utils.getRedirectUrl(mRemoteUrl);
			File cache = mCacheFile;
			long cached = cache != null && cache.length() >= mCached ? mCached : 0;
			long remoteFrom = Math.max(start, cached);

			conn = open(remote, remoteFrom, -1);
			int code = conn.getResponseCode();
			long total;
			if (code == HttpURLConnection.HTTP_PARTIAL) {
				total = totalOf(conn.getHeaderField("Content-Range"));
			} else if (code == HttpURLConnection.HTTP_OK) {
				total = conn.getContentLength();
			} else if (code == 416 && remoteFrom > 0) {
				total = totalOf(conn.getHeaderField("Content-Range"));
			} else {
				send(MSG_FAIL);
				writeHead(client.getOutputStream(), "HTTP/1.1 502 Bad Gateway", 0, null);
				return;
			}
			send(MSG_SUCCESS);
			if (total >= 0 && start >= total) {
				writeHead(client.getOutputStream(), "HTTP/1.1 416 Range Not Satisfiable", 0, "bytes */" + total);
				return;
			}
			String type = conn.getContentType();
			OutputStream out = client.getOutputStream();
			StringBuilder head = new StringBuilder();
			if (start > 0) {
				head.append("HTTP/1.1 206 Partial Content\r\n");
				head.append("Content-Range: bytes ").append(start).append('-')
						.append(total >= 0 ? String.valueOf(total - 1) : "").append('/')
						.append(total >= 0 ? String.valueOf(total) : "*").append("\r\n");
			} else {
				head.append("HTTP/1.1 200 OK\r\n");
			}
			if (total >= 0) {
				head.append("Content-Length: ").append(total - start).append("\r\n");
			}
			head.append("Accept-Ranges: bytes\r\n");
			if (type != null) {
				head.append("Content-Type: ").append(type).append("\r\n");
			}
			head.append("Connection: close\r\n\r\n");
			out.write(head.toString().getBytes("ISO-8859-1"));

			byte[] buf = new byte[BUFFER_SIZE];
			// 先发送缓存文件中的数据
			if (start < cached) {
				InputStream in = new FileInputStream(cache);
				try {
					skipFully(in, start);
					long left = cached - start;
					int r;
					while (left > 0 && (r = in.read(buf, 0, (int) Math.min(buf.length, left))) != -1) {
						out.write(buf, 0, r);
						left -= r;
					}
				} finally {
					in.close();
				}
			}
			if (code == 416) {
				out.flush();
				return;
			}
			InputStream in;
			try {
				in = conn.getInputStream();
				if (code == HttpURLConnection.HTTP_OK && remoteFrom > 0) {
					// the remote host ignored the range: drop what was sent already
					skipFully(in, remoteFrom);
				}
			} catch (IOException e) {
				send(MSG_BREAK);
				return;
			}
			long sent = 0;
			while (true) {
				int r;
				try {
					r = in.read(buf);
				} catch (IOException e) {
					send(MSG_BREAK);
					break;
				}
				if (r == -1) {
					break;
				}
				// an IOException here means the player closed the connection (a seek): just stop
				out.write(buf, 0, r);
				sent += r;
				if (sent >= 4 * BUFFER_SIZE) {
					sent = 0;
					send(MSG_BUFFER);
				}
			}
			in.close();
			out.flush();
		} catch (IOException e) {
			Log.d(TAG, "client: " + e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
			try {
				client.close();
			} catch (IOException e) {
			}
			synchronized (mClients) {
				mClients.remove(client);
			}
		}
	}

	private static void writeHead(OutputStream out, String status, long length, String contentRange) throws IOException {
		String head = status + "\r\n" + (contentRange != null ? "Content-Range: " + contentRange + "\r\n" : "")
				+ "Content-Length: " + length + "\r\nConnection: close\r\n\r\n";
		out.write(head.getBytes("ISO-8859-1"));
		out.flush();
	}

	/** Reads the request head; the first byte asked for ("Range: bytes=N-"), 0 without one. */
	private static long readRangeStart(InputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		long start = 0;
		int c;
		while ((c = in.read()) != -1) {
			if (c == '\n') {
				String l = line.toString().trim();
				if (l.isEmpty()) {
					break;
				}
				String lower = l.toLowerCase(Locale.US);
				if (lower.startsWith("range:") && lower.contains("bytes=")) {
					String spec = lower.substring(lower.indexOf("bytes=") + 6);
					int dash = spec.indexOf('-');
					if (dash > 0) {
						try {
							start = Long.parseLong(spec.substring(0, dash).trim());
						} catch (NumberFormatException e) {
							start = 0;
						}
					}
				}
				line.setLength(0);
			} else if (c != '\r') {
				line.append((char) c);
			}
		}
		return start;
	}

	/** Total length from "bytes a-b/total" (a 416 gives a star for the range), -1 when unknown. */
	private static long totalOf(String contentRange) {
		if (contentRange == null) {
			return -1;
		}
		int slash = contentRange.lastIndexOf('/');
		try {
			return slash < 0 ? -1 : Long.parseLong(contentRange.substring(slash + 1).trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private static void skipFully(InputStream in, long n) throws IOException {
		while (n > 0) {
			long s = in.skip(n);
			if (s <= 0) {
				if (in.read() == -1) {
					throw new IOException("end of stream");
				}
				s = 1;
			}
			n -= s;
		}
	}
}
