package com.belnedex.common.voice.ifly.bean.ifly.music;

import com.belnedex.common.voice.ifly.interfaces.IIflyUnderstander;
import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;
import com.belnedex.common.voice.um.bean.music.UMMusic;

/**
* 音乐意图
*/
public class IflyMusic implements IIflyUnderstander {

	Slots slots;

	/**
	 * The song is what to play; without one, the artist.
	 */
	@Override
	public UMBaseUnderstanderData toUMUnderstanderData() {
		UMMusic umData = new UMMusic();
		if (slots != null) {
			if (slots.getSong() != null) {
				umData.setData(slots.getSong());
			} else {
				umData.setData(slots.getArtist());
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

		String song;

		String artist;

		public String getSong() {
			return song;
		}

		public void setSong(String song) {
			this.song = song;
		}

		public String getArtist() {
			return artist;
		}

		public void setArtist(String artist) {
			this.artist = artist;
		}
	}
}
