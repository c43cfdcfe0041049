/*
 * Extension functions that turn an AmityRawFile into a typed audio, file, image or video model by
 * passing it to that model's from factory.
 */
package com.elvivik.socialcloud.sdk.helper.core

import com.elvivik.socialcloud.sdk.model.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.AmityRawFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo

fun AmityRawFile.asAmityAudio(): AmityAudio? = AmityAudio.from(this)
/**
 * This is the only conversion here declared to return a non-null value.
 */
fun AmityRawFile.asAmityFile(): AmityFile = AmityFile.from(this)
fun AmityRawFile.asAmityImage(): AmityImage? = AmityImage.from(this)
fun AmityRawFile.asAmityVideo(): AmityVideo? = AmityVideo.from(this)
