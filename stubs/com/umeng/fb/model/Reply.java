// Stand-in for the Umeng feedback SDK (not served by any registry): a user's reply.
package com.umeng.fb.model;

public class Reply {
}
