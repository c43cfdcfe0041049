/*
 * Room result type that joins a channel row, inherited from EkoChannelEntity, with its embedded
 * membership and embedded channel extra, so one query can fill all three objects.
 */
package com.syvavia.ekosdk;

import androidx.room.Embedded;

import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

public class EkoChannelWithMembershipAndExtra extends EkoChannelEntity {
    @Embedded
    private ChannelMembershipEntity channelMembership;
    @Embedded
    private EkoChannelExtra channelExtra;

    public EkoChannelExtra getChannelExtra() {
        return channelExtra;
    }

    public ChannelMembershipEntity getChannelMembership() {
        return channelMembership;
    }

    public void setChannelExtra(EkoChannelExtra channelExtra) {
        this.channelExtra = channelExtra;
    }

    public void setChannelMembership(ChannelMembershipEntity channelMembership) {
        this.channelMembership = channelMembership;
    }
}
