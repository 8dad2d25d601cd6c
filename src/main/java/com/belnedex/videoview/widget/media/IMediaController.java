/*
 * Playback-control contract for the video view: show, hide, anchor, enable and attach a media
 * player.
 */
package com.belnedex.videoview.widget.media;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {

    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void show(int timeout);

    void show();

    void showOnce(View view);

    void setMediaPlayer(MediaController.MediaPlayerControl player);
}
