package com.elvivik.socialcloud.sdk.model.core.tag

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Tags of a channel, message or community, kept in the order given. */
@Parcelize
class AmityTags(private val tags: List<String> = mutableListOf()) :
    ArrayList<String>(tags), Parcelable
