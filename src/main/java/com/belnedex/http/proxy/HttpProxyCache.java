package com.belnedex.http.proxy;

import android.content.Context;
import android.net.Uri;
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
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Local caching proxy for videos: the player asks http://127.0.0.1:port/<url>, the proxy streams
 * the remote video and keeps a copy; once a video was read whole it is served from that copy.
 * One proxy server for the process.
 */
public class HttpProxyCache {
	private static final String TAG = "HttpProxyCache";
	private static HttpProxyCache sProxyServer;

	private final File mCacheDir;
	private final ServerSocket mServer;

	public static HttpProxyCache getProxyServer() {
		return sProxyServer;
	}

	public static synchronized void createProxyServer(Context context) {
		if (sProxyServer == null) {
			try {
				sProxyServer = new HttpProxyCache(new File(context.getCacheDir(), "video-cache"));
			} catch (IOException e) {
				Log.e(TAG, "createProxyServer", e);
			}
		}
	}

	private HttpProxyCache(File cacheDir) throws IOException {
		mCacheDir = cacheDir;
		mCacheDir.mkdirs();
		mServer = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (!mServer.isClosed()) {
					try {
						final Socket client = mServer.accept();
						new Thread(new Runnable() {
							@Override
							public void run() {
								serve(client);
							}
						}).start();
					} catch (IOException e) {
						// closed by shutdown
					}
				}
			}
		}, TAG).start();
	}

	public boolean isCached(String url) {
		return cacheFile(url).exists();
	}

	public String getProxyUrl(String url) {
		return getProxyUrl(url, true);
	}

	/**
	 * @param allowCachedFileUri a whole cached copy is given as its file:// url
	 */
	public String getProxyUrl(String url, boolean allowCachedFileUri) {
		if (allowCachedFileUri && isCached(url)) {
			return Uri.fromFile(cacheFile(url)).toString();
		}
		try {
			return "http://127.0.0.1:" + mServer.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
		} catch (IOException e) {
			return url;
		}
	}

	public void shutdown() {
		synchronized (HttpProxyCache.class) {
			if (sProxyServer == this) {
				sProxyServer = null;
			}
		}
		try {
			mServer.close();
		} catch (IOException e) {
			Log.e(TAG, "shutdown", e);
		}
	}

	private File cacheFile(String url) {
		return new File(mCacheDir, Integer.toHexString(url.hashCode()) + "-" + url.length());
	}

	/** Answers one request: the cached copy, or the remote video while it is copied. */
	private void serve(Socket client) {
		File part = null;
		try {
			InputStream request = client.getInputStream();
			StringBuilder line = new StringBuilder();
			int c;
			while ((c = request.read()) != -1 && c != '\n') {
				line.append((char) c);
			}
			String[] parts = line.toString().split(" ");
			String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
			OutputStream out = client.getOutputStream();
			File cached = cacheFile(url);
			if (cached.exists()) {
				out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + cached.length()
						+ "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
				copy(new FileInputStream(cached), out, null);
			} else {
				HttpURLConnection remote = (HttpURLConnection) new URL(url).openConnection();
				String type = remote.getContentType();
				long length = remote.getContentLengthLong();
				out.write(("HTTP/1.1 " + remote.getResponseCode() + " OK\r\n"
						+ (type != null ? "Content-Type: " + type + "\r\n" : "")
						+ (length >= 0 ? "Content-Length: " + length + "\r\n" : "")
						+ "Connection: close\r\n\r\n").getBytes("UTF-8"));
				part = File.createTempFile(cached.getName() + "-", ".part", mCacheDir);
				FileOutputStream copy = new FileOutputStream(part);
				long read = copy(remote.getInputStream(), out, copy);
				copy.close();
				// only a copy of the whole video is kept
				if (remote.getResponseCode() == HttpURLConnection.HTTP_OK && (length < 0 || read == length)) {
					part.renameTo(cached);
				} else {
					part.delete();
				}
			}
			client.close();
		} catch (Exception e) {
			Log.e(TAG, "serve", e);
			// a copy cut short by an error is not kept
			if (part != null) {
				part.delete();
			}
			try {
				client.close();
			} catch (IOException ignored) {
			}
		}
	}

	private static long copy(InputStream in, OutputStream out, OutputStream copy) throws IOException {
		byte[] buffer = new byte[64 * 1024];
		long total = 0;
		int n;
		try {
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
				if (copy != null) {
					copy.write(buffer, 0, n);
				}
				total += n;
			}
		} finally {
			in.close();
		}
		return total;
	}
}
