/*
 * Converts a video semantic result into a UMVideo that carries the first non-null slot from a
 * fixed priority chain. Slots holds thirteen fields, but toUMUnderstanderData reads only eight of
 * them: keywords, actor, director, country, videoCategory, videoTag, tvchannel and channel. The
 * other five, datetime, episode, popularity, queryField and season, are stored and can be reached
 * only through their getters.
 */
package com.belnedex.common.voice.ifly.bean.ifly.video;

import com.belnedex.common.voice.ifly.bean.ifly.datetime.IflyDatetime;
import com.belnedex.common.voice.ifly.interfaces.IIflyUnderstander;
import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;
import com.belnedex.common.voice.um.bean.video.UMVideo;

/**
* 视频意图
*/
public class IflyVideo implements IIflyUnderstander {

	Slots slots;

	@Override
	public UMBaseUnderstanderData toUMUnderstanderData() {
		UMVideo umData = new UMVideo();
		// If slots is null, or all eight checked slots are null, the UMVideo is returned with no
		// data set. It is never null, so the caller can always set its operation.
		if (slots != null) {
			// Branch order decides the result, because the first non-null slot wins and the rest
			// are dropped. For example, {actor: "A", country: "B"} gives data "A", while {country:
			// "B", videoTag: "C"} gives "B". Only null is tested, so an empty string counts as
			// present and stops the chain.
			if (slots.getKeywords() != null) {
				umData.setData(slots.getKeywords());
			} else if (slots.getActor() != null) {
				umData.setData(slots.getActor());
			} else if (slots.getDirector() != null) {
				umData.setData(slots.getDirector());
			} else if (slots.getCountry() != null) {
				umData.setData(slots.getCountry());
			} else if (slots.getVideoCategory() != null) {
				umData.setData(slots.getVideoCategory());
			} else if (slots.getVideoTag() != null) {
				umData.setData(slots.getVideoTag());
			} else if (slots.getTvchannel() != null) {
				umData.setData(slots.getTvchannel());
			} else if (slots.getChannel() != null) {
				umData.setData(slots.getChannel());
			}
		}
		return umData;
	}

	public Slots getSlots() {
		return slots;
	}

	public void setSlots(Slots slots) {
		this.slots = slots;
	}

	public class Slots {

		String actor;

		String channel;

		String country;

		/**
		 * This datetime is not consulted during conversion. It is kept only for readers of
		 * getSlots.
		 */
		IflyDatetime datetime;

		String director;

		String episode;

		String keywords;

		String popularity;

		String queryField;

		String season;

		String tvchannel;

		String videoCategory;

		String videoTag;

		public String getActor() {
			return actor;
		}

		public void setActor(String actor) {
			this.actor = actor;
		}

		public String getChannel() {
			return channel;
		}

		public void setChannel(String channel) {
			this.channel = channel;
		}

		public String getCountry() {
			return country;
		}

		public void setCountry(String country) {
			this.country = country;
		}

		public IflyDatetime getDatetime() {
			return datetime;
		}

		public void setDatetime(IflyDatetime datetime) {
			this.datetime = datetime;
		}

		public String getDirector() {
			return director;
		}

		public void setDirector(String director) {
			this.director = director;
		}

		public String getEpisode() {
			return episode;
		}

		public void setEpisode(String episode) {
			this.episode = episode;
		}

		public String getKeywords() {
			return keywords;
		}

		public void setKeywords(String keywords) {
			this.keywords = keywords;
		}

		public String getPopularity() {
			return popularity;
		}

		public void setPopularity(String popularity) {
			this.popularity = popularity;
		}

		public String getQueryField() {
			return queryField;
		}

		public void setQueryField(String queryField) {
			this.queryField = queryField;
		}

		public String getSeason() {
			return season;
		}

		public void setSeason(String season) {
			this.season = season;
		}

		public String getTvchannel() {
			return tvchannel;
		}

		public void setTvchannel(String tvchannel) {
			this.tvchannel = tvchannel;
		}

		public String getVideoCategory() {
			return videoCategory;
		}

		public void setVideoCategory(String videoCategory) {
			this.videoCategory = videoCategory;
		}

		public String getVideoTag() {
			return videoTag;
		}

		public void setVideoTag(String videoTag) {
			this.videoTag = videoTag;
		}
	}

}
