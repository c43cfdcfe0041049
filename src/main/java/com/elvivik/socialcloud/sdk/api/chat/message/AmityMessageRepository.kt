package com.elvivik.socialcloud.sdk.api.chat.message

import android.net.Uri

import com.elvivik.socialcloud.sdk.api.chat.message.create.AmityAudioMessageCreator
import com.elvivik.socialcloud.sdk.api.chat.message.create.AmityCustomMessageCreator
import com.elvivik.socialcloud.sdk.api.chat.message.create.AmityFileMessageCreator
import com.elvivik.socialcloud.sdk.api.chat.message.create.AmityImageMessageCreator
import com.elvivik.socialcloud.sdk.api.chat.message.create.AmityMessageCreationTarget
import com.elvivik.socialcloud.sdk.api.chat.message.create.AmityTextMessageCreator
import com.elvivik.socialcloud.sdk.api.chat.message.create.AmityVideoMessageCreator
import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuery
import com.elvivik.socialcloud.sdk.api.chat.message.reaction.AmityMessageReactionQuery
import com.elvivik.socialcloud.sdk.api.chat.message.update.AmityCustomTextMessageUpdate
import com.elvivik.socialcloud.sdk.api.chat.message.update.AmityTextMessageUpdate
import com.elvivik.socialcloud.sdk.api.core.ExperimentalAmityApi
import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessageAttachment
import com.syvavia.ekosdk.internal.usecase.message.FlagMessageUseCase
import com.syvavia.ekosdk.internal.usecase.message.IsMessageFlaggedByMeUseCase
import com.syvavia.ekosdk.internal.usecase.message.MessageDeleteUseCase
import com.syvavia.ekosdk.internal.usecase.message.MessageLiveObjectUseCase
import com.syvavia.ekosdk.internal.usecase.message.UnFlagMessageUseCase
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * A repository to manage messages (query and creation).
 */
@Suppress("DEPRECATION")
class AmityMessageRepository {

    /**
     * Creates an [AmityMessageQuery.Builder] object that can be built to query messages belonging
     * to a subchannel.
     *
     * @param subChannelId the id of the subchannel to which the messages belong.
     * @returns [AmityMessageQuery.Builder].
     */
    fun getMessages(subChannelId: String): AmityMessageQuery.Builder {
        // This only creates a builder scoped to the subchannel. Nothing is queried until the built
        // query is run.
        return AmityMessageQuery.Builder(subChannelId)
    }

    /**
     * Create a [Flowable] with the [AmityMessage] object of the messageId given.
     * @param messageId the id of the target message
     * @returns a live object with messages data
     */
    fun getMessage(messageId: String): Flowable<AmityMessage> {
        // A new use case is created on every call. The repository has no fields, so any instance
        // gives the same result.
        return MessageLiveObjectUseCase().execute(messageId)
    }

    /**
     * Creates an [AmityMessageCreationTarget.Builder] object that can be built to create
     * a message in the target.
     *
     * @param subChannelId a target subchannel to send the message to.
     * @returns [AmityMessageCreationTarget.Builder].
     */
    @Deprecated("Use the type-specific message creation methods instead")
    fun createMessage(subChannelId: String): AmityMessageCreationTarget.Builder {
        return AmityMessageCreationTarget.Builder(subChannelId)
    }

    /**
     * Creates an [AmityTextMessageCreator.Builder] object for creating a text message in the
     * subchannel.
     *
     * @param subChannelId a target subchannel to send the message to.
     * @returns [AmityTextMessageCreator.Builder].
     */
    fun createTextMessage(subChannelId: String, text: String): AmityTextMessageCreator.Builder {
        // Every type-specific creator goes through the same
        // AmityMessageCreationTarget.Builder(subChannelId).with() chain that the deprecated
        // createMessage exposes; only the final type call differs. A change to how the target is
        // set up therefore affects every message type.
        return AmityMessageCreationTarget.Builder(subChannelId)
            .with()
            .text(text)
    }

