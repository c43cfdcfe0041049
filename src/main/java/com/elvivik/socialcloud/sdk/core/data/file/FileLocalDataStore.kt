/*
 * Reads and writes file entities through UserDatabase's file DAO. The methods differ in threading.
 * createLocalFile runs on the io scheduler. getFile runs synchronously on the caller's thread.
 * getRawFile returns the DAO's Single. saveFiles runs on whichever thread subscribes.
 */
package com.elvivik.socialcloud.sdk.core.data.file

import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class FileLocalDataStore {

    fun createLocalFile(
        fileId: String,
        fileType: String,
        filePath: String,
    ): Completable =
        Completable.fromCallable {
            val fileDao = UserDatabase.get().fileDao()
            // Only id, type and path are set, so fields such as url and timestamps keep the
            // entity's defaults.
            val file = EkoFileEntity()
            file.fileId = fileId
            file.type = fileType
            file.filePath = filePath
            fileDao.insert(file)
        }
            .subscribeOn(Schedulers.io())

    /**
     * Blocks the calling thread for the query and returns null when no row matches.
     */
    fun getFile(fileId: String): EkoFileEntity? {
        val fileDao = UserDatabase.get().fileDao()
        return fileDao.getByIdNow(fileId)
    }

    /**
     * Wraps matches in a list, so a missing file gives an empty list rather than null.
     */
    fun getRawFile(fileId: String): Single<List<EkoFileEntity>> {
        val fileDao = UserDatabase.get().fileDao()
        return fileDao.getById(fileId)
    }

    /**
     * No subscribeOn is applied, so callers must choose a background scheduler themselves.
     */
    fun saveFiles(files: List<EkoFileEntity>): Completable =
        Completable.fromAction {
            val fileDao = UserDatabase.get().fileDao()
            fileDao.save(files)
        }
}
