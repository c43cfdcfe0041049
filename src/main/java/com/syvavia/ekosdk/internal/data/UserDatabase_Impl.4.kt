package com.syvavia.ekosdk.internal.data

import co.elvivik.rxremotemediator.AmityQueryTokenDao
import co.elvivik.rxremotemediator.AmityQueryTokenDao_Impl
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageDeliveredUsersPagingDao
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageDeliveredUsersPagingDao_Impl
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageReadUsersPagingDao
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageReadUsersPagingDao_Impl
import com.elvivik.socialcloud.sdk.chat.data.message.paging.MessagePagingDao
import com.elvivik.socialcloud.sdk.chat.data.message.paging.MessagePagingDao_Impl
import com.elvivik.socialcloud.sdk.social.data.story.StoryDao
import com.elvivik.socialcloud.sdk.social.data.story.StoryDao_Impl
import com.elvivik.socialcloud.sdk.social.data.story.StoryPagingDao
import com.elvivik.socialcloud.sdk.social.data.story.StoryPagingDao_Impl
import com.elvivik.socialcloud.sdk.social.data.story.StorySinglePageDao
import com.elvivik.socialcloud.sdk.social.data.story.StorySinglePageDao_Impl
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetDao
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetDao_Impl
import com.elvivik.socialcloud.sdk.social.data.storytarget.paging.StoryTargetPagingDao
import com.elvivik.socialcloud.sdk.social.data.storytarget.paging.StoryTargetPagingDao_Impl
import com.elvivik.socialcloud.sdk.social.data.storytarget.singlepage.StoryTargetSinglePageDao
import com.elvivik.socialcloud.sdk.social.data.storytarget.singlepage.StoryTargetSinglePageDao_Impl
import com.elvivik.socialcloud.sdk.video.data.moderation.StreamModerationDao
import com.elvivik.socialcloud.sdk.video.data.moderation.StreamModerationDao_Impl
import com.elvivik.socialcloud.sdk.video.data.session.EkoStreamSessionDao
import com.elvivik.socialcloud.sdk.video.data.session.EkoStreamSessionDao_Impl
import com.elvivik.socialcloud.sdk.video.data.stream.AmityStreamPagingDao
import com.elvivik.socialcloud.sdk.video.data.stream.AmityStreamPagingDao_Impl
import com.elvivik.socialcloud.sdk.video.data.stream.EkoStreamDao
import com.elvivik.socialcloud.sdk.video.data.stream.EkoStreamDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityPinPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityPinPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityReactionPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityReactionPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmitySearchPostPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmitySearchPostPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao_Impl
import com.syvavia.ekosdk.internal.data.dao.MessageMarkerDao
import com.syvavia.ekosdk.internal.data.dao.MessageMarkerDao_Impl
import com.syvavia.ekosdk.internal.data.dao.MessagePreviewDao
import com.syvavia.ekosdk.internal.data.dao.MessagePreviewDao_Impl
import com.syvavia.ekosdk.internal.data.dao.PinDao
import com.syvavia.ekosdk.internal.data.dao.PinDao_Impl
import com.syvavia.ekosdk.internal.data.dao.PollDao
import com.syvavia.ekosdk.internal.data.dao.PollDao_Impl
import com.syvavia.ekosdk.internal.data.dao.PostDao
import com.syvavia.ekosdk.internal.data.dao.PostDao_Impl
import com.syvavia.ekosdk.internal.data.dao.ReadReceiptDao
import com.syvavia.ekosdk.internal.data.dao.ReadReceiptDao_Impl
import com.syvavia.ekosdk.internal.data.dao.SubChannelDao
import com.syvavia.ekosdk.internal.data.dao.SubChannelDao_Impl

/**
 * Hands out one DAO per kind for each database object. Each DAO is built on first request, bound
 * to this instance, and then returned unchanged on every later call, so callers may keep or
 * compare the returned reference.
 */
class UserDatabase_Impl : UserDatabase() {

