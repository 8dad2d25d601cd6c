/*
 * Groups the people attached to a video by role in separate YouKuUser lists: director, performer,
 * starring and host. Each list is stored and returned as given, with no defaulting.
 */
package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class YouKuAttrUserInfo extends UMBaseContentData {
    private List<YouKuUser> director;

    private List<YouKuUser> performer;

    private List<YouKuUser> starring;

    private List<YouKuUser> host;

    public List<YouKuUser> getDirector() {
        return director;
    }

    public void setDirector(List<YouKuUser> director) {
        this.director = director;
    }

    public List<YouKuUser> getPerformer() {
        return performer;
    }

    public void setPerformer(List<YouKuUser> performer) {
        this.performer = performer;
    }

    public List<YouKuUser> getStarring() {
        return starring;
    }

    public void setStarring(List<YouKuUser> starring) {
        this.starring = starring;
    }

    public List<YouKuUser> getHost() {
        return host;
    }

    public void setHost(List<YouKuUser> host) {
        this.host = host;
    }

    @Override
    public String getPrimeKey() {
        // The key name "id" is not one of the fields declared in this class.
        return "id";
    }

}
