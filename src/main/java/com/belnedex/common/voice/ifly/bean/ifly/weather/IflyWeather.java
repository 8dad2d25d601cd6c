/*
 * Converts a weather semantic result into a UMWeather that holds a city and a time. Each value is
 * copied only when both it and its parent slot are present. Location and datetime are checked
 * independently, so a request that has only a city still produces a UMWeather, with its time left
 * unset.
 */
package com.belnedex.common.voice.ifly.bean.ifly.weather;

import com.belnedex.common.voice.ifly.bean.ifly.datetime.IflyDatetime;
import com.belnedex.common.voice.ifly.bean.ifly.location.IflyLocation;
import com.belnedex.common.voice.ifly.interfaces.IIflyUnderstander;
import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;
import com.belnedex.common.voice.um.bean.weather.UMWeather;

/**
* 天气意图
*/
public class IflyWeather implements IIflyUnderstander {

	Slots slots;

	@Override
	public UMBaseUnderstanderData toUMUnderstanderData() {
		UMWeather umData = new UMWeather();
		if (slots != null) {
			// Both the location object and its city are checked for null. If either is missing,
			// the city is left unset and nothing fails.
			if (slots.getLocation() != null) {
				if (slots.getLocation().getCity() != null) {
					umData.setCity(slots.getLocation().getCity());
				}
			}
			if (slots.getDatetime() != null) {
				// Only the date part of the datetime slot is copied, and it goes into the
				// weather's time.
				if (slots.getDatetime().getDate() != null) {
					umData.setTime(slots.getDatetime().getDate());
				}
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

		IflyDatetime datetime;

		IflyLocation location;

		public IflyDatetime getDatetime() {
			return datetime;
		}

		public void setDatetime(IflyDatetime datetime) {
			this.datetime = datetime;
		}

		public IflyLocation getLocation() {
			return location;
		}

		public void setLocation(IflyLocation location) {
			this.location = location;
		}
	}
}
