package com.belnedex.common.converter;

/**
 * Linear conversion y = x * ratio + deviate and its inverse. Which side is the frame value depends
 * on the subclass: a KQD428LGA board sends T*2+80 (ratio 2, deviate 80), a KOD231XGA board sends
 * (T+50)/0.5 (ratio 0.5, deviate -50).
 */
public class BaseTempConverter {

	protected float m_ratio;
	protected float m_deviate;

	public BaseTempConverter(float ratio, float deviate) {
		m_ratio = ratio;
		m_deviate = deviate;
	}

	/**
	 * x * ratio + deviate; with (2, 80), -5 gives 70.
	 */
	public float tempConvert(float value) {
		return value * m_ratio + m_deviate;
	}

	/**
	 * (x - deviate) / ratio; with (2, 80), 70 gives -5.
	 */
	public float tempConvertReverse(float value) {
		return (value - m_deviate) / m_ratio;
	}
}
