// Stand-in for the iFlytek speech SDK (not served by any registry): hot-word upload callback.
package com.iflytek.cloud;

public interface LexiconListener {
	void onLexiconUpdated(String lexiconId, SpeechError error);
}
