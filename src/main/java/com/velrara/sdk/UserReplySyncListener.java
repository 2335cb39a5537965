package com.velrara.sdk;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;

import java.util.List;

class UserReplySyncListener implements Conversation.SyncListener {
	final UMengManagerCallback outer;

	UserReplySyncListener(UMengManagerCallback outer) {
		this.outer = outer;
	}

	public void onReceiveDevReply(List<DevReply> devReplies) {
	}

	public void onSendUserReply(List<Reply> userReplies) {
	}
}
