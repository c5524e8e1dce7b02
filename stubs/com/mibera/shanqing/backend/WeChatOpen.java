/*
 * Replacement of the app's backend server, which can't be had: its side of WeChat's open platform. When a WeChat
 * user agrees to log in, WeChat hands the app a one-time authorization code (SendAuth.Resp.code); the backend
 * exchanges it with WeChat's server for that user's openid. Here WeChat's part is taken by the caller (a test acting
 * as the WeChat app): it has a code issued for an openid, and the login (type 3) exchanges it, once.
 */
package com.mibera.shanqing.backend;

public final class WeChatOpen {
    private WeChatOpen() {
    }

    /** A fresh one-time authorization code for this WeChat user (openid), as WeChat issues on the user's consent. */
    public static String authorize(BackendServer server, String openId) {
        BackendState st = server.state;
        synchronized (st) {
            String code = "wxcode-" + st.newToken().substring(0, 20);
            st.wechatCodes.put(code, openId);
            return code;
        }
    }
}
