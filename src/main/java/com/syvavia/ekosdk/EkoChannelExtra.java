/*
 * Room entity that keeps per-channel local state keyed by channel id: a locally tracked read-to
 * segment, a last-mentioned segment and a read status. EkoChannelWithMembershipAndExtra embeds it
 * beside a channel row and its membership, and it inherits the created, updated and expiry
 * timestamps of EkoObject.
 */
package com.syvavia.ekosdk;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class EkoChannelExtra extends EkoObject {
    /**
     * Primary key of the Room table, and the only constructor argument, so each row must be
     * created with a non-null channel id.
     */
    @NonNull
    @PrimaryKey
    private String channelId;
    /**
     * Both segment counters are plain ints and read 0 until a setter stores a value.
     */
    private int localLastMentionedSegment;
    private int localReadToSegment;
    private EkoChannelReadStatus readStatus;

    public EkoChannelExtra(@NonNull String channelId) {
        this.channelId = channelId;
    }

    @NonNull
    public String getChannelId() {
        return channelId;
    }

    public int getLocalLastMentionedSegment() {
        return localLastMentionedSegment;
    }

    public int getLocalReadToSegment() {
        return localReadToSegment;
    }

    public EkoChannelReadStatus getReadStatus() {
        return readStatus;
    }

    public void setChannelId(@NonNull String channelId) {
        this.channelId = channelId;
    }

    public void setLocalLastMentionedSegment(int localLastMentionedSegment) {
        this.localLastMentionedSegment = localLastMentionedSegment;
    }

    public void setLocalReadToSegment(int localReadToSegment) {
        this.localReadToSegment = localReadToSegment;
    }

    public void setReadStatus(EkoChannelReadStatus readStatus) {
        this.readStatus = readStatus;
    }

    @Override
    public String getId() {
        return null;
    }
}
