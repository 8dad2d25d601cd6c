/*
 * Downloads one URL into a directory on an AsyncTask background thread, naming the file after the
 * last segment of the URL's file part. A counting write wrapper publishes byte totals, which
 * onProgressUpdate forwards to the listener. Unless the task was cancelled, onPostExecute reports
 * success for a non-zero byte count and an error otherwise. setOnDownloadListener must be called
 * before execute for events to arrive.
 */
package com.belnedex.common.download;

import android.os.AsyncTask;
import android.util.Log;

import com.belnedex.common.utils.AssetsUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class DownLoaderTask extends AsyncTask<Void, Integer, Long> {

    /** 下载回调接口 **/
	private OnCompleteListener mCompleteListener;
	/** 下载链接 **/
	private URL mUrl;
	/** 保存文件 **/
	private File mFile;
	/** 当前下载进度 **/
	private int mProgress = 0;

	public DownLoaderTask(String url, String dir) {
		try {

			mUrl = new URL(url);
			// The name comes from the URL's file part, which includes any query string.
			String name = new File(mUrl.getFile()).getName();

			mFile = new File(dir,name);
			if(!mFile.exists()){
				// 创建保存目录
				File parent = mFile.getParentFile();
				if (parent != null) {
					parent.mkdirs();
				}
				Log.d("tag","out="+dir + ", name="+ name+",mUrl.getFile()="+mUrl.getFile());
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onPreExecute() {
		Log.e("tag", "start-------->download");
	}

	@Override
	protected Long doInBackground(Void... params) {
		return downLoad();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		if (mCompleteListener != null) {
			// values[0] is a running byte count, not a fraction, and the first publish sends 0
			// along with the content length.
			mCompleteListener.onProgress(values[0]);
		}
	}

	@Override
	protected void onPostExecute(Long result) {
		if (isCancelled()) {
			return;
		}

		if (mCompleteListener != null) {
			// Zero also covers an already-complete file, a length mismatch or an IO failure, so
			// all of those reach onError.
			if (0 != result) {
				mCompleteListener.onSuccess();
			} else {
				mCompleteListener.onError();
			}
		}
	}

	/**
	 * 下载文件
	 */
	private long downLoad() {
		if (mUrl == null) {
			return 0;
		}
		// Before connecting, the file at AssetsUtil.pathZip is deleted if it exists.
		isFileExists();
		int bytesCopied = 0;
		try {
			URLConnection connection = mUrl.openConnection();
			int length = connection.getContentLength();
			// If the existing file already has the reported content length, nothing is downloaded
			// and 0 is returned.
			if (mFile.exists() && length == mFile.length()) {
				Log.d("tag","file "+ mFile.getName()+" already exits!!");
				return 0;
			}

			ReportingOutputStream stream = new ReportingOutputStream(mFile);
			publishProgress(0, length);
			int copied = copy(connection.getInputStream(), stream);

			// A length of -1 means the server sent no size, so any byte count is accepted;
			// otherwise a short copy becomes 0.
			if (copied != length && length != -1) {
				Log.e("tag", "Download incomplete bytesCopied=" + copied + ", length" + length);
				copied = 0;
			}

			stream.close();
			bytesCopied = copied;

		} catch (IOException e) {
			e.printStackTrace();
		}

		return bytesCopied;
	}

	private final class ReportingOutputStream extends FileOutputStream {

		public ReportingOutputStream(File file) throws FileNotFoundException {
			super(file);
		}

		@Override
		public void write(byte[] buffer, int offset, int count)
				throws IOException {
			super.write(buffer, offset, count);
			mProgress += count;
			publishProgress(mProgress);
		}

	}

	private int copy(InputStream input, OutputStream output) {
		final int DEFAULT_BUFFER_SIZE = 1024 * 8;
		byte buffer[] = new byte[DEFAULT_BUFFER_SIZE];
		BufferedInputStream in = new BufferedInputStream(input, DEFAULT_BUFFER_SIZE);
		BufferedOutputStream out = new BufferedOutputStream(output, DEFAULT_BUFFER_SIZE);
		int count = 0;
		int n = 0;
		try {

			// Reads up to 8192 bytes at a time, and an IOException mid-copy makes the result 0
			// even if bytes were already written.
			while ((n = in.read(buffer, 0, DEFAULT_BUFFER_SIZE)) != -1) {
				out.write(buffer, 0, n);
				count += n;
			}
			out.flush();
		} catch (IOException e) {

			e.printStackTrace();
			count = 0;
		}
		finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return count;
	}

	private void isFileExists() {
		try {
			File file = new File(AssetsUtil.pathZip);
			if (file.exists())
				file.delete();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void setOnDownloadListener(OnCompleteListener listener) {
		mCompleteListener = listener;
	}

}
