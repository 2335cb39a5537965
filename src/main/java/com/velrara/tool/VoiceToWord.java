/*
 * Wraps a speech recognizer in static methods and returns the transcribed text to Unity. InitInfo
 * must run first; it creates the utility, toast, preferences and recognizer on the UI thread.
 * StartRadio records from the microphone, and RecordToWord feeds in one base64 audio buffer; both
 * clear earlier results and apply setParam before listening. printResult merges each partial
 * result by its sn field and sends the joined text to SdkPluginLayer.RadioCallback, and onError
 * sends an empty string on the same callback. uploadWords sends an asset word list, and destory
 * releases the recognizer.
 */
package com.velrara.tool;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.LexiconListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.unity3d.player.UnityPlayer;

import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VoiceToWord {
	  // 用HashMap存储听写结果
    private static HashMap<String,String> mIatResults = new LinkedHashMap<String,String>();	
    /**
     * This is read by setParam and is null until the InitInfo runnable has run on the UI thread.
     */
    private static SharedPreferences mSharedPreferences;
    
	private static String mEngineType = "cloud";// 引擎类型
	private static Toast mToast;
	
	/**
	 * 讯飞语音识别对象.
	 */
	private static SpeechRecognizer mIat;
	/**
	 * Holds the last code returned by startListening or updateLexicon; a nonzero value is reported
	 * as a failure tip.
	 */
	private static int ret = 0;// 函数调用返回值
	
	/**
	 * Setup is posted to the UI thread, so mIat, mToast and mSharedPreferences are not yet set
	 * when this method returns.
	 */
	public static void InitInfo(final Activity act,final String appId) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//这里设置appId，第一个参数是上下文，第二个是APPId
				SpeechUtility.createUtility(act,
				"appid" + appId);
				mToast = Toast.makeText(act, "", Toast.LENGTH_SHORT);
				mSharedPreferences = act.getSharedPreferences("com.iflytek.setting", Context.MODE_PRIVATE);
				mIat = SpeechRecognizer.createRecognizer(act, mInitListener);
			}
		});
	}
	/**
	 * 开始录音，并且转成语音识别
	 */
	public static void StartRadio() {
		// Clearing first keeps text from a previous session out of the joined result.
		mIatResults.clear(); 
		setParam();
		ret = mIat.startListening(mRecognizerListener);
		if (ret != 0) {
			showTip("听写失败,错误码：" + ret);
		} else {
			showTip("请开始说话…");
		}
	}
	/**
	 * 停止录音
	 */
	public static void StopRadio() {
		mIat.stopListening();
	}
	/**
	 * 信息显示
	 * @param message
	 */
	public static void showTip(final String message) {
		// One toast is reused, so each tip replaces the text of the previous one.
		mToast.setText(message);
		mToast.show();
	}
	
	/**
	 * 
	 * @param base64Audio -- 语音文件必须是8k,16bit
	 */
	public static void RecordToWord(String base64Audio) {
		mIatResults.clear(); 
		setParam();
		
		// This is set after setParam because setParam clears all parameters; "-1" goes with
		// supplying the audio through writeAudio below.
		mIat.setParameter("audio_source","-1");
		ret = mIat.startListening(mRecognizerListener);
		if (ret != 0) {
			showTip("识别失败,错误码：" + ret);
		} else{
			// The whole buffer is written in one call, and stopListening then ends the input so
			// recognition can finish. If no data is decoded, the session is cancelled.
			byte[] audioData = Base64.decode(base64Audio, Base64.DEFAULT);
			if (null != audioData) {
				showTip("开始音频流识别");
				// 一次性写入音频数据
				mIat.writeAudio(audioData, 0, audioData.length);
				mIat.stopListening();
			} else {
				mIat.cancel();
				showTip("读取音频流失败");
			}
		}
	}

  /**
    * 参数设置
     */
	public static void setParam(){
    	// 清空参数
    	mIat.setParameter("params", null);

    	// 设置听写引擎
    	mIat.setParameter("engine_type", mEngineType);
    	// 设置返回结果格式
    	mIat.setParameter("result_type", "json");

    	
    	// The default is "mandarin". Only "en_us" selects English, and any other value is passed
    	// as the accent with language zh_cn.
    	String lag = mSharedPreferences.getString("iat_language_preference",
				"mandarin");
		if (lag.equals("en_us")) {
			// 设置语言
			mIat.setParameter("language", "en_us");
		} else {
			// 设置语言
			mIat.setParameter("language", "zh_cn");
			// 设置语言区域
			mIat.setParameter("accent", lag);
		}
    	
		// 设置采样率
    	mIat.setParameter("sample_rate", "8000");
		
    	// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
       mIat.setParameter("vad_bos", mSharedPreferences.getString("iat_vadbos_preference", "4000"));
    	
    	// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
    	mIat.setParameter("vad_eos", mSharedPreferences.getString("iat_vadeos_preference", "1000"));
    	
		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
    	mIat.setParameter("asr_ptt", mSharedPreferences.getString("iat_punc_preference", "1"));
   }
	/**
	 * 初始化监听器。
	 */
	public static InitListener mInitListener = new InitListener() {

		@Override
		public void onInit(int code) {
			// Zero means success, so only a failed initialization shows a tip.
			if (code != 0) {
        		showTip("初始化失败，错误码："+code);
        	}
		}
	};
   /**
    * 听写监听器。
    */
   public static RecognizerListener mRecognizerListener = new RecognizerListener() {
       @Override
       public void onBeginOfSpeech() {
           // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
           showTip("开始说话");
       }
       @Override
       public void onError(SpeechError error) {
    	   // The error reaches Unity as an empty string on the same method that receives results.
    	   UnityPlayer.UnitySendMessage("SdkPluginLayer","RadioCallback","");
       }
       @Override
       public void onEndOfSpeech() {
           // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
           showTip("结束说话");
       }

       // isLast is ignored, so each partial result resends the whole accumulated text. Example:
       // segments "ab" then "cd" give "ab" and then "abcd".
       public void onResult(RecognizerResult results, boolean isLast) {
    	   printResult(results);
       }

       public void onVolumeChanged(int volume,byte[] bt) {
       }

	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}
	};
	/**
     * 上传联系人/词表监听器。
     */
    public static LexiconListener mLexiconListener = new LexiconListener() {
    @Override
    public void onLexiconUpdated(String lexiconId, SpeechError error) {
    }
    };
    public static void printResult(RecognizerResult results) {
        String text = parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try{
            // If the JSON cannot be parsed, sn stays null and the text is stored under the null
            // key, which HashMap allows.
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        }catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
        	resultBuffer.append(mIatResults.get(key));
        }
        UnityPlayer.UnitySendMessage("SdkPluginLayer","RadioCallback",resultBuffer.toString());
    }
    /**
     * 必须退出
     */
    public static void destory(){
	    // 退出时释放连接
	    mIat.cancel();
	    // After cancel and destroy, the recognizer cannot be used until InitInfo creates it again.
	    mIat.destroy();
    }
    
    /**
     * 整合数据
     * @param json
     * @return
     */
    public static String parseIatResult(String json)  {
		// Takes the first candidate cw[0].w of each ws entry. Any parse error stops the loop and
		// returns whatever has been appended so far, which may be empty.
		StringBuffer ret = new StringBuffer();
		try {
			JSONTokener tokener = new JSONTokener(json);
			JSONObject joResult = new JSONObject(tokener);
			JSONArray words = joResult.getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {
				// 转写结果词，默认使用第一个结果
				JSONArray items = words.getJSONObject(i).getJSONArray("cw");
				JSONObject obj = items.getJSONObject(0);
				ret.append(obj.getString("w"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret.toString();
	}
    
    /**
     * The stream's available() is taken as the file length for a single read decoded with charset
     * code; any exception returns "".
     */
    public static String readFile(Context context, String file, String code) 
    {
	    int len = 0;
	    byte []buf = null;
	    String result = "";
	    try {              
	        InputStream in = context.getAssets().open(file);               
	        len = in.available();
	        buf = new byte[len];
	        in.read(buf, 0, len);
	        result = new String(buf, code);             
	    } catch (Exception e){
	        e.printStackTrace();
	    }   
	    return result;
    }
    
	/**
	 * 热词上传
	 */
	public static void uploadWords(final Activity act) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 识别结果单位“UTF-8 json格式” 词典用“;”隔开(尽量规范化表达，不要有歧义的符号)
				String contents = readFile(act,"CiKu.txt","utf-8");
				// 指定引擎类型
				mIat.setParameter("engine_type", "cloud");
				// This encoding matches the utf-8 decoding of CiKu.txt by readFile.
				mIat.setParameter("text_encoding", "utf-8");

				// The asset text is uploaded under the lexicon name "userword", and
				// mLexiconListener does nothing with the result.
				ret = mIat.updateLexicon("userword", contents, mLexiconListener);
				if (ret != 0)
					showTip("上传热词失败,错误码：" + ret);
			}
		});
	}
}
