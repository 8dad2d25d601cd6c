/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud): dictation. Creating one reports a started
 * engine (onInit(0)) on the main thread. A listening session hears what Microphone describes (the
 * text of hear(text) or of the setting belnedex.speech.text) and hands it back as JSON in the form
 * the app reads, in one last piece: {"ws":[{"cw":[{"w":...}]}, ...]}, one "ws" entry per word
 * (words split on white space).
 */
package com.iflytek.cloud;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognizer extends Microphone {

	private RecognizerListener mListener;

	/**
	 * Sets what the next listening sessions hear (null: the setting, else silence).
	 */
	public static void hear(String text) {
		Microphone.hear(text);
	}

	public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
		SpeechRecognizer recognizer = new SpeechRecognizer();
		reportInit(listener);
		return recognizer;
	}

	public int startListening(RecognizerListener listener) {
		mListener = listener;
		listen();
		return 0;
	}

	public boolean isListening() {
		return isSessionRunning();
	}

	public void stopListening() {
		stopSession();
	}

	public void cancel() {
		cancelSession();
	}

	public boolean destroy() {
		cancelSession();
		mListener = null;
		return true;
	}

	@Override
	void onBegin() {
		mListener.onBeginOfSpeech();
	}

	@Override
	void onVolume(int volume) {
		mListener.onVolumeChanged(volume);
	}

	@Override
	void onEnd() {
		mListener.onEndOfSpeech();
	}

	@Override
	void onSilence(SpeechError error) {
		mListener.onError(error);
	}

	@Override
	void onHeard(String text) {
		mListener.onResult(new RecognizerResult(toJson(text)), true);
	}

	static String toJson(String text) {
		try {
			JSONArray ws = new JSONArray();
			for (String word : text.trim().split("\\s+")) {
				JSONObject cw = new JSONObject().put("w", word);
				ws.put(new JSONObject().put("cw", new JSONArray().put(cw)));
			}
			return new JSONObject().put("ws", ws).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