    @Volatile
    private var _amityGlobalFeedPagingDao: AmityGlobalFeedPagingDao? = null
    @Volatile
    private var _amityGlobalFeedV5PagingDao: AmityGlobalFeedV5PagingDao? = null
    @Volatile
    private var _amityPinPagingDao: AmityPinPagingDao? = null
    @Volatile
    private var _amityQueryTokenDao: AmityQueryTokenDao? = null
    @Volatile
    private var _amityReactionPagingDao: AmityReactionPagingDao? = null
    @Volatile
    private var _amitySearchPostPagingDao: AmitySearchPostPagingDao? = null
    @Volatile
    private var _amityStreamPagingDao: AmityStreamPagingDao? = null
    @Volatile
    private var _ekoMessageDao: EkoMessageDao? = null
    @Volatile
    private var _ekoMessageFlagDao: EkoMessageFlagDao? = null
    @Volatile
    private var _ekoMessageTagDao: EkoMessageTagDao? = null
    @Volatile
    private var _ekoPostFlagDao: EkoPostFlagDao? = null
    @Volatile
    private var _ekoReactionDao: EkoReactionDao? = null
    @Volatile
    private var _ekoStreamDao: EkoStreamDao? = null
    @Volatile
    private var _ekoStreamSessionDao: EkoStreamSessionDao? = null
    @Volatile
    private var _messageDeliveredUsersPagingDao: MessageDeliveredUsersPagingDao? = null
    @Volatile
    private var _messageMarkerDao: MessageMarkerDao? = null
    @Volatile
    private var _messagePagingDao: MessagePagingDao? = null
    @Volatile
    private var _messagePreviewDao: MessagePreviewDao? = null
    @Volatile
    private var _messageReadUsersPagingDao: MessageReadUsersPagingDao? = null
    @Volatile
    private var _pinDao: PinDao? = null
    @Volatile
    private var _pollDao: PollDao? = null
    @Volatile
    private var _postDao: PostDao? = null
    @Volatile
    private var _readReceiptDao: ReadReceiptDao? = null
    @Volatile
    private var _storyDao: StoryDao? = null
    @Volatile
    private var _storyPagingDao: StoryPagingDao? = null
    @Volatile
    private var _storySinglePageDao: StorySinglePageDao? = null
    @Volatile
    private var _storyTargetDao: StoryTargetDao? = null
    @Volatile
    private var _storyTargetPagingDao: StoryTargetPagingDao? = null
    @Volatile
    private var _storyTargetSinglePageDao: StoryTargetSinglePageDao? = null
    @Volatile
    private var _streamModerationDao: StreamModerationDao? = null
    @Volatile
    private var _subChannelDao: SubChannelDao? = null

    /**
     * Double-checked lazy creation. Every accessor below follows these same steps.
     */
    override fun globalFeedPagingDao(): AmityGlobalFeedPagingDao {
        // Fast path: once the field is set, it is returned without taking the lock. The second
        // read cannot be null because the field is never cleared.
        if (_amityGlobalFeedPagingDao != null) return _amityGlobalFeedPagingDao!!

        // All accessors lock the same monitor, this. First-time creation of different DAOs is
        // therefore serialized, but each kind is still created at most once.
        synchronized(this) {
            // Re-checked under the lock because two threads can both pass the fast path while the
            // field is null. Without the re-check, each thread would build its own instance and
            // the two callers would get different objects.
            if (_amityGlobalFeedPagingDao == null) {
                _amityGlobalFeedPagingDao = AmityGlobalFeedPagingDao_Impl(this)
            }
            // Returns whichever instance ended up stored, whether this thread built it or another
            // thread won the race.
            return _amityGlobalFeedPagingDao!!
        }
    }

