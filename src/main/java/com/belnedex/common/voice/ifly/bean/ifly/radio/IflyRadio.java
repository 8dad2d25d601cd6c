package com.belnedex.common.voice.ifly.bean.ifly.radio;

import com.belnedex.common.voice.ifly.interfaces.IIflyUnderstander;
import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;
import com.belnedex.common.voice.um.bean.radio.UMRadio;

/**
* 电台意图
*/
public class IflyRadio implements IIflyUnderstander {

	Slots slots;

	/**
	 * The station's name is what to play; without one, its frequency.
	 */
	@Override
	public UMBaseUnderstanderData toUMUnderstanderData() {
		UMRadio umData = new UMRadio();
		if (slots != null) {
			if (slots.getName() != null) {
				umData.setData(slots.getName());
			} else {
				umData.setData(slots.getCode());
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

		String name;

		String code;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}
	}
}
