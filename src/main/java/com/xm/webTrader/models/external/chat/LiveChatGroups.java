/*
 * Gson-mapped container whose getter returns the deserialized list of chat groups as it is.
 */
package com.xm.webTrader.models.external.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveChatGroups {
    @SerializedName("mGroupDetails")
    private List<ChatGroup> mGroupDetails;

    public final List getGroupDetails() {
        return mGroupDetails;
    }
}
