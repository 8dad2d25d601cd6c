/*
 * Lyric content data made of the lyric text plus a flag. getPrimeKey returns the literal "lyric",
 * not the lyric itself, and the two fields are set independently.
 */
package com.belnedex.common.content.beans.wangyi;

import com.belnedex.common.content.beans.UMBaseContentData;

public class WangYiMusicLyricInfo extends UMBaseContentData {
	private String lyric;
	// 是否没有歌词
	private boolean noLyric;
	
	public String getLyric() {
		return lyric;
	}

	public void setLyric(String lyric) {
		this.lyric = lyric;
	}

	public boolean isNoLyric() {
		return noLyric;
	}

	public void setNoLyric(boolean noLyric) {
		this.noLyric = noLyric;
	}

	@Override
	public String getPrimeKey() {
		return "lyric";
	}

}
