/*
 * Starts a feedback conversation sync that reports to a UserReplySyncListener built around this
 * object.
 */
package com.velrara.sdk;

import com.umeng.fb.model.Conversation;

public class UMengManagerCallback {
	public void sync(Conversation conversation) {
		conversation.sync(new UserReplySyncListener(this));
	}
}
