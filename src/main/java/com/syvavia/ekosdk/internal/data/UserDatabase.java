/*
 * Holds the SDK's user-scoped Room database and the single shared instance of it, with abstract
 * DAO accessors that Room implements for each table group. Callers must run init before get or any
 * DAO use. init first checks whether the on-disk file is encrypted and compares that with the
 * requested encryption mode. It then deletes or encrypts the file to match, builds the database
 * through the base class, and starts a background cleanup of message sync state and comment and
 * story query tokens. get hands out whatever instance init last stored.
 */
package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.TypeConverters;

import co.elvivik.rxremotemediator.AmityQueryTokenDao;

import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption;
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging.ChannelMemberSearchPagingDao;
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging.ChannelMembershipPagingDao;
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.ChannelPagingDao;
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageDeliveredUsersPagingDao;
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageReadUsersPagingDao;
import com.elvivik.socialcloud.sdk.chat.data.message.paging.MessagePagingDao;
import com.elvivik.socialcloud.sdk.chat.data.subchannel.paging.SubChannelPagingDao;
import com.elvivik.socialcloud.sdk.core.data.ad.AdDao;
import com.elvivik.socialcloud.sdk.core.data.ad.AdsSettingsDao;
import com.elvivik.socialcloud.sdk.core.data.ad.AdvertiserDao;
import com.elvivik.socialcloud.sdk.core.data.analytics.paging.ViewedUsersPagingDao;
import com.elvivik.socialcloud.sdk.core.data.user.UserDao;
import com.elvivik.socialcloud.sdk.core.data.user.paging.UserPagingDao;
import com.elvivik.socialcloud.sdk.infra.db.DBEncryptionUtils;
import com.elvivik.socialcloud.sdk.log.AmityLog;
import com.elvivik.socialcloud.sdk.social.data.category.paging.CategoryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberDynamicQueryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberQueryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberSearchPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunityQueryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunitySearchPagingDao;
import com.elvivik.socialcloud.sdk.social.data.story.StoryDao;
import com.elvivik.socialcloud.sdk.social.data.story.StoryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.story.StorySinglePageDao;
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetDao;
import com.elvivik.socialcloud.sdk.social.data.storytarget.paging.StoryTargetPagingDao;
import com.elvivik.socialcloud.sdk.social.data.storytarget.singlepage.StoryTargetSinglePageDao;
import com.elvivik.socialcloud.sdk.video.data.moderation.StreamModerationDao;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamSessionDao;
import com.elvivik.socialcloud.sdk.video.data.stream.AmityStreamPagingDao;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamDao;
import com.syvavia.ekosdk.internal.data.dao.AmityChannelListPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommentPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityCategoryQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityFollowPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityPinPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityReactionPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmitySearchPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityUserPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AnalyticsEventDao;
import com.syvavia.ekosdk.internal.data.dao.ChannelMarkerDao;
import com.syvavia.ekosdk.internal.data.dao.ChannelUnreadInfoDao;
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFeedDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao;
import com.syvavia.ekosdk.internal.data.dao.MessageMarkerDao;
import com.syvavia.ekosdk.internal.data.dao.MessagePreviewDao;
import com.syvavia.ekosdk.internal.data.dao.PinDao;
import com.syvavia.ekosdk.internal.data.dao.PollDao;
import com.syvavia.ekosdk.internal.data.dao.PostDao;
import com.syvavia.ekosdk.internal.data.dao.ReadReceiptDao;
import com.syvavia.ekosdk.internal.data.dao.SubChannelDao;
import com.syvavia.ekosdk.internal.data.dao.SubChannelMarkerDao;
import com.syvavia.ekosdk.internal.data.dao.SubChannelUnreadInfoDao;
import com.syvavia.ekosdk.internal.data.dao.TombstoneDao;
import com.syvavia.ekosdk.internal.data.dao.UserMarkerDao;
import com.syvavia.ekosdk.internal.data.dao.UserPresenceDao;
import com.syvavia.ekosdk.internal.data.dao.UserSubChannelMarkerDao;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

@TypeConverters
@Database(version = 64200000)
public abstract class UserDatabase extends BaseRoomDatabase {

    /**
     * Shared instance, null until the first call to init reaches the build step. Each rebuild
     * passes the current value to the base init and stores whatever that returns.
     */
    private static UserDatabase userDatabase;

    /**
     * The same name is given to getDatabasePath and to the base init, so the encryption checks and
     * Room's open act on the same file.
     */
    private static final String USER_DB_NAME = "user";

    /**
     * Each abstract accessor below is implemented by Room and returns a DAO bound to this database
     * instance. Call them only on the instance from get after init has run.
     */
    public abstract UserDao userDao();

