package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.ChatSettingsEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
internal abstract class ChatSettingsDao : EkoObjectDao<ChatSettingsEntity>() {

    @Query("SELECT * FROM chatSettings where id = :settingId")
    abstract fun getChatSettings(settingId: String): Flowable<ChatSettingsEntity>

    @Query("DELETE FROM chatSettings")
    abstract override fun deleteAll()
}
