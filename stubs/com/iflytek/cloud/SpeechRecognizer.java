// Stand-in for the iFlytek speech SDK's recogniser (the SDK and its cloud can't be had here).
// It keeps parameters and the audio written, and answers with a result of iFlytek's JSON shape
// that holds no words; listening from the microphone (absent here) ends in onError.
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class SpeechRecognizer {
	public static final int ERROR_EMPTY_LEXICON = 1;
	private static final String TAG = "SpeechRecognizer";

	private final HashMap<String, String> mParams = new HashMap<String, String>();
	private final ByteArrayOutputStream mAudio = new ByteArrayOutputStream();
	private RecognizerListener mListener;
	private int mSession = 0;

	public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
		SpeechRecognizer recognizer = new SpeechRecognizer();
		listener.onInit(0);
		return recognizer;
	}

	public boolean setParameter(String key, String value) {
		if ("params".equals(key) && value == null) {
			mParams.clear();
		} else {
			mParams.put(key, value);
		}
		return true;
	}

	public int startListening(RecognizerListener listener) {
		mListener = listener;
		mAudio.reset();
		listener.onBeginOfSpeech();
		return 0;
	}

	public int writeAudio(byte[] buffer, int offset, int length) {
		mAudio.write(buffer, offset, length);
		return 0;
	}

	public void stopListening() {
		RecognizerListener listener = mListener;
		mListener = null;
		if (listener == null) {
			return;
		}
		listener.onEndOfSpeech();
		if (mAudio.size() > 0) {
			Log.i(TAG, mAudio.size() + " bytes of audio at " + mParams.get("sample_rate") + " Hz, no words recognised");
			// Never recognises any words, unlike iFlytek's recogniser.
			listener.onResult(new RecognizerResult("{\"sn\":" + (++mSession) + ",\"ls\":true,\"ws\":[]}"), true);
		} else {
			listener.onError(new SpeechError("no microphone on this machine"));
		}
	}

	public void cancel() {
		mListener = null;
		mAudio.reset();
	}

	public boolean destroy() {
		cancel();
		mParams.clear();
		return true;
	}

	public int updateLexicon(String lexiconName, String lexiconContents, LexiconListener listener) {
		if (lexiconContents == null || lexiconContents.trim().length() == 0) {
			return ERROR_EMPTY_LEXICON;
		}
		listener.onLexiconUpdated(lexiconName, null);
		return 0;
	}
}
