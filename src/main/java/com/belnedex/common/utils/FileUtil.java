/*
 * Deletes directory trees with options, and moves, writes and reads single files. Each deleteDir
 * overload funnels into the four-argument File version, with defaults of deleting the root,
 * letting subdirectories be deleted, and no name filter.
 */
package com.belnedex.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;

public final class FileUtil {

	public static void deleteDir(String path) {
		deleteDir(path, true);
	}

	public static void deleteDir(File file) {
		deleteDir(file, true);
	}

	public static void deleteDir(String path, boolean includeSelf) {
		deleteDir(path, includeSelf, true);
	}

	public static void deleteDir(File file, boolean includeSelf) {
		deleteDir(file, includeSelf, true);
	}

	public static void deleteDir(String path, boolean includeSelf,
			boolean deleteOtherDir) {
		deleteDir(path, includeSelf, deleteOtherDir, null);
	}

	public static void deleteDir(File file, boolean includeSelf,
			boolean deleteOtherDir) {
		deleteDir(file, includeSelf, deleteOtherDir, null);
	}

	public static void deleteDir(String path, boolean includeSelf,
			boolean deleteOtherDir, String filter) {
		File file = new File(path);
		if (file == null)
			return;
		deleteDir(file, includeSelf, deleteOtherDir, filter);
	}

	public static void deleteDir(File file, boolean includeSelf,
			boolean deleteOtherDir, String filter) {
		// A path that is a file is deleted outright, even when a filter is set; a missing path
		// matches neither branch and is left alone.
		if (file.isFile()) {
			file.delete();
			return;
		} else if (file.isDirectory()) {
			File[] files = file.listFiles();
			if (files == null || files.length == 0) {
				if (includeSelf)
					file.delete();
				return;
			}
			for (int i = 0; i < files.length; i++) {
				// Files are always candidates but subdirectories only with deleteOtherDir, and the
				// filter is matched against the end of each child's name.
				if (files[i].isFile() || deleteOtherDir) {
					if (filter == null || files[i].getName().endsWith(filter)) {
						// includeSelf is passed down, so with false each subdirectory is emptied
						// but kept.
						deleteDir(files[i], includeSelf, deleteOtherDir, filter);
					}
				}
			}
			if (includeSelf)
				file.delete();
		}
	}

	public static boolean moveFile(String srFile, String dstFile) {
		File f1 = new File(srFile);
		if(f1.exists() && f1.isFile()){
			File f2 = new File(dstFile);
			// Parent directories are created only when the destination is absent; a failed
			// renameTo is reported as false.
			if(!f2.exists()){
				f2.getParentFile().mkdirs();
			}
			return f1.renameTo(f2);
		}
		return false;
	}
	
	public static void stringToFile(String filePath, String str) {
        try {
            FileWriter w = new FileWriter(filePath);
            w.flush();
            w.write(str);
            w.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	public static String fileToString(String filePath) {
        try {
        	File f = new File(filePath);
        	FileInputStream is = new FileInputStream(f);
        	// Reads the byte count available() reports in a single read and decodes it with the
        	// platform default charset; any error yields an empty string.
        	byte[] data = new byte[is.available()];
        	is.read(data);
        	String str = new String(data);
        	is.close();
        	return str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
