/*
 * Builds an image story by feeding four image-specific steps into the shared createStory pipeline:
 * register the picked image as a local file, insert a local image story, upload the image, then
 * create the story on the server from the uploaded file id. Every step receives the same unique id
 * generated by createStory, so the local file, the local story, the upload and the server request
 * all share one reference. Each helper constructs a fresh repository instance per call and holds
 * no state of its own.
 */
package com.elvivik.socialcloud.sdk.social.domain.story.create

import android.net.Uri

import com.elvivik.socialcloud.sdk.core.data.file.FileRepository
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryImageDisplayMode
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryItem
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class CreateImageStoryUseCase : CreateStoryUseCase {

    /**
     * Only wires lambdas; nothing runs here beyond what createStory does when it assembles and is
     * subscribed. Because storyItems has a default but metadata and imageDisplayMode do not, a
     * caller that omits storyItems must pass the later arguments by name.
     */
    fun execute(
        targetType: AmityStory.TargetType,
        targetId: String,
        fileUri: Uri,
        storyItems: List<AmityStoryItem> = emptyList(),
        metadata: JsonObject?,
        imageDisplayMode: AmityStoryImageDisplayMode,
    ): Completable {
        return createStory(
            targetType = targetType,
            targetId = targetId,
            createLocalFile = { uniqueId -> createLocalFile(uniqueId, fileUri) },
            createLocalStory = { uniqueId ->
                createLocalStory(
                    uniqueId = uniqueId,
                    targetType = targetType,
                    targetId = targetId,
                    storyItems = storyItems,
                    metadata = metadata,
                    imageDisplayMode = imageDisplayMode
                )
            },
            uploadFile = { uniqueId -> uploadFile(uniqueId, fileUri) },
            createRemoteStory = { uniqueId, fileId ->
                createRemoteStory(
                    uniqueId = uniqueId,
                    targetType = targetType,
                    targetId = targetId,
                    fileId = fileId,
                    storyItems = storyItems,
                    metadata = metadata,
                    imageDisplayMode = imageDisplayMode
                )
            }
        )
    }

    private fun createLocalFile(uniqueId: String, fileUri: Uri): Completable {
        // The unique id doubles as the local file id, and the URI string is stored as the file
        // path, typed with the image data type's api key.
        return FileRepository().createLocalFile(
            fileId = uniqueId,
            fileType = AmityStory.DataType.IMAGE.apiKey,
            filePath = fileUri.toString()
        )
    }

    private fun createLocalStory(
        uniqueId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        storyItems: List<AmityStoryItem> = emptyList(),
        metadata: JsonObject?,
        imageDisplayMode: AmityStoryImageDisplayMode,
    ): Completable {
        return StoryRepository().createLocalImageStory(
            referenceId = uniqueId,
            targetId = targetId,
            targetType = targetType,
            storyItems = storyItems,
            metadata = metadata,
            imageDisplayMode = imageDisplayMode,
        )
    }

    private fun uploadFile(uniqueId: String, fileUri: Uri): Flowable<AmityUploadResult<AmityImage>> {
        // Uses the same unique id as the upload id; createStory keeps only the last result emitted
        // by this stream.
        return FileRepository().uploadImage(uploadId = uniqueId, uri = fileUri)
    }

    private fun createRemoteStory(
        uniqueId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        fileId: String,
        storyItems: List<AmityStoryItem> = emptyList(),
        metadata: JsonObject?,
        imageDisplayMode: AmityStoryImageDisplayMode,
    ): Single<String> {
        // The uniqueId is sent as referenceId alongside the uploaded fileId, linking the server
        // story to the local story created earlier under the same id.
        return StoryRepository().createImageStory(
            referenceId = uniqueId,
            targetType = targetType,
            targetId = targetId,
            fileId = fileId,
            storyItems = storyItems,
            metadata = metadata,
            imageDisplayMode = imageDisplayMode
        )
    }
}
