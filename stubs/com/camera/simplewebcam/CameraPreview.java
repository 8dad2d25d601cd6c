/*
 * Stand-in for com.camera.simplewebcam.CameraPreview, the JNI bridge to a USB (V4L2) camera, which
 * no registry serves and whose device cannot be had here. A plain camera that plays still JPEG
 * frames: the setting belnedex.camera (system property) lists one source per camera id, comma
 * separated, each a JPEG file or a folder of JPEG files (frames, taken in name order and played
 * round). prepareCamera opens the source of its id (-1 when there is none: no setting, an id
 * beyond the list, a missing file or a folder without frames), then each processCamera takes the
 * next frame, which getPixel copies out (MJPG camera: the frames are JPEG), pixeltobmp draws into
 * a bitmap and captureJPGFile writes to a file. README.md, "Stand-ins", tells how to set it.
 */
package com.camera.simplewebcam;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraPreview {

	private static final String SETTING = "belnedex.camera";

	private final List<File> mFrames = new ArrayList<>();
	private int mNext;
	private byte[] mFrame;

	/** Opens camera id; 0 when it is there, -1 when not. */
	public int prepareCamera(int id) {
		stopCamera();
		String setting = System.getProperty(SETTING);
		if (setting == null || setting.trim().isEmpty()) {
			return -1;
		}
		String[] sources = setting.split(",");
		if (id < 0 || id >= sources.length) {
			return -1;
		}
		File source = new File(sources[id].trim());
		if (source.isDirectory()) {
			File[] files = source.listFiles((dir, name) -> {
				String n = name.toLowerCase();
				return n.endsWith(".jpg") || n.endsWith(".jpeg");
			});
			if (files != null) {
				Arrays.sort(files);
				mFrames.addAll(Arrays.asList(files));
			}
		} else if (source.isFile()) {
			mFrames.add(source);
		}
		return mFrames.isEmpty() ? -1 : 0;
	}

	/** Takes the next frame. */
	public void processCamera() {
		if (mFrames.isEmpty()) {
			return;
		}
		File f = mFrames.get(mNext);
		mNext = (mNext + 1) % mFrames.size();
		try {
			mFrame = Files.readAllBytes(f.toPath());
		} catch (IOException e) {
			mFrame = null;
		}
	}

	/** 1: the camera gives JPEG frames (getPixel), 0: raw frames (pixeltobmp). */
	public int isMJPGCamera() {
		return 1;
	}

	/** Copies the current JPEG frame into buf; its length, 0 when there is none or it does not fit. */
	public int getPixel(byte[] buf) {
		if (mFrame == null || buf == null || mFrame.length > buf.length) {
			return 0;
		}
		System.arraycopy(mFrame, 0, buf, 0, mFrame.length);
		return mFrame.length;
	}

	/** Draws the current frame over the whole bitmap. */
	public void pixeltobmp(Bitmap bmp) {
		if (mFrame == null || bmp == null) {
			return;
		}
		Bitmap frame = BitmapFactory.decodeByteArray(mFrame, 0, mFrame.length);
		if (frame == null) {
			return;
		}
		new Canvas(bmp).drawBitmap(frame, null, new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), null);
		frame.recycle();
	}

	/** Writes the current frame to filename as it came (JPEG). */
	public void captureJPGFile(String filename) {
		if (mFrame == null) {
			return;
		}
		try (FileOutputStream out = new FileOutputStream(filename)) {
			out.write(mFrame);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void stopCamera() {
		mFrames.clear();
		mNext = 0;
		mFrame = null;
	}
}
