package com.belnedex.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a play list: a radio programme, a live channel or a song. It travels through the
 * MediaPlayAidl interface as a Parcelable and is kept in the prefs keys "radio_play_items",
 * "fm_items" and "netease_items" as fastjson, through the getters and setters below.
 * <p>
 * The old local player UMRadioPlayService keeps its own nested PlayItem (public fields, no
 * Parcelable, no desc or imgChannel), which cannot cross the binder; both store under
 * "radio_play_items" with the same field names, so a list one player saved reads back in the
 * other.
 */
public class PlayItem implements Parcelable {

    private String type;
    private String url;
    private String categoryId;

    private String channelTitle;
    private String channelId;

    private String programTitle;
    private String programId;

    private String imageUrl;
    private String imgChannel;
    private String desc;

    public PlayItem() {
    }

    protected PlayItem(Parcel in) {
        type = in.readString();
        url = in.readString();
        categoryId = in.readString();
        channelTitle = in.readString();
        channelId = in.readString();
        programTitle = in.readString();
        programId = in.readString();
        imageUrl = in.readString();
        imgChannel = in.readString();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(categoryId);
        dest.writeString(channelTitle);
        dest.writeString(channelId);
        dest.writeString(programTitle);
        dest.writeString(programId);
        dest.writeString(imageUrl);
        dest.writeString(imgChannel);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayItem> CREATOR = new Creator<PlayItem>() {
        @Override
        public PlayItem createFromParcel(Parcel in) {
            return new PlayItem(in);
        }

        @Override
        public PlayItem[] newArray(int size) {
            return new PlayItem[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImgChannel() {
        return imgChannel;
    }

    public void setImgChannel(String imgChannel) {
        this.imgChannel = imgChannel;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
