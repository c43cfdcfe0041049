/*
 * Receives the result of the chat-groups request started by LiveChatManager.loadChatGroups. It
 * then replaces the LOADING value on that manager's chatGroupsLiveData with an ERROR or SUCCESS
 * resource, each wrapped in an Event.
 */
package com.xm.webTrader.managers;

import com.trading.core.streams.Event;
import com.xm.analytics.AnalyticsBundle;
import com.xm.analytics.AnalyticsManager;
import com.xm.webTrader.models.external.NetworkResource;
import com.xm.webTrader.models.external.chat.ChatGroup;
import com.xm.webtraderutils.models.WebTraderException;
import com.xm.webtraderutils.network.XmCallback;

import java.util.List;

class ChatGroupsCallback implements XmCallback<List<ChatGroup>> {
    public final LiveChatManager manager;
    public final AnalyticsBundle bundle;

    public ChatGroupsCallback(LiveChatManager manager, AnalyticsBundle analyticsBundle) {
        this.bundle = analyticsBundle;
        this.manager = manager;
    }

    @Override
    public void onError(WebTraderException e) {
        // The error resource carries null data and uses the exception's localized message as its
        // message.
        this.manager.chatGroupsLiveData.setValue(new Event(new NetworkResource(NetworkResource.Status.ERROR, null, e.getLocalizedMessage())));
    }

    @Override
    public void onSuccess(List<ChatGroup> result) {
        // The analytics event is logged only on success, with the caller's bundle, and before the
        // value is published.
        AnalyticsManager.Companion.getInstance().logEvent("live_chat_opened", this.bundle);
        this.manager.chatGroupsLiveData.setValue(new Event(NetworkResource.success(result)));
    }
}
