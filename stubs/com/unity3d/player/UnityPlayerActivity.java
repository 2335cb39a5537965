// Stand-in for Unity's game activity (the Unity engine is the host and is not rebuilt): a plain Activity.
package com.unity3d.player;

import android.app.Activity;

/**
 * Shows no Unity game view.
 */
public class UnityPlayerActivity extends Activity {
}
