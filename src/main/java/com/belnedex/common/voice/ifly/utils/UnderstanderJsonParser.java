/*
 * Turns the JSON text of a speech-understanding result into a UMUnderstanderResult and reports it
 * to one listener as full, error or incomplete. When rc is 0, the service name selects an
 * IIflyUnderstander class, the semantic JSON is deserialised into it and converted. Otherwise the
 * original text is tried against the regular-expression understanders in list order. An incomplete
 * result is kept across calls, and if the next utterance matches nothing, its text is fed into
 * that kept result.
 */
package com.belnedex.common.voice.ifly.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.voice.ifly.bean.ifly.IflyUnderstanderResult;
import com.belnedex.common.voice.ifly.bean.ifly.cookbook.IflyCookbook;
import com.belnedex.common.voice.ifly.bean.ifly.music.IflyMusic;
import com.belnedex.common.voice.ifly.bean.ifly.radio.IflyRadio;
import com.belnedex.common.voice.ifly.bean.ifly.video.IflyVideo;
import com.belnedex.common.voice.ifly.bean.ifly.weather.IflyWeather;
import com.belnedex.common.voice.ifly.bean.regular.RegularBaseUnderstanderData;
import com.belnedex.common.voice.ifly.bean.regular.food.RegularFood;
import com.belnedex.common.voice.ifly.bean.regular.setting.RegularSetting;
import com.belnedex.common.voice.ifly.constant.IflyConstant;
import com.belnedex.common.voice.ifly.interfaces.IIflyUnderstander;
import com.belnedex.common.voice.listener.IJsonParseListener;
import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;
import com.belnedex.common.voice.um.bean.UMUnderstanderResult;
import com.belnedex.common.voice.um.utils.WordUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnderstanderJsonParser {
	
	private static UnderstanderJsonParser instance;

	/**
	 * A service that is not in this map gives a null class. Any exception that follows is caught
	 * in parse, and the data is left unset.
	 */
	private Map<String, Class<? extends IIflyUnderstander>> m_IflyUnderstanderClasses;
	
	private List<RegularBaseUnderstanderData> m_RegularUnderstanderList;
	
	/**
	 * Together with isHoldLastResult, this holds the last incomplete result. The flag becomes true
	 * only when a parse ends incomplete, and any full or error outcome clears it.
	 */
	private UMUnderstanderResult m_LastUmUnderstanderResult;
	
	private boolean isHoldLastResult = false;
	
	private IJsonParseListener m_JsonParseListener;
	
	public static UnderstanderJsonParser getInstance(){
		if(instance == null){
			instance = new UnderstanderJsonParser();
		}
		return instance;
	}
	
	protected void outputLog(String string) {
		Log.d("SpeechUnderstander", string);
	}
	
	public Map<String, Class<? extends IIflyUnderstander>> getIflyUnderstanderClasses(){
		if(m_IflyUnderstanderClasses == null){
			m_IflyUnderstanderClasses = new HashMap<String, Class<? extends IIflyUnderstander>>();
			m_IflyUnderstanderClasses.put(IflyConstant.SERVICE_COOKBOOK, IflyCookbook.class);
			m_IflyUnderstanderClasses.put(IflyConstant.SERVICE_MUSIC, IflyMusic.class);
			m_IflyUnderstanderClasses.put(IflyConstant.SERVICE_RADIO, IflyRadio.class);
			m_IflyUnderstanderClasses.put(IflyConstant.SERVICE_VIDEO, IflyVideo.class);
			m_IflyUnderstanderClasses.put(IflyConstant.SERVICE_WEATHER, IflyWeather.class);
		}
		return m_IflyUnderstanderClasses;
	}
	
	/**
	 * List order matters: RegularFood is tried before RegularSetting, and parse stops at the first
	 * match.
	 */
	public List<RegularBaseUnderstanderData> getRegularUnderstanderList(){
		if(m_RegularUnderstanderList == null){
			m_RegularUnderstanderList = new ArrayList<RegularBaseUnderstanderData>();
			m_RegularUnderstanderList.add(new RegularFood());
			m_RegularUnderstanderList.add(new RegularSetting());
		}
		return m_RegularUnderstanderList;
	}
	
	public void setJsonParseListener(IJsonParseListener listener){
		this.m_JsonParseListener = listener;
	}

	@SuppressWarnings("unchecked")
	public void parse(String text) {
		IflyUnderstanderResult result = null;
		try {
			result = JSON.parseObject(text, IflyUnderstanderResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		UMUnderstanderResult umData = new UMUnderstanderResult();
		if(result != null){
			String originalText = result.getText();
			// Sensitive text is dropped completely. umData then reaches classification with no
			// text, service or data.
			if(!WordUtils.isSensitiveWord(originalText)){
				umData.setText(originalText);
				if(result.getRc() == 0){
					outputLog("parse --> ifly understander success");
					String service = result.getService();
					umData.setService(service);
					try {
						Class<? extends IIflyUnderstander> umBaseDataClass = getIflyUnderstanderClasses().get(service);
						// A failure here is caught and printed, and service stays set while data
						// stays unset. This covers an unknown service, a null dataResult, and
						// semantic JSON that does not fit the class.
						IIflyUnderstander dataResult = JSON.parseObject(result.getSemantic(), umBaseDataClass);
						UMBaseUnderstanderData umUnderstanderData = dataResult.toUMUnderstanderData();
						// The operation comes from the top-level result, not from the semantic
						// object.
						umUnderstanderData.setOperation(result.getOperation());
						umData.setData(umUnderstanderData);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// Null text cannot be matched, so a failed result with no text goes straight
					// to classification.
					if(originalText != null){
						outputLog("parse --> ifly understander failure");
						boolean hasRegulared = false;
						for(RegularBaseUnderstanderData regular : getRegularUnderstanderList()){
							UMBaseUnderstanderData regularData = regular.match(originalText);
							if(regularData != null){
								hasRegulared = true;
								umData.setService(regular.getService());
								umData.setData(regularData);
								break;
							}
						}
						if(!hasRegulared){
							outputLog("parse --> Sorry,I don't know what you're talking about eighter");
							// Follow-up case: if the previous parse ended incomplete, the
							// unmatched utterance is passed to setDataAgain on that same stored
							// object. That object then replaces umData and is classified again
							// below.
							if(isHoldLastResult && m_LastUmUnderstanderResult != null){
								outputLog("parse --> So,I believe what you said is what I want tentatively");
								umData = m_LastUmUnderstanderResult;
								umData.setDataAgain(originalText);
							}
						}
					}
				}
			} else {
				outputLog("parse --> it is sensitive words");
			}
		} else {
			outputLog("parse --> json is null");
		}
		// isFull is checked before isError. Only the final branch keeps state for the next call,
		// and the listener is optional at every outcome.
		if(umData.isFull()){
			isHoldLastResult = false;
			if(m_JsonParseListener != null){
				m_JsonParseListener.onUmParseResult(umData);
			}
		} else if(umData.isError()){
			isHoldLastResult = false;
			if(m_JsonParseListener != null){
				m_JsonParseListener.onUmError("对不起,我没听懂您说的话!");
			}
		} else {
			// The same object is stored and passed to the listener. If the next call merges into
			// it, the listener's copy changes as well.
			isHoldLastResult = true;
			m_LastUmUnderstanderResult = umData;
			if(m_JsonParseListener != null){
				m_JsonParseListener.onUmParseIncomplete(umData);
			}
		}
	}

}
