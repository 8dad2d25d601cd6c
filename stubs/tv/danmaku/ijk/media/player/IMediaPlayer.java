/*
 * Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IMediaPlayer (Bilibili ijkplayer, a native
 * FFmpeg player that no registry we can reach serves): the player interface with its listener
 * types, only the members the app calls. AndroidMediaPlayer beside it plays through Android's
 * MediaPlayer.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.IOException;

public interface IMediaPlayer {

	void setDisplay(SurfaceHolder holder);

	void setDataSource(Context context, Uri uri) throws IOException;

	void prepareAsync();

	void start();

	void stop();

	boolean isPlaying();

	void reset();

	void release();

	void setOnPreparedListener(OnPreparedListener listener);

	void setOnCompletionListener(OnCompletionListener listener);

	void setOnErrorListener(OnErrorListener listener);

	interface OnPreparedListener {
		void onPrepared(IMediaPlayer mp);
	}

	interface OnCompletionListener {
		void onCompletion(IMediaPlayer mp);
	}

	interface OnErrorListener {
		boolean onError(IMediaPlayer mp, int what, int extra);
	}
}
