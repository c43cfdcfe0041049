/*
 * Defines the shared story-creation pipeline: write a local file and a local story, record the
 * target's local last-expiry time, upload the file, then create the remote story and record the
 * server-side last-expiry time. One unique id from StoryRepository ties every step together until
 * the server returns its own story id. An upload error, an unrecognised upload result, or any
 * error while creating the remote story is routed through publishError. That step marks the local
 * story FAILED, refreshes the local expiry and then fails the returned Completable with the
 * exception.
 */
package com.elvivik.socialcloud.sdk.social.domain.story.create

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface CreateStoryUseCase {

    /**
     * Generic in the uploaded file type T so any AmityFileInfo subtype can go through the same
     * pipeline; callers supply the steps as lambdas, and the order in which they run is fixed
     * here.
     */
    fun <T : AmityFileInfo> createStory(
        targetType: AmityStory.TargetType,
        targetId: String,
        createLocalFile: (uniqueId: String) -> Completable,
        createLocalStory: (uniqueId: String) -> Completable,
        uploadFile: (uniqueId: String) -> Flowable<AmityUploadResult<T>>,
        createRemoteStory: (uniqueId: String, fileId: String) -> Single<String>
    ): Completable {
        // Generated once when createStory is called, so every subscription to the returned
        // Completable reuses this same id.
        val uniqueId = StoryRepository().generateUniqueId()
        return createLocalFile(uniqueId)
            .andThen(createLocalStory(uniqueId))
            .andThen(
                Completable.defer {
                    // Deferred so getStoryNow runs only after the local story step has completed;
                    // evaluated eagerly, it would run while the chain is being built, before that
                    // step. A missing story passes a null expiry.
                    StoryTargetRepository().updateStoryTargetLocalLastStoryExpiresAt(
                        targetType = targetType,
                        targetId = targetId,
                        localLastStoryExpiresAt = StoryRepository().getStoryNow(uniqueId)?.getExpiresAt()
                    )
                }
            )
            .andThen(
                uploadFile(uniqueId)
                    .lastOrError()
                    .flatMapCompletable {
                        // lastOrError keeps only the final upload result, so progress emissions
                        // are skipped. For example, results progress, progress, then COMPLETE with
                        // fileId f1 lead to createRemoteStory(uniqueId, "f1"); if that returns s9,
                        // the expiry in the next step is read for s9.
                        when (it) {
                            is AmityUploadResult.COMPLETE -> {
                                createRemoteStory(uniqueId, it.file.fileId)
                                    .flatMapCompletable { storyId ->
                                        Completable.defer {
                                            // Reads the server-side expiry by the returned story
                                            // id, not uniqueId. Errors from this step or from
                                            // createRemoteStory are caught below, and any that is
                                            // not an AmityException becomes an UNKNOWN "story
                                            // creation error".
                                            StoryTargetRepository().updateStoryTargetLastStoryExpiresAt(
                                                targetType = targetType,
                                                targetId = targetId,
                                                lastStoryExpiresAt = StoryRepository().getStoryNow(storyId)?.getExpiresAt()
                                            )
                                        }
                                    }
                                    .onErrorResumeNext { error ->
                                        publishError(
                                            targetType = targetType,
                                            targetId = targetId,
                                            uniqueId = uniqueId,
                                            exception = error as? AmityException ?: AmityException.create(
                                                "story creation error",
                                                null,
                                                AmityError.UNKNOWN
                                            )
                                        )
                                    }
                            }

                            is AmityUploadResult.ERROR -> {
                                // The upload's own AmityException is passed on unchanged.
                                publishError(
                                    targetType = targetType,
                                    targetId = targetId,
                                    uniqueId = uniqueId,
                                    exception = it.error
                                )
                            }

                            else -> {
                                // Unknown upload states
                                publishError(
                                    targetType = targetType,
                                    targetId = targetId,
                                    uniqueId = uniqueId,
                                    exception = AmityException.create(
                                        "story upload error",
                                        null,
                                        AmityError.UNKNOWN
                                    )
                                )
                            }
                        }
                    }
            )
    }

    /**
     * Always ends in an error: even when both updates succeed, the final Completable.error emits
     * the given exception, so createStory's subscriber sees the failure only after the local story
     * has been marked FAILED.
     */
    private fun publishError(
        targetType: AmityStory.TargetType,
        targetId: String,
        uniqueId: String,
        exception: AmityException
    ): Completable {
        return StoryRepository()
            .updateStorySyncState(uniqueId, AmityStory.State.FAILED)
            .andThen(
                Completable.defer {
                    // Deferred so the expiry is read only after the FAILED state update has
                    // completed.
                    StoryTargetRepository().updateStoryTargetLocalLastStoryExpiresAt(
                        targetType = targetType,
                        targetId = targetId,
                        localLastStoryExpiresAt = StoryRepository().getStoryNow(uniqueId)?.getExpiresAt()
                    )
                }
            )
            .andThen(
                Completable.error(exception)
            )
    }
}
