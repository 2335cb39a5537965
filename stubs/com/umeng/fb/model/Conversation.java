// Stand-in for the Umeng feedback SDK's conversation (the feedback service can't be had here):
// sync reports that no user reply was sent and no developer reply came.
package com.umeng.fb.model;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
	public interface SyncListener {
		void onReceiveDevReply(List<DevReply> devReplies);

		void onSendUserReply(List<Reply> userReplies);
	}

	/**
	 * Answers at once with empty lists, with no server exchange.
	 */
	public void sync(SyncListener listener) {
		listener.onSendUserReply(new ArrayList<Reply>());
		listener.onReceiveDevReply(new ArrayList<DevReply>());
	}
}
