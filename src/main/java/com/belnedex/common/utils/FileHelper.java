/*
 * Creates, deletes, writes and reads files by name under the external-storage root captured when
 * the helper is constructed; errors come back as false or null rather than as exceptions.
 */
package com.belnedex.common.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileHelper {

	private String SDPATH = Environment.getExternalStorageDirectory().getPath();

	// 在SD卡上建立文件
	public File createSDFile(String fileName) throws IOException {
		File file = new File(SDPATH + "//" + fileName);
		// The result of createNewFile is ignored, so an existing file is returned as it is.
		file.createNewFile();
		return file;
	}

	// 删除SD卡上的文件
	public boolean deleteSDFile(String fileName) {
		File file = new File(SDPATH + "//" + fileName);
		// Directories are refused, so false means the file is missing, is a directory, or could
		// not be deleted.
		if (!file.exists() || file.isDirectory())
			return false;
		return file.delete();
	}

	// 写入到SD卡文件
	public boolean writeSDFile(String inStr, String fileName, boolean btrunc) {
		boolean bRet = false;
		try {
			File file = new File(SDPATH, fileName);
			// The flag is FileOutputStream's append argument: true appends and false truncates.
			FileOutputStream fos = new FileOutputStream(file, btrunc);
			fos.write(inStr.getBytes());
			fos.close();
			bRet = true;
		} catch (Exception e) {
			bRet = false;
		}

		return bRet;
	}

	// 从SD卡文件读取
	public String readSDFile(String fileName) {
		String res = null;
		try {
			File file = new File(SDPATH + "//" + fileName);
			if (!file.exists())
				return null;
			FileInputStream input = new FileInputStream(file);
			StringBuilder inSB = new StringBuilder();
			InputStreamReader inreader = new InputStreamReader(input, "UTF-8");
			BufferedReader bufreader = new BufferedReader(inreader);
			String line = "";
			while ((line = bufreader.readLine()) != null) {
				// Line breaks are dropped, so a file holding a, newline, b reads back as ab.
				inSB.append(line);
			}

			bufreader.close();
			inreader.close();
			input.close();

			res = inSB.toString();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			res = null;
		} catch (IOException e) {
			e.printStackTrace();
			res = null;
		}

		return res;
	}

}