    /**
     * Keeps its own field and instance, separate from globalFeedPagingDao, and uses the same
     * locking steps.
     */
    override fun globalFeedV5PagingDao(): AmityGlobalFeedV5PagingDao {
        if (_amityGlobalFeedV5PagingDao != null) return _amityGlobalFeedV5PagingDao!!

        synchronized(this) {
            if (_amityGlobalFeedV5PagingDao == null) {
                _amityGlobalFeedV5PagingDao = AmityGlobalFeedV5PagingDao_Impl(this)
            }
            return _amityGlobalFeedV5PagingDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun messageDao(): EkoMessageDao {
        if (_ekoMessageDao != null) return _ekoMessageDao!!

        synchronized(this) {
            if (_ekoMessageDao == null) {
                _ekoMessageDao = EkoMessageDao_Impl(this)
            }
            return _ekoMessageDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun messageDeliveredUsersPagingDao(): MessageDeliveredUsersPagingDao {
        if (_messageDeliveredUsersPagingDao != null) return _messageDeliveredUsersPagingDao!!

        synchronized(this) {
            if (_messageDeliveredUsersPagingDao == null) {
                _messageDeliveredUsersPagingDao = MessageDeliveredUsersPagingDao_Impl(this)
            }
            return _messageDeliveredUsersPagingDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun messageFlagDao(): EkoMessageFlagDao {
        if (_ekoMessageFlagDao != null) return _ekoMessageFlagDao!!

        synchronized(this) {
            if (_ekoMessageFlagDao == null) {
                _ekoMessageFlagDao = EkoMessageFlagDao_Impl(this)
            }
            return _ekoMessageFlagDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun messageMarkerDao(): MessageMarkerDao {
        if (_messageMarkerDao != null) return _messageMarkerDao!!

        synchronized(this) {
            if (_messageMarkerDao == null) {
                _messageMarkerDao = MessageMarkerDao_Impl(this)
            }
            return _messageMarkerDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun messagePagingDao(): MessagePagingDao {
        if (_messagePagingDao != null) return _messagePagingDao!!

        synchronized(this) {
            if (_messagePagingDao == null) {
                _messagePagingDao = MessagePagingDao_Impl(this)
            }
            return _messagePagingDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun messagePreviewDao(): MessagePreviewDao {
        if (_messagePreviewDao != null) return _messagePreviewDao!!

        synchronized(this) {
            if (_messagePreviewDao == null) {
                _messagePreviewDao = MessagePreviewDao_Impl(this)
            }
            return _messagePreviewDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun messageReadUsersPagingDao(): MessageReadUsersPagingDao {
        if (_messageReadUsersPagingDao != null) return _messageReadUsersPagingDao!!

        synchronized(this) {
            if (_messageReadUsersPagingDao == null) {
                _messageReadUsersPagingDao = MessageReadUsersPagingDao_Impl(this)
            }
            return _messageReadUsersPagingDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun messageTagDao(): EkoMessageTagDao {
        if (_ekoMessageTagDao != null) return _ekoMessageTagDao!!

        synchronized(this) {
            if (_ekoMessageTagDao == null) {
                _ekoMessageTagDao = EkoMessageTagDao_Impl(this)
            }
            return _ekoMessageTagDao!!
        }
    }

    /**
     * Separate from pinPagingDao. Each keeps its own cached instance.
     */
    override fun pinDao(): PinDao {
        if (_pinDao != null) return _pinDao!!

        synchronized(this) {
            if (_pinDao == null) {
                _pinDao = PinDao_Impl(this)
            }
            return _pinDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun pinPagingDao(): AmityPinPagingDao {
        if (_amityPinPagingDao != null) return _amityPinPagingDao!!

        synchronized(this) {
            if (_amityPinPagingDao == null) {
                _amityPinPagingDao = AmityPinPagingDao_Impl(this)
            }
            return _amityPinPagingDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun pollDao(): PollDao {
        if (_pollDao != null) return _pollDao!!

        synchronized(this) {
            if (_pollDao == null) {
                _pollDao = PollDao_Impl(this)
            }
            return _pollDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun postDao(): PostDao {
        if (_postDao != null) return _postDao!!

        synchronized(this) {
            if (_postDao == null) {
                _postDao = PostDao_Impl(this)
            }
            return _postDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun postFlagDao(): EkoPostFlagDao {
        if (_ekoPostFlagDao != null) return _ekoPostFlagDao!!

        synchronized(this) {
            if (_ekoPostFlagDao == null) {
                _ekoPostFlagDao = EkoPostFlagDao_Impl(this)
            }
            return _ekoPostFlagDao!!
        }
    }

    /**
     * The implementation comes from another package but is still bound to this database, and it is
     * cached the same way.
     */
    override fun queryTokenDao(): AmityQueryTokenDao {
        if (_amityQueryTokenDao != null) return _amityQueryTokenDao!!

        synchronized(this) {
            if (_amityQueryTokenDao == null) {
                _amityQueryTokenDao = AmityQueryTokenDao_Impl(this)
            }
            return _amityQueryTokenDao!!
        }
    }

    /**
     * Separate from reactionPagingDao. Each keeps its own cached instance.
     */
    override fun reactionDao(): EkoReactionDao {
        if (_ekoReactionDao != null) return _ekoReactionDao!!

        synchronized(this) {
            if (_ekoReactionDao == null) {
                _ekoReactionDao = EkoReactionDao_Impl(this)
            }
            return _ekoReactionDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun reactionPagingDao(): AmityReactionPagingDao {
        if (_amityReactionPagingDao != null) return _amityReactionPagingDao!!

        synchronized(this) {
            if (_amityReactionPagingDao == null) {
                _amityReactionPagingDao = AmityReactionPagingDao_Impl(this)
            }
            return _amityReactionPagingDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun readReceiptDao(): ReadReceiptDao {
        if (_readReceiptDao != null) return _readReceiptDao!!

        synchronized(this) {
            if (_readReceiptDao == null) {
                _readReceiptDao = ReadReceiptDao_Impl(this)
            }
            return _readReceiptDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun searchPostPagingDao(): AmitySearchPostPagingDao {
        if (_amitySearchPostPagingDao != null) return _amitySearchPostPagingDao!!

        synchronized(this) {
            if (_amitySearchPostPagingDao == null) {
                _amitySearchPostPagingDao = AmitySearchPostPagingDao_Impl(this)
            }
            return _amitySearchPostPagingDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun storyDao(): StoryDao {
        if (_storyDao != null) return _storyDao!!

        synchronized(this) {
            if (_storyDao == null) {
                _storyDao = StoryDao_Impl(this)
            }
            return _storyDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun storyPagingDao(): StoryPagingDao {
        if (_storyPagingDao != null) return _storyPagingDao!!

        synchronized(this) {
            if (_storyPagingDao == null) {
                _storyPagingDao = StoryPagingDao_Impl(this)
            }
            return _storyPagingDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun storySinglePageDao(): StorySinglePageDao {
        if (_storySinglePageDao != null) return _storySinglePageDao!!

        synchronized(this) {
            if (_storySinglePageDao == null) {
                _storySinglePageDao = StorySinglePageDao_Impl(this)
            }
            return _storySinglePageDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun storyTargetDao(): StoryTargetDao {
        if (_storyTargetDao != null) return _storyTargetDao!!

        synchronized(this) {
            if (_storyTargetDao == null) {
                _storyTargetDao = StoryTargetDao_Impl(this)
            }
            return _storyTargetDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun storyTargetPagingDao(): StoryTargetPagingDao {
        if (_storyTargetPagingDao != null) return _storyTargetPagingDao!!

        synchronized(this) {
            if (_storyTargetPagingDao == null) {
                _storyTargetPagingDao = StoryTargetPagingDao_Impl(this)
            }
            return _storyTargetPagingDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun storyTargetSinglePageDao(): StoryTargetSinglePageDao {
        if (_storyTargetSinglePageDao != null) return _storyTargetSinglePageDao!!

        synchronized(this) {
            if (_storyTargetSinglePageDao == null) {
                _storyTargetSinglePageDao = StoryTargetSinglePageDao_Impl(this)
            }
            return _storyTargetSinglePageDao!!
        }
    }

    /**
     * Separate from streamPagingDao and streamSessionDao. Each keeps its own cached instance.
     */
    override fun streamDao(): EkoStreamDao {
        if (_ekoStreamDao != null) return _ekoStreamDao!!

        synchronized(this) {
            if (_ekoStreamDao == null) {
                _ekoStreamDao = EkoStreamDao_Impl(this)
            }
            return _ekoStreamDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun streamModerationDao(): StreamModerationDao {
        if (_streamModerationDao != null) return _streamModerationDao!!

        synchronized(this) {
            if (_streamModerationDao == null) {
                _streamModerationDao = StreamModerationDao_Impl(this)
            }
            return _streamModerationDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun streamPagingDao(): AmityStreamPagingDao {
        if (_amityStreamPagingDao != null) return _amityStreamPagingDao!!

        synchronized(this) {
            if (_amityStreamPagingDao == null) {
                _amityStreamPagingDao = AmityStreamPagingDao_Impl(this)
            }
            return _amityStreamPagingDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun streamSessionDao(): EkoStreamSessionDao {
        if (_ekoStreamSessionDao != null) return _ekoStreamSessionDao!!

        synchronized(this) {
            if (_ekoStreamSessionDao == null) {
                _ekoStreamSessionDao = EkoStreamSessionDao_Impl(this)
            }
            return _ekoStreamSessionDao!!
        }
    }

    /**
     * Same double-checked lazy creation as globalFeedPagingDao.
     */
    override fun subChannelDao(): SubChannelDao {
        if (_subChannelDao != null) return _subChannelDao!!

        synchronized(this) {
            if (_subChannelDao == null) {
                _subChannelDao = SubChannelDao_Impl(this)
            }
            return _subChannelDao!!
        }
    }
}
