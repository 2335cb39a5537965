// Stand-in for the Umeng feedback SDK (not served by any registry): a developer's reply.
package com.umeng.fb.model;

public class DevReply {
}
