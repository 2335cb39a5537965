// Stand-in for the iFlytek speech SDK (not served by any registry): start-up needs nothing here.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
	public static SpeechUtility createUtility(Context context, String params) {
		return new SpeechUtility();
	}
}
