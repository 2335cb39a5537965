/*
 * Robolectric tests of VoiceToWord running over the com.iflytek.cloud recognizer classes. Unity's
 * side is read from log lines tagged Unity, and toasts are checked through ShadowToast. setUp
 * calls InitInfo on a fresh activity before each test.
 */
package com.velrara.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Looper;
import android.util.Base64;

import com.iflytek.cloud.LexiconListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceToWordTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(UnityPlayerActivity.class).create().get();
		VoiceToWord.InitInfo(activity, "12345");
	}

	/** What Unity received last, or null. */
	private static String unityGot() {
		// Keeps the last of the messages that UnitySendMessage logged under the tag Unity.
		String got = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			got = item.msg;
		}
		return got;
	}

	/**
	 * Builds one result in the recognizer's JSON shape: sentence number sn, a not-last flag and
	 * the word list ws.
	 */
	private static String result(int sn, String words) {
		return "{\"sn\":" + sn + ",\"ls\":false,\"ws\":[" + words + "]}";
	}

	@Test
	public void recordToWordRecognisesTheDecodedAudio() {
		// 3200 zero bytes written to the recognizer make stopListening log the byte count and
		// return an empty word list, so Unity gets empty text.
		VoiceToWord.RecordToWord(Base64.encodeToString(new byte[3200], Base64.DEFAULT));

		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("结束说话", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogsForTag("SpeechRecognizer").get(0).msg.startsWith("3200 bytes of audio at 8000 Hz"));
		assertEquals("SdkPluginLayer.RadioCallback: ", unityGot());
	}

	@Test
	public void microphoneErrorSendsEmptyText() {
		VoiceToWord.StartRadio();
		assertEquals("请开始说话…", ShadowToast.getTextOfLatestToast());
		// No audio was written, so SpeechRecognizer.stopListening calls onError and logs nothing;
		// Unity still gets an empty callback.
		VoiceToWord.StopRadio();
		assertTrue(ShadowLog.getLogsForTag("SpeechRecognizer").isEmpty());
		assertEquals("SdkPluginLayer.RadioCallback: ", unityGot());
	}

	@Test
	public void destoryEndsTheSessionWithNoCallback() {
		VoiceToWord.StartRadio();
		VoiceToWord.destory();
		// Nothing is expected to reach Unity: once the recognizer is destroyed its listener is
		// cleared, and stopListening returns early.
		VoiceToWord.StopRadio();
		assertNull(unityGot());
	}

	@Test
	public void uploadWordsSendsTheHotWords() {
		final List<String> updated = new ArrayList<String>();
		LexiconListener original = VoiceToWord.mLexiconListener;
		// The static listener is swapped so updates can be counted, and it is restored in finally
		// so later tests see the original.
		VoiceToWord.mLexiconListener = new LexiconListener() {
			@Override
			public void onLexiconUpdated(String lexiconId, SpeechError error) {
				updated.add(lexiconId);
			}
		};
		try {
			VoiceToWord.uploadWords(activity);
			assertEquals(1, updated.size());
			assertEquals("userword", updated.get(0));

			// 读不到词表：上传失败
			VoiceToWord.uploadWords(new Activity() {
				@Override
				public AssetManager getAssets() {
					return null;
				}
			});
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(1, updated.size());
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("上传热词失败,错误码："));
		} finally {
			VoiceToWord.mLexiconListener = original;
		}
	}

	@Test
	public void resultsJoinFirstCandidatesInSnOrder() {
		VoiceToWord.StartRadio();
		VoiceToWord.printResult(new RecognizerResult(result(1,
				"{\"cw\":[{\"w\":\"勇者\"},{\"w\":\"永者\"}]},{\"cw\":[{\"w\":\"大陆\"}]}")));
		// Takes the first candidate of each word and joins them: 勇者 plus 大陆, with the second
		// candidate 永者 dropped.
		assertEquals("SdkPluginLayer.RadioCallback: 勇者大陆", unityGot());
		VoiceToWord.printResult(new RecognizerResult(result(2, "{\"cw\":[{\"w\":\"血色城堡\"}]}")));
		assertEquals("SdkPluginLayer.RadioCallback: 勇者大陆血色城堡", unityGot());
		// 同一个 sn 的结果替换之前的
		VoiceToWord.printResult(new RecognizerResult(result(1, "{\"cw\":[{\"w\":\"冰风谷\"}]}")));
		assertEquals("SdkPluginLayer.RadioCallback: 冰风谷血色城堡", unityGot());

		// Unparsable JSON yields an empty string rather than an exception.
		assertEquals("", VoiceToWord.parseIatResult("not json"));
	}
}
