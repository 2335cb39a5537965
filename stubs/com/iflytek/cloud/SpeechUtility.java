// Stand-in for the iFlytek speech SDK (not served by any registry): keeps the SDK's start-up parameters.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
	private final String mParams;

	private SpeechUtility(String params) {
		mParams = params;
	}

	public static SpeechUtility createUtility(Context context, String params) {
		return new SpeechUtility(params);
	}
}
