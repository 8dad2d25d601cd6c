package com.belnedex.common.services;

import com.belnedex.common.bean.PlayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The music list of the player's tests: two streams at this machine's address, played by
 * Robolectric's media player (nothing is fetched).
 */
public final class TestMusic {

	public static final String ONE = "http://127.0.0.1:8765/one.mp3";
	public static final String TWO = "http://127.0.0.1:8765/two.mp3";

	/** The player plays ONE, then TWO, as the music module hands it a list. */
	public static void play(MediaPlayerIml player) {
		List<PlayItem> list = new ArrayList<PlayItem>();
		for (String url : new String[] {ONE, TWO}) {
			PlayItem item = new PlayItem();
			item.setUrl(url);
			item.setProgramTitle(url.substring(url.lastIndexOf('/') + 1));
			list.add(item);
		}
		player.setPlayType(1);
		player.play(list);
	}

	private TestMusic() {
	}
}
