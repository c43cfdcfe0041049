/*
 * Declares one call that starts a live chat from user and auth tokens, a chat group id and a
 * language, reporting through an XmCallback.
 */
package com.xm.webTrader.network;

import com.xm.webtraderutils.network.XmCallback;

public interface LiveChatAPI {

    void startChat(
            String userToken,
            String authToken,
            String chatGroupId,
            String language,
            XmCallback callback
    );
}