    /**
     * Creates an [AmityImageMessageCreator.Builder] object for creating an image message in the
     * subchannel.
     *
     * @param subChannelId a target subchannel to send the message to.
     * @param imageUri a path to an image to attach.
     * @returns [AmityImageMessageCreator.Builder].
     */
    @Deprecated(
        "For common use cases, use an AmityMessageAttachment instead",
        ReplaceWith("createImageMessage(String, AmityMessageAttachment)")
    )
    fun createImageMessage(subChannelId: String, imageUri: Uri): AmityImageMessageCreator.Builder {
        // The Uri is wrapped as AmityMessageAttachment.URL, so after this point the call follows
        // the same image(...) path as the attachment overload.
        return AmityMessageCreationTarget.Builder(subChannelId)
            .with()
            .image(AmityMessageAttachment.URL(imageUri))
    }
    /**
     * Creates an [AmityImageMessageCreator.Builder] object for creating an image message in the
     * subchannel.
     *
     * @param subChannelId a target subchannel to send the message to.
     * @param attachment an image to attach.
     * @returns [AmityImageMessageCreator.Builder].
     */
    fun createImageMessage(subChannelId: String, attachment: AmityMessageAttachment): AmityImageMessageCreator.Builder {
        return AmityMessageCreationTarget.Builder(subChannelId)
            .with()
            .image(attachment)
    }

    /**
     * Creates an [AmityVideoMessageCreator.Builder] object for creating a video message in the
     * subchannel.
     *
     * @param subChannelId a target subchannel to send the message to.
     * @param videoUri a path to a video to attach.
     * @returns [AmityVideoMessageCreator.Builder].
     */
    @Deprecated(
        "For common use cases, use an AmityMessageAttachment instead",
        ReplaceWith("createVideoMessage(String, AmityMessageAttachment)")
    )
    fun createVideoMessage(subChannelId: String, videoUri: Uri):
            AmityVideoMessageCreator.Builder {
        // As with images, the Uri becomes a URL attachment, so both video overloads end in the
        // same video(...) call.
        return AmityMessageCreationTarget.Builder(subChannelId)
            .with()
            .video(AmityMessageAttachment.URL(videoUri))
    }

    /**
     * Creates an [AmityVideoMessageCreator.Builder] object for creating a video message in the
     * subchannel.
     *
     * @param subChannelId a target subchannel to send the message to.
     * @param attachment a video to attach.
     * @returns [AmityVideoMessageCreator.Builder].
     */
    fun createVideoMessage(subChannelId: String, attachment: AmityMessageAttachment):
            AmityVideoMessageCreator.Builder {
        return AmityMessageCreationTarget.Builder(subChannelId)
            .with()
            .video(attachment)
    }

    /**
     * Creates an [AmityAudioMessageCreator.Builder] object for creating a audio message in the
     * subchannel.
     *
     * @param subChannelId a target subchannel to send the message to.
     * @param audioUri a path to a audio to attach.
     * @returns [AmityAudioMessageCreator.Builder].
     */
    @Deprecated(
        "For common use cases, use an AmityMessageAttachment instead",
        ReplaceWith("createAudioMessage(String, AmityMessageAttachment)")
    )
    fun createAudioMessage(subChannelId: String, audioUri: Uri):
            AmityAudioMessageCreator.Builder {
        // The Uri becomes a URL attachment, so both audio overloads end in the same audio(...)
        // call.
        return AmityMessageCreationTarget.Builder(subChannelId)
            .with()
            .audio(AmityMessageAttachment.URL(audioUri))
    }

    /**
     * Creates an [AmityAudioMessageCreator.Builder] object for creating a audio message in the
     * subchannel.
     *
     * @param subChannelId a target subchannel to send the message to.
     * @param attachment a audio to attach.
     * @returns [AmityAudioMessageCreator.Builder].
     */
    fun createAudioMessage(subChannelId: String, attachment: AmityMessageAttachment): AmityAudioMessageCreator.Builder {
        return AmityMessageCreationTarget.Builder(subChannelId)
            .with()
            .audio(attachment)
    }

    /**
     * Creates an [AmityFileMessageCreator.Builder] object for creating a file message in the
     * subchannel.
     *
     * @param subChannelId a target subchannel to send the message to.
     * @param fileUri a path to a file to attach.
     * @returns [AmityFileMessageCreator.Builder].
     */
    @Deprecated(
        "For common use cases, use an AmityMessageAttachment instead",
        ReplaceWith("createFileMessage(String, AmityMessageAttachment)")
    )
    fun createFileMessage(subChannelId: String, fileUri: Uri): AmityFileMessageCreator.Builder {
        // The Uri becomes a URL attachment, so both file overloads end in the same file(...) call.
        return AmityMessageCreationTarget.Builder(subChannelId)
            .with()
            .file(AmityMessageAttachment.URL(fileUri))
    }

