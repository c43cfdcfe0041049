/*
 * Singleton that starts a live-chat request and exposes its progress on a main-thread LiveData
 * stream of Event-wrapped NetworkResource lists of chat groups. ChatGroupsCallback writes the
 * final state into the same public field.
 */
package com.xm.webTrader.managers;


import javax.inject.Inject;
import com.trading.core.streams.Event;
import com.trading.core.streams.MainThreadLiveData;
import com.xm.analytics.AnalyticsBundle;
import com.xm.webTrader.managers.config.ConfigManager;
import com.xm.webTrader.models.external.NetworkResource;
import com.xm.webTrader.models.external.chat.ChatGroup;
import com.xm.webTrader.network.LiveChatAPI;
import com.xm.webtraderutils.network.XmCallback;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class LiveChatManager {

    public final LiveChatAPI api;
    public final ConfigManager configManager;

    public final MainThreadLiveData<Event<NetworkResource<List<ChatGroup>>>> chatGroupsLiveData;

    @Inject
    public LiveChatManager(LiveChatAPI api, ConfigManager configManager) {
        this.api = api;
        this.configManager = configManager;
        chatGroupsLiveData = new MainThreadLiveData<>();
    }

    /**
     * Publishes LOADING first, so observers see progress before the request goes out. It then
     * reads the chat URL from config and passes the user, locale, OS and callback to the API. The
     * analytics bundle is used only if the request succeeds.
     */
    public final void loadChatGroups(String userId, String locale, String deviceOs, AnalyticsBundle eventBundle) {
        chatGroupsLiveData.setValue(new Event(NetworkResource.loading(null)));
        final String url = configManager.getLiveChatUrl();
        XmCallback<List<ChatGroup>> callback = new ChatGroupsCallback(this, eventBundle);

        api.startChat(url, userId, locale, deviceOs, callback);
    }
}
