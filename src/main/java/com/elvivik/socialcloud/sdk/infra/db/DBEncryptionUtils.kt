/*
 * Converts a database file between SQLCipher-encrypted and plain form, and reports whether a
 * database file opens with a given key. encrypt is the public entry point. It exports the plain
 * database into a temporary encrypted copy through encryptTo, then swaps that copy in place of the
 * original, keeping a backup until the swap succeeds. getDatabaseState and isPassPhraseCorrect
 * both open the file read-only and read its version, and they turn any exception into a result
 * rather than throwing it.
 */
package com.elvivik.socialcloud.sdk.infra.db

import android.content.Context
import net.zetetic.database.sqlcipher.SQLiteDatabase
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object DBEncryptionUtils {

    /**
     * Copies an encrypted database into targetFile. sqlcipher_export('plaintext') writes the
     * schema and data of main into the attached database. The version is read from the source
     * before it is closed and written into the target afterwards, so both files carry the same
     * version number. A missing source throws FileNotFoundException before anything is created.
     */
    @Throws(FileNotFoundException::class)
    private fun decryptTo(
        context: Context,
        originalFile: File,
        targetFile: File,
        passphrase: ByteArray
    ) {
        when {
            originalFile.exists() -> {
                // open database with passphrase
                val db = SQLiteDatabase.openDatabase(originalFile.absolutePath, passphrase, null, SQLiteDatabase.OPEN_READWRITE, null, null)

                // db will not exists
                SQLiteDatabase.openDatabase(targetFile.absolutePath, ByteArray(0), null, SQLiteDatabase.CREATE_IF_NECESSARY, null, null).close()

                // export to the tempDb which empty db
                val st = db.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''")
                // The target path is bound as a parameter instead of being put into the SQL text.
                st.bindString(1, targetFile.absolutePath)
                st.execute()
                db.rawExecSQL("SELECT sqlcipher_export('plaintext')")
                db.rawExecSQL("DETACH DATABASE plaintext")

                val version = db.version
                st.close()
                db.close()

                // fixed the version of tempDb bt using unencrypted database
                SQLiteDatabase.openDatabase(targetFile.absolutePath, ByteArray(0), null, SQLiteDatabase.OPEN_READWRITE or SQLiteDatabase.CREATE_IF_NECESSARY, null, null).apply {
                    this.version = version
                    close()
                }

            }
            else -> {
                throw FileNotFoundException("${originalFile.absolutePath} not found")
            }
        }
    }

    /**
     * Mirror of decryptTo. Here the encrypted database is main, and sqlcipher_export('main',
     * 'plaintext') copies from the attached plain file into it. The version is captured from the
     * plain file first and set on the encrypted one before it closes.
     */
    @Throws(FileNotFoundException::class)
    private fun encryptTo(
        context: Context,
        originalFile: File,
        targetFile: File,
        passphrase: ByteArray
    ) {
        when {
            originalFile.exists() -> {
                // open unencrypted database
                val db = SQLiteDatabase.openDatabase(originalFile.absolutePath, ByteArray(0), null, SQLiteDatabase.OPEN_READWRITE, null, null)
                // The version is read while the plain database is open, because it is written into
                // edb only after the export.
                val version = db.version
                db.close()

                // open empty encrypted db
                val edb = SQLiteDatabase.openDatabase(targetFile.absolutePath, passphrase, null, SQLiteDatabase.CREATE_IF_NECESSARY, null, null)

                // attach the plaintext database and export it into the encrypted one
                val st = edb.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''")
                st.bindString(1, originalFile.absolutePath)
                st.execute()
                edb.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext')")
                edb.rawExecSQL("DETACH DATABASE plaintext")

                // persevere version from the un-encrypted DB to encrypted DB
                edb.version = version
                st.close()
                edb.close()

            }
            else -> {
                throw FileNotFoundException("${originalFile.absolutePath} not found")
            }
        }
    }

    /**
     * Works in steps: build the encrypted copy, move the original aside, then move the copy into
     * place. A failure at any step leaves the original file either untouched or restored from the
     * backup. If dbFile is missing, encryptTo throws before any rename.
     */
    fun encrypt(context: Context, dbFile: File, passphrase: ByteArray) {
        // create encrypted file
        val tempFile = context.getDatabasePath("_temp.db")
        // Removes a temporary file left by an earlier interrupted run, so encryptTo starts with a
        // fresh target.
        tempFile.delete()
        encryptTo(context, dbFile, tempFile, passphrase)

        // backup the original file
        val dbBackupFile = context.getDatabasePath("_backup.db")
        // If the original cannot be moved aside, the encrypted copy is discarded and dbFile stays
        // as it was.
        if (!dbFile.renameTo(dbBackupFile)) {
            tempFile.delete()
            throw IOException("Could not rename $dbFile to $dbBackupFile")
        }

        // replace the original file with the encrypted file
        if (!tempFile.renameTo(dbFile)) {
            // put original file back if the replacement failed
            dbBackupFile.renameTo(dbFile)
            // dbBackupFile has just been renamed back to dbFile, so the caller sees the original
            // database under its usual name.
            throw IOException("Could not rename $tempFile to $dbFile")
        } else {
            dbBackupFile.delete()
        }
    }

    /**
     * Opens the file read-only with an empty key and reads its version. Success gives UNENCRYPTED,
     * and any exception from the open or the read gives ENCRYPTED. A path that does not exist
     * gives DOES_NOT_EXIST without any open.
     */
    fun getDatabaseState(context: Context, dbPath: File): State {
        if (dbPath.exists()) {
            var db: SQLiteDatabase? = null
            return try {
                db = SQLiteDatabase.openDatabase(dbPath.absolutePath, ByteArray(0), null, SQLiteDatabase.OPEN_READONLY, null, null)
                db.version
                State.UNENCRYPTED
            } catch (e: Exception) {
                State.ENCRYPTED
            } finally {
                // Closes the database on both outcomes; db stays null when the open itself threw.
                db?.close()
            }
        } else {
            return State.DOES_NOT_EXIST
        }
    }

    /**
     * Same probe as getDatabaseState, but with the caller's passphrase: it returns true only if
     * both the open and the version read succeed. It returns false for a missing file and for any
     * exception.
     */
    fun isPassPhraseCorrect(context: Context, dbPath: File, passphrase: ByteArray?): Boolean {
        if (dbPath.exists()) {
            var db: SQLiteDatabase? = null
            return try {
                db = SQLiteDatabase.openDatabase(dbPath.absolutePath, passphrase, null, SQLiteDatabase.OPEN_READONLY, null, null)
                db.version
                true
            } catch (e: Exception) {
                false
            } finally {
                db?.close()
            }
        } else {
            return false
        }
    }

    enum class State {
        DOES_NOT_EXIST,
        UNENCRYPTED,
        ENCRYPTED
    }
}