    /**
     * Creates an [AmityFileMessageCreator.Builder] object for creating a file message in the
     * subchannel.
     *
     * @param subChannelId a target subchannel to send the message to.
     * @param attachment a file to attach.
     * @returns [AmityFileMessageCreator.Builder].
     */
    fun createFileMessage(subChannelId: String, attachment: AmityMessageAttachment): AmityFileMessageCreator.Builder {
        return AmityMessageCreationTarget.Builder(subChannelId)
            .with()
            .file(attachment)
    }

    /**
     * Creates an [AmityCustomMessageCreator.Builder] object for creating a custom message in the
     * subchannel.
     *
     * @param subChannelId a target subchannel to send the message to.
     * @param data a set of key value pairs to include in `data` field.
     * @returns [AmityCustomMessageCreator.Builder].
     */
    fun createCustomMessage(subChannelId: String, data: JsonObject):
            AmityCustomMessageCreator.Builder {
        // Custom messages take their payload as a JsonObject instead of an attachment, so there is
        // no Uri overload for this type.
        return AmityMessageCreationTarget.Builder(subChannelId)
            .with()
            .custom(data)
    }

    /**
     * Creates an [AmityMessageReactionQuery.Builder] to query the reactions of a message.
     *
     * @param messageId the id of the message whose reactions are queried.
     * @returns [AmityMessageReactionQuery.Builder].
     */
    fun getReactions(messageId: String): AmityMessageReactionQuery.Builder {
        // Reactions are keyed by message id, unlike the creation and query builders above, which
        // take a subchannel id.
        return AmityMessageReactionQuery.Builder(messageId)
    }

    /**
     * Create an [AmityTextMessageUpdate] object that can be built to edit the
     * text message with the new text.
     *
     * @param [messageId] the id of the message that's being edited.
     * @return [AmityTextMessageUpdate.Builder]
     */
    fun editTextMessage(messageId: String) = AmityTextMessageUpdate.Builder(messageId)

    /**
     * Create an [AmityCustomTextMessageUpdate] object that can be built to edit the
     * custom message.
     *
     * @param [messageId] the id of the message that's being edited.
     * @return [AmityCustomTextMessageUpdate.Builder]
     */
    fun editCustomMessage(messageId: String) = AmityCustomTextMessageUpdate.Builder(messageId)

    /**
     * Soft deletes the message.
     *
     * @param messageId the id of the message to soft delete.
     * @returns Completable
     */
    fun softDeleteMessage(messageId: String): Completable {
        return MessageDeleteUseCase().execute(messageId)
    }

    /**
     * Deletes the message.
     *
     * @param messageId the id of the message to delete.
     * @returns Completable
     */
    @Deprecated(
        "Use softDeleteMessage instead. All messages now use soft delete for consistency.",
        ReplaceWith("softDeleteMessage(messageId)")
    )
    /**
     * Runs the same MessageDeleteUseCase as softDeleteMessage, so calling either one has the same
     * effect on the message.
     */
    fun deleteMessage(messageId: String): Completable {
        return MessageDeleteUseCase().execute(messageId)
    }

    /**
     * Flags message by current user.
     *
     * @param messageId the id of message to flag
     * @return completable object indicating whether the operation was successful.
     */
    fun flagMessage(messageId: String): Completable {
        // Flag and unflag each create a fresh use case, and the repository keeps no state between
        // calls. Flagging and then unflagging the same message are separate operations, and the
        // caller must keep them in order.
        return FlagMessageUseCase().execute(messageId)
    }

    /**
     * Unflags a message by current user.
     *
     * @param messageId the id of message to unflag
     * @return completable object indicating whether the operation was successful.
     */
    fun unflagMessage(messageId: String): Completable {
        return UnFlagMessageUseCase().execute(messageId)
    }

    /**
     * Get observable status containing information whether a message is flagged by the current user or not
     *
     * @param messageId target message Id to get status of
     * @return observable containing information whether a message is flagged by the current user or not
     */
    @ExperimentalAmityApi
    fun isMessageFlaggedByMe(messageId: String): Single<Boolean> {
        // fromCallable defers the lookup until subscription and runs it again for every
        // subscriber, on the subscribing thread. An exception from execute reaches the subscriber
        // as onError instead of being thrown from this method.
        return Single.fromCallable { IsMessageFlaggedByMeUseCase().execute(messageId) }
    }


    /**
     * Deletes any failed messages that have been created but failed to reach the server.
     */
    fun deleteFailedMessages(): Completable = MessageRepository().deleteFailedMessages()

}
