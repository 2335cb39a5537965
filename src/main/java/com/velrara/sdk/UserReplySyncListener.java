/*
 * Stores a UMengManagerCallback in a Conversation.SyncListener whose two callbacks, for developer
 * replies received and user replies sent, have empty bodies.
 */
package com.velrara.sdk;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;

import java.util.List;

class UserReplySyncListener implements Conversation.SyncListener {
	final UMengManagerCallback callback;

	UserReplySyncListener(UMengManagerCallback callback) {
		this.callback = callback;
	}

	public void onReceiveDevReply(List<DevReply> devReplies) {
	}

	public void onSendUserReply(List<Reply> userReplies) {
	}
}
