/*
 * Pairs a playlist_id with one YouKuVideo. The prime key name is "playlist_id", matching the
 * field.
 */
package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;

public class ResponseVideoNext extends UMBaseContentData {

    private String playlist_id;
    private YouKuVideo video;

    public String getPlaylist_id() {
        return playlist_id;
    }

    public void setPlaylist_id(String playlist_id) {
        this.playlist_id = playlist_id;
    }

    public YouKuVideo getVideo() {
        return video;
    }

    public void setVideo(YouKuVideo video) {
        this.video = video;
    }

    @Override
    public String getPrimeKey() {
        // Keyed by the playlist rather than by the video.
        return "playlist_id";
    }
}
