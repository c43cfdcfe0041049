/*
 * Creates a video story by handing createStory four steps as lambdas, each given the same uniqueId
 * that createStory supplies. The steps are a local file record, a local story that references it,
 * the video upload, and the server call with the uploaded file's id. The lambdas close over the
 * caller's arguments, so the local and remote stories get the same target, items and metadata.
 * Only the video specifics live here; createStory decides when each step runs.
 */
package com.elvivik.socialcloud.sdk.social.domain.story.create

import android.net.Uri
import com.elvivik.socialcloud.sdk.core.data.file.FileRepository
import com.elvivik.socialcloud.sdk.model.core.content.AmityContentFeedType
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryItem
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * Video variant of story creation, as CreateImageStoryUseCase: the local file and story come
 * first, then the upload (as a story video), then the server's story.
 */
internal class CreateVideoStoryUseCase : CreateStoryUseCase {

    /**
     * storyItems defaults to an empty list. metadata has no default and may be null, and both are
     * passed unchanged to the local story and the remote one.
     */
    fun execute(
        targetType: AmityStory.TargetType,
        targetId: String,
        fileUri: Uri,
        storyItems: List<AmityStoryItem> = emptyList(),
        metadata: JsonObject?
    ): Completable {
        return createStory(
            targetType = targetType,
            targetId = targetId,
            createLocalFile = { uniqueId -> createLocalFile(uniqueId, fileUri) },
            createLocalStory = { uniqueId ->
                StoryRepository().createLocalVideoStory(
                    referenceId = uniqueId,
                    targetType = targetType,
                    targetId = targetId,
                    storyItems = storyItems,
                    metadata = metadata
                )
            },
            uploadFile = { uniqueId -> uploadFile(uniqueId, fileUri) },
            createRemoteStory = { uniqueId, fileId ->
                StoryRepository().createVideoStory(
                    referenceId = uniqueId,
                    targetType = targetType,
                    targetId = targetId,
                    fileId = fileId,
                    storyItems = storyItems,
                    metadata = metadata
                )
            }
        )
    }

    /**
     * The local file row takes the uniqueId as its file id and the Uri's string form as its path,
     * typed with the video data type's api key.
     */
    private fun createLocalFile(uniqueId: String, fileUri: Uri): Completable {
        return FileRepository().createLocalFile(
            fileId = uniqueId,
            fileType = AmityStory.DataType.VIDEO.apiKey,
            filePath = fileUri.toString()
        )
    }

    /**
     * The upload uses the same uniqueId as its upload id as the local file uses as its file id,
     * and tags the upload with the STORY feed type.
     */
    private fun uploadFile(uniqueId: String, fileUri: Uri): Flowable<AmityUploadResult<AmityVideo>> {
        return FileRepository().uploadVideo(uploadId = uniqueId, uri = fileUri, feedType = AmityContentFeedType.STORY)
    }
}
