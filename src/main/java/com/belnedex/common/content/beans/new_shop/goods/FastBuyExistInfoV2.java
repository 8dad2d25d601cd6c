/*
 * Extends the inherited fast-buy data with one boolean flag, false until the setter changes it.
 */
package com.belnedex.common.content.beans.new_shop.goods;

public class FastBuyExistInfoV2 extends FastBuyInfoV2 {
	// 是否已收藏
	private boolean alreadyCollect;

	public boolean isAlreadyCollect() {
		return alreadyCollect;
	}

	public void setAlreadyCollect(boolean alreadyCollect) {
		this.alreadyCollect = alreadyCollect;
	}

}