    public abstract EkoChannelTagDao channelTagDao();

    public abstract EkoChannelMembershipDao channelMembershipDao();

    public abstract EkoChannelRoleDao channelRoleDao();

    public abstract EkoChannelPermissionDao channelPermissionDao();

    public abstract EkoChannelDao channelDao();

    public abstract ReadReceiptDao readReceiptDao();

    public abstract EkoMessageDao messageDao();

    public abstract MessagePreviewDao messagePreviewDao();

    public abstract EkoMessageTagDao messageTagDao();

    public abstract EkoFeedDao feedDao();

    public abstract EkoCommentDao commentDao();

    public abstract StoryDao storyDao();

    public abstract EkoFollowDao followDao();

    public abstract EkoMessageFlagDao messageFlagDao();

    public abstract EkoUserFlagDao userFlagDao();

    public abstract EkoFollowCountDao followCountDao();

    public abstract EkoReactionDao reactionDao();

    public abstract EkoCommunityDao communityDao();

    public abstract MessagePagingDao messagePagingDao();

    public abstract EkoCommunityMembershipDao communityMembershipDao();

    public abstract EkoCommunityRoleDao communityRoleDao();

    public abstract EkoCommunityPermissionDao communityPermissionDao();

    public abstract UserPagingDao userPagingDao();

    public abstract ChannelMembershipPagingDao channelMembershipPagingDao();

    public abstract UserMarkerDao userMarkerDao();

    public abstract ChannelMarkerDao channelMarkerDao();

    public abstract MessageMarkerDao messageMarkerDao();

    public abstract ChannelUnreadInfoDao channelUnreadInfoDao();

    public abstract AmityStreamPagingDao streamPagingDao();

    public abstract AmityChannelListPagingDao channelListPagingDao();

    public abstract TombstoneDao tombstoneDao();

    public abstract MessageDeliveredUsersPagingDao messageDeliveredUsersPagingDao();

    public abstract MessageReadUsersPagingDao messageReadUsersPagingDao();

    public abstract ChannelMemberSearchPagingDao channelMemberSearchPagingDao();

    public abstract EkoCommunityCategoryDao categoryDao();

    public abstract CategoryPagingDao categoryPagingDao();

    public abstract StoryPagingDao storyPagingDao();

    public abstract EkoCommunityWithCategoryDao communityWithCategoryDao();

    public abstract EkoFileDao fileDao();

    public abstract EkoChannelExtraDao channelExtraDao();

    public abstract AmityCommunityCategoryQueryTokenDao communityCategoryQueryTokenDao();

    public abstract PostDao postDao();

    public abstract PollDao pollDao();

    public abstract EkoStreamDao streamDao();

    public abstract EkoStreamSessionDao streamSessionDao();

    public abstract EkoCommentFlagDao commentFlagDao();

    public abstract EkoPostFlagDao postFlagDao();

    public abstract StoryTargetDao storyTargetDao();

    public abstract AmityFollowPagingDao followingPagingDao();

    public abstract AmityGlobalFeedPagingDao globalFeedPagingDao();

    public abstract AmityGlobalFeedV5PagingDao globalFeedV5PagingDao();

    public abstract AmityUserPostPagingDao userPostPagingDao();

    public abstract AmitySearchPostPagingDao searchPostPagingDao();

    public abstract StoryTargetPagingDao storyTargetPagingDao();

    public abstract UserSubChannelMarkerDao userSubChannelMarkerDao();

    public abstract StoryTargetSinglePageDao storyTargetSinglePageDao();

    public abstract StorySinglePageDao storySinglePageDao();

    public abstract StreamModerationDao streamModerationDao();

    public abstract SubChannelDao subChannelDao();

    public abstract SubChannelPagingDao subChannelPagingDao();

    public abstract SubChannelMarkerDao subChannelMarkerDao();

    public abstract SubChannelUnreadInfoDao subChannelUnreadInfoDao();

    public abstract PinDao pinDao();

    public abstract AmityReactionPagingDao reactionPagingDao();

    public abstract ChatSettingsDao chatSettingsDao();

    public abstract UserPresenceDao userPresenceDao();

    public abstract CommunityQueryPagingDao communityQueryPagingDao();

    public abstract CommunityMemberQueryPagingDao communityMembersPagingDao();

    public abstract CommunityMemberSearchPagingDao communityMemberSearchPagingDao();

    public abstract CommunityMemberDynamicQueryPagingDao communityMembersDynamicQueryPagingDao();

    public abstract ViewedUsersPagingDao viewedUsersPagingDao();

    public abstract CommunitySearchPagingDao communitySearchPagingDao();

    public abstract AnalyticsEventDao analyticsEventDao();

    public abstract AdvertiserDao advertiserDao();

