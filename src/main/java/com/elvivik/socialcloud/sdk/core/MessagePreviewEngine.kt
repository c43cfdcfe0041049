/*
 * Keeps the locally stored message previews in step with message and sub-channel events, following
 * the chat's message preview setting. The init block subscribes once to MessagePreviewEventBus on
 * the io scheduler and passes each event to handleMessagePreviewEvent, which picks a handler that
 * returns a Completable. Errors from any handler are swallowed, so the stream keeps running. Two
 * pieces of mutable state are shared: isActive, which the session callbacks toggle, and
 * messagePreviewSetting, which fetchChatSettings fills asynchronously. Setting-change events are
 * applied even while inactive.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.chat.data.message.preview.MessagePreviewRepository
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import com.elvivik.socialcloud.sdk.chat.domain.message.preview.MessageEventToMessagePreviewUseCase
import com.elvivik.socialcloud.sdk.chat.domain.message.preview.MessagePreviewSaveUseCase
import com.elvivik.socialcloud.sdk.chat.domain.message.preview.MessagePreviewUpdatedUseCase
import com.elvivik.socialcloud.sdk.core.MessagePreviewEvent.MessageCreated
import com.elvivik.socialcloud.sdk.core.MessagePreviewEvent.MessageDeleted
import com.elvivik.socialcloud.sdk.core.MessagePreviewEvent.MessageUpdated
import com.elvivik.socialcloud.sdk.core.MessagePreviewEvent.SubChannelDeleted
import com.elvivik.socialcloud.sdk.core.MessagePreviewEvent.SubChannelUpdated
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MessagePreviewEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.chat.settings.AmityMessagePreviewSetting
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.usecase.user.GetChatSettingsUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class MessagePreviewEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(
    sessionLifeCycleEventBus,
    sessionStateEventBus
) {

    /**
     * Null until the first chat settings emission. The delete and sub-channel-delete handlers
     * treat null as "do nothing". Null also fails the NO_MESSAGE_PREVIEW check in
     * handleMessagePreviewEvent, so create and update events are still processed.
     */
    private var messagePreviewSetting: AmityMessagePreviewSetting? = null
    /**
     * Read at construction, so an engine created after the session is already established starts
     * active without waiting for a state change.
     */
    private var isActive = sessionStateEventBus.getCurrentEvent() == SessionState.Established
    private var chatSettingsDisposable: Disposable? = null
    private fun fetchChatSettings() {
        // Both establish and onSessionStateChange call this method. Disposing here keeps only one
        // settings subscription alive at a time.
        chatSettingsDisposable?.dispose()
        // distinctUntilChanged drops repeated equal settings, so the field is only rewritten when
        // the settings differ.
        chatSettingsDisposable = GetChatSettingsUseCase().execute()
            .distinctUntilChanged()
            .doOnNext {
                messagePreviewSetting = it.messagePreviewSetting()
            }.subscribeOn(Schedulers.io())
            .subscribe()
    }

    init {
        if (isActive) {
            fetchChatSettings()
        }
        // flatMapCompletable subscribes to each event's Completable without waiting for the
        // previous one to finish.
        MessagePreviewEventBus.observe()
            .flatMapCompletable {
                // Completing on error per event stops one failing event from terminating the whole
                // bus subscription.
                handleMessagePreviewEvent(it).onErrorComplete()
            }.subscribeOn(
                Schedulers.io()
            ).subscribe()
    }

    /**
     * Acts only when a preview is stored for the deleted message. The repository reads and the
     * delete run immediately when this method is called, not when the returned Completable is
     * subscribed. Only the server fetches are deferred.
     */
    private fun fetchSubChannelIfNeeded(event: MessageDeleted): Completable {
        val messagePreviewRepository = MessagePreviewRepository()
        val messagePreview = messagePreviewRepository.getMessagePreview(event.message.messageId)

        return if (messagePreview != null) {

            // This must be read before the delete below, so the code can still tell whether the
            // deleted message was the channel's current preview.
            val currentChannelMessagePreview =
                messagePreviewRepository.getMessagePreviewByChannelId(
                    event.message.channelId
                )

            messagePreviewRepository.deleteMessagePreview(
                event.message.messageId
            )

            // The sub-channel is always refetched. onErrorComplete ensures that a failed fetch
            // does not skip the channel step.
            SubChannelRepository().fetchAndSave(event.message.subChannelId)
                .onErrorComplete()
                .andThen(
                    if (currentChannelMessagePreview?.messagePreviewId == event.message.messageId) {
                        // The channel is refetched only when its preview was the deleted message.
                        // Example: the channel preview is message A and A is deleted, so the
                        // channel is refetched; if B is deleted instead, only the sub-channel is
                        // refetched.
                        ChannelRepository().fetchAndSave(event.message.channelId)
                            .onErrorComplete()
                    } else {
                        Completable.complete()
                    }
                )
        } else {
            Completable.complete()
        }
    }

    private fun handleMessageCreatedEvent(event: MessageCreated): Completable {
        // A null result from the conversion means the event yields no preview, so nothing is
        // saved.
        return MessageEventToMessagePreviewUseCase().execute(event)?.let {
            MessagePreviewSaveUseCase().execute(it)
        } ?: Completable.complete()
    }

    private fun handleMessageDeleted(event: MessageDeleted): Completable {
        // No setting loaded yet means the deletion is ignored.
        return messagePreviewSetting?.let { messagePreviewSetting ->
            when (messagePreviewSetting) {
                AmityMessagePreviewSetting.NO_MESSAGE_PREVIEW -> {
                    Completable.complete()
                }
                AmityMessagePreviewSetting.MESSAGE_PREVIEW_NOT_INCLUDE_DELETED -> {
                    fetchSubChannelIfNeeded(event)
                }
                AmityMessagePreviewSetting.MESSAGE_PREVIEW_INCLUDE_DELETED -> {
                    // When deleted messages are included, the deletion is handled as an update, so
                    // the stored preview is rewritten from the deleted message instead of being
                    // removed.
                    handleMessageUpdated(MessageUpdated(event.message, event.subChannel))
                }
            }
        } ?: Completable.complete()
    }

    /**
     * The order of the branches matters. Setting changes come first, so they apply even when
     * inactive. Every other event is then dropped while inactive or while previews are off.
     * Example: a SubChannelUpdated event arriving under NO_MESSAGE_PREVIEW completes at the second
     * guard.
     */
    private fun handleMessagePreviewEvent(messagePreviewEvent: MessagePreviewEvent): Completable {
        return when {
            messagePreviewEvent is MessagePreviewEvent.MessagePreviewSettingChange -> {
                when (messagePreviewEvent.messagePreviewSetting) {
                    AmityMessagePreviewSetting.NO_MESSAGE_PREVIEW -> {
                        // fromCallable defers the clearing until the Completable is subscribed in
                        // the init block.
                        Completable.fromCallable {
                            MessagePreviewRepository().clearAllMessagePreviews()
                        }
                    }
                    AmityMessagePreviewSetting.MESSAGE_PREVIEW_NOT_INCLUDE_DELETED -> {
                        Completable.fromCallable {
                            MessagePreviewRepository().clearDeletedMessagePreviews()
                        }
                    }
                    else -> Completable.complete()
                }
            }
            !isActive -> Completable.complete()
            messagePreviewSetting == AmityMessagePreviewSetting.NO_MESSAGE_PREVIEW -> Completable.complete()
            messagePreviewEvent is MessageCreated -> handleMessageCreatedEvent(messagePreviewEvent)
            messagePreviewEvent is MessageUpdated -> handleMessageUpdated(messagePreviewEvent)
            messagePreviewEvent is MessageDeleted -> handleMessageDeleted(messagePreviewEvent)
            messagePreviewEvent is SubChannelUpdated -> handleSubChannelUpdated(messagePreviewEvent)
            messagePreviewEvent is SubChannelDeleted -> handleSubChannelDeleted(messagePreviewEvent)
            else -> Completable.complete()
        }
    }

    /**
     * Also reached from handleMessageDeleted when deleted messages are included in previews.
     */
    private fun handleMessageUpdated(messagePreviewEvent: MessageUpdated): Completable {

        return MessageEventToMessagePreviewUseCase().execute(messagePreviewEvent)
            ?.let {
                MessagePreviewUpdatedUseCase().execute(it)
            } ?: Completable.complete()
    }

    /**
     * Refetches the channel only when its current preview came from the deleted sub-channel. A
     * null channelPublicId, or no stored preview for the channel, makes the let yield null, which
     * ends in a completed Completable.
     */
    private fun handleSubChannelDeleted(event: SubChannelDeleted): Completable {
        return messagePreviewSetting?.let { messagePreviewSetting ->
            when (messagePreviewSetting) {
                AmityMessagePreviewSetting.MESSAGE_PREVIEW_NOT_INCLUDE_DELETED,
                AmityMessagePreviewSetting.MESSAGE_PREVIEW_INCLUDE_DELETED -> {
                    MessagePreviewRepository().getMessagePreviewByChannelId(
                        event.subChannel.channelPublicId ?: return@let null
                    )?.let {
                        if (it.subChannelId == event.subChannel.subChannelId) {
                            ChannelRepository().fetchAndSave(event.subChannel.channelPublicId)
                        } else {
                            Completable.complete()
                        }
                    }
                }
                else -> {
                    Completable.complete()
                }
            }
        } ?: Completable.complete()
    }

    /**
     * Applies only if the stored preview's subChannelUpdatedAt is strictly before the event's
     * updatedAt and the event carries a name. Example: stored 10:00 and event 10:05 updates; equal
     * times, an older event or a null stored time skip. A null subChannelId returns early. After
     * the update, the sub-channel and then the channel are notified, each with its errors
     * swallowed.
     */
    private fun handleSubChannelUpdated(event: SubChannelUpdated): Completable {
        val messagePreviewRepository = MessagePreviewRepository()

        return messagePreviewRepository.getMessagePreviewBySubChannelId(
            event.subChannel.subChannelId ?: return Completable.complete()
        )?.let { messagePreview ->
            if (messagePreview.subChannelUpdatedAt?.isBefore(event.subChannel.updatedAt) == true
                && event.subChannel.name != null
            ) {
                messagePreviewRepository.updateSubChannelInfo(
                    event.subChannel.subChannelId,
                    event.subChannel.name,
                    event.subChannel.updatedAt
                ).andThen(
                    Completable.fromAction {
                        notifySubChannelChanges(event)
                    }.onErrorComplete()
                ).andThen(
                    Completable.fromAction {
                        notifyChannelChanges(
                            event,
                            messagePreviewRepository
                        )
                    }.onErrorComplete()
                )
            } else {
                Completable.complete()
            }
        } ?: Completable.complete()
    }

    /**
     * Notifies the channel only if the channel's current preview belongs to the updated
     * sub-channel. A null channelPublicId returns without doing anything.
     */
    private fun notifyChannelChanges(
        event: SubChannelUpdated,
        messagePreviewRepository: MessagePreviewRepository
    ) {
        messagePreviewRepository.getMessagePreviewByChannelId(
            event.subChannel.channelPublicId ?: return
        )?.let {
            if (it.subChannelId == event.subChannel.subChannelId) {
                ChannelRepository().notifyChanges(event.subChannel.channelPublicId)
            } else {
                Completable.complete()
            }
        }
    }

    private fun notifySubChannelChanges(event: SubChannelUpdated) {
        SubChannelRepository().notifyChanges(
            event.subChannel.subChannelId
        )
    }

    /**
     * After this call, every event except setting changes is ignored, and the settings
     * subscription is released.
     */
    override fun destroy() {
        isActive = false
        chatSettingsDisposable?.dispose()
    }

    override fun establish(account: EkoAccount) {
        isActive = true
        fetchChatSettings()
    }

    /**
     * An expired token stops event handling until the session is established again.
     */
    override fun handleTokenExpire() {
        isActive = false
    }

    /**
     * Any state other than Established deactivates the engine. Re-establishing also reloads the
     * chat settings.
     */
    override fun onSessionStateChange(sessionState: SessionState) {
        if (sessionState == SessionState.Established) {
            isActive = true
            fetchChatSettings()
        } else {
            isActive = false
        }
    }
}
