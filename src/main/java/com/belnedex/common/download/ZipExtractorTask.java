package com.belnedex.common.download;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 解压zip文件到指定目录,进度为已解压字节占总字节的百分比
 */
public class ZipExtractorTask extends AsyncTask<Void, Integer, Long> {

	/** 解压回调接口 **/
	private OnCompleteListener mCompleteListener;
	/** zip文件 **/
	private final File mInput;
	/** 解压目录 **/
	private final File mOutput;

	public ZipExtractorTask(String in, String out) {
		mInput = new File(in);
		mOutput = new File(out);
		if (!mOutput.exists()) {
			mOutput.mkdirs();
		}
	}

	@Override
	protected Long doInBackground(Void... params) {
		return unzip();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		if (mCompleteListener != null) {
			mCompleteListener.onProgress(values[0]);
		}
	}

	@Override
	protected void onPostExecute(Long result) {
		if (isCancelled()) {
			return;
		}

		if (mCompleteListener != null) {
			if (0 != result) {
				mCompleteListener.onSuccess();
			} else {
				mCompleteListener.onError();
			}
		}
	}

	/**
	 * 解压文件,返回解压出的字节数,失败返回0
	 */
	private long unzip() {
		long extractedSize = 0L;
		ZipFile zip = null;
		try {
			zip = new ZipFile(mInput);
			long total = 0L;
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				long size = entries.nextElement().getSize();
				if (size > 0) {
					total += size;
				}
			}

			entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File destination = new File(mOutput, entry.getName());
				String outputPath = mOutput.getCanonicalPath();
				String destinationPath = destination.getCanonicalPath();
				if (!destinationPath.equals(outputPath)
						&& !destinationPath.startsWith(outputPath + File.separator)) {
					throw new IOException("Zip entry outside target directory: " + entry.getName());
				}
				if (entry.isDirectory()) {
					destination.mkdirs();
					continue;
				}
				File parent = destination.getParentFile();
				if (parent != null && !parent.exists()) {
					parent.mkdirs();
				}
				extractedSize += copy(zip.getInputStream(entry), new FileOutputStream(destination));
				if (total > 0) {
					publishProgress((int) (extractedSize * 100 / total));
				}
			}
		} catch (IOException e) {
			Log.e("tag", "unzip error: " + e.toString());
			extractedSize = 0L;
		} finally {
			try {
				if (zip != null) {
					zip.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return extractedSize;
	}

	private int copy(InputStream input, OutputStream output) throws IOException {
		final int DEFAULT_BUFFER_SIZE = 1024 * 8;
		byte buffer[] = new byte[DEFAULT_BUFFER_SIZE];
		BufferedInputStream in = new BufferedInputStream(input, DEFAULT_BUFFER_SIZE);
		BufferedOutputStream out = new BufferedOutputStream(output, DEFAULT_BUFFER_SIZE);
		int count = 0;
		int n;
		try {
			while ((n = in.read(buffer, 0, DEFAULT_BUFFER_SIZE)) != -1) {
				out.write(buffer, 0, n);
				count += n;
			}
			out.flush();
		} finally {
			in.close();
			out.close();
		}
		return count;
	}

	public void setOnZipExtractorListener(OnCompleteListener listener) {
		mCompleteListener = listener;
	}
}