    public abstract AdsSettingsDao adsSettingsDao();

    public abstract AmityQueryTokenDao queryTokenDao();

    public abstract AdDao adDao();

    public abstract AmityPinPagingDao pinPagingDao();

    public abstract AmityCommentPagingDao commentPagingDao();

    public abstract AmityCommunityPostPagingDao communityPostPagingDao();

    public abstract ChannelPagingDao channelPagingDao();

    /**
     * Cleans up local and syncing messages, and stale comment and story query tokens.
     *
     * @return the completable
     */
    private static Completable cleanUpSyncState() {
        // The four actions run one after another through andThen, and an error in one skips the
        // rest. Each receiver such as userDatabase.messageDao() is evaluated when this chain is
        // built, not when it runs. So userDatabase must already be non-null here, and the DAO
        // lookups happen on the calling thread while the DAO methods run on the subscriber's
        // scheduler.
        return Completable
            .fromAction(userDatabase.messageDao()::cleanUpFailedMessages)
            .andThen(Completable.fromAction(userDatabase.messageDao()::cleanUpSyncingStateOnStartup))
            .andThen(Completable.fromAction(userDatabase.commentDao()::deleteQueryTokens))
            .andThen(Completable.fromAction(userDatabase.storyDao()::deleteQueryTokens));
    }

    /**
     * Synchronized so that two callers cannot inspect, delete or encrypt the file and assign
     * userDatabase at the same time. The work is a decision on the pair of requested mode and file
     * state. For example, with ALL mode and a file encrypted under another key, the passphrase
     * check fails, the file is deleted, and the build creates an empty encrypted database. In the
     * other modes, an unencrypted file plus an existing instance returns early with no rebuild and
     * no cleanup.
     */
    public static synchronized void init(Context context, AmityDBEncryption amityDBEncryption) {
        // Resolves the file path without opening the database, so its state can be examined before
        // Room touches it.
        final File databasePath = context.getDatabasePath(USER_DB_NAME);
        // The state is read once, before any change, and it drives every branch below. A state
        // other than ENCRYPTED or UNENCRYPTED matches no branch and falls straight through to the
        // build.
        DBEncryptionUtils.State state = DBEncryptionUtils.INSTANCE.getDatabaseState(context, databasePath);

        // Only the ALL variant of AmityDBEncryption is treated as a request to encrypt the user
        // database. Every other variant takes the plaintext path.
        if (amityDBEncryption instanceof AmityDBEncryption.ALL) {
            if (state == DBEncryptionUtils.State.ENCRYPTED) {
                // A file encrypted with a different key cannot be opened with the current one.
                // Deleting it lets the build create a fresh file under the current key, at the
                // cost of every row it held.
                if (!DBEncryptionUtils.INSTANCE.isPassPhraseCorrect(context, databasePath, amityDBEncryption.getUserDBKey())) {
                    AmityLog.INSTANCE.tag("amityEncryption").d("re-creating feature file with new key");
                    databasePath.delete();
                }
            } else if (state == DBEncryptionUtils.State.UNENCRYPTED) {
                AmityLog.INSTANCE.tag("amityEncryption").d("re-creating feature file with encryption");
                // Converts the existing plaintext file in place with the user key, so its rows
                // carry over into the encrypted database that the build then opens.
                DBEncryptionUtils.INSTANCE.encrypt(context, databasePath, amityDBEncryption.getUserDBKey());
            }
        } else {
            if (state == DBEncryptionUtils.State.ENCRYPTED) {
                AmityLog.INSTANCE.tag("amityEncryption").d("re-creating feature file without encryption");
                // In a non-ALL mode an encrypted file is not kept. It is removed, and the build
                // below creates a new database in its place.
                databasePath.delete();
            } else if (state == DBEncryptionUtils.State.UNENCRYPTED) {
                // Plaintext mode with a plaintext file that is already open needs no change, so
                // the existing instance is kept. The sync-state cleanup does not run again in this
                // case.
                if (userDatabase != null) return;
            }
        }

        // Reached in every case except the early return, including when an instance already
        // exists, so a second init normally rebuilds. The key from amityDBEncryption is passed in
        // every mode.
        userDatabase = init(context, UserDatabase.class, USER_DB_NAME, userDatabase, true, amityDBEncryption.getUserDBKey());
        // Runs on the io scheduler, and init returns without waiting for it. Queries made right
        // after init can still see failed or syncing messages and the old comment and story query
        // tokens until the chain completes.
        cleanUpSyncState()
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    /**
     * Returns null if init has not yet stored an instance. After a rebuild, references obtained
     * earlier still point to the instance that was replaced.
     */
    public static UserDatabase get() {
        return userDatabase;
    }

}
