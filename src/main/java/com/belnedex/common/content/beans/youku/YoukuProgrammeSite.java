/*
 * Describes one site's listing for a programme: the site id, hd flag, collected episode count,
 * display status, the episode list and a pre string. All are plain stored values. The int fields
 * read 0 until set.
 */
package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class YoukuProgrammeSite extends UMBaseContentData {
    private int siteId;

    private int hd;

    private int episodeCollected;

    private String displaystatus;

    private List<YoukuEpisode> episode;

    private String pre;

    public String getPre() {
        return pre;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getHd() {
        return hd;
    }

    public void setHd(int hd) {
        this.hd = hd;
    }

    public int getEpisodeCollected() {
        return episodeCollected;
    }

    public void setEpisodeCollected(int episodeCollected) {
        this.episodeCollected = episodeCollected;
    }

    public String getDisplaystatus() {
        return displaystatus;
    }

    public void setDisplaystatus(String displaystatus) {
        this.displaystatus = displaystatus;
    }

    public List<YoukuEpisode> getEpisode() {
        return episode;
    }

    public void setEpisode(List<YoukuEpisode> episode) {
        this.episode = episode;
    }

    @Override
    public String getPrimeKey() {
        // The key names the int siteId field, which is 0 when it was never set.
        return "siteId";
    }

}
