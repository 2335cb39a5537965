// Stand-in for Unity's UnityPlayer (the Unity engine is the host and is not rebuilt):
// UnitySendMessage logs what Unity would receive under the tag "Unity".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	/**
	 * Only logs; Unity would deliver it to a GameObject.
	 */
	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i("Unity", gameObject + "." + methodName + ": " + message);
	}
}
