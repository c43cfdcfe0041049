package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.syvavia.ekosdk.EkoFlag
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.EkoLocalFlag

/** The server's flag state of a comment and this device's own flag record (table comment_flag). */
@Entity(tableName = "comment_flag")
class EkoCommentFlagEntity(
    @PrimaryKey val commentId: String,
    @SerializedName("hashFlag") var flag: EkoFlag? = null,
    var localFlag: EkoLocalFlag? = null
) : EkoObject() {

    override fun getId(): String = commentId
}
