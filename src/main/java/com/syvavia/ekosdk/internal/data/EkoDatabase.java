/*
 * Holds the process-wide Room database for auth-related data such as API keys, accounts, endpoint
 * URLs, push tokens and upload URLs. Before opening it, init brings the file on disk in line with
 * the requested encryption. If auth encryption is requested, a file with the wrong key is deleted
 * and a plain file is encrypted in place. Otherwise an encrypted file is deleted. It then builds
 * the singleton through BaseRoomDatabase.init. get simply returns that static field, which is null
 * until init has run.
 */
package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.TypeConverters;

import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption;
import com.elvivik.socialcloud.sdk.infra.db.DBEncryptionUtils;
import com.elvivik.socialcloud.sdk.log.AmityLog;
import com.syvavia.ekosdk.internal.data.dao.AmityUploadUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao;
import com.syvavia.ekosdk.internal.data.dao.EkoBaiduTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFcmTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao;
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao;
import com.syvavia.ekosdk.internal.data.model.AmityUploadUrl;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;
import com.syvavia.ekosdk.internal.data.model.EkoApiKey;
import com.syvavia.ekosdk.internal.data.model.EkoBaiduToken;
import com.syvavia.ekosdk.internal.data.model.EkoFcmToken;
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl;
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl;
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;
import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl;

import java.io.File;

@Database(
    entities = {
        EkoApiKey.class,
        EkoAccount.class,
        EkoHttpUrl.class,
        EkoBaiduToken.class,
        EkoMqttUrl.class,
        EkoSocketUrl.class,
        EkoPushConfig.class,
        EkoFcmToken.class,
        AmityUploadUrl.class
    },
    version = 1,
    exportSchema = false
)
@TypeConverters(value = {
})
public abstract class EkoDatabase extends BaseRoomDatabase {

  private static final String AUTH_DB_NAME = "eko";
  // Written only inside the synchronized init; get reads it without locking.
  private static EkoDatabase ekoDatabase;

  public static EkoDatabase get() {
    return ekoDatabase;
  }

  // Synchronized so two callers cannot interleave the file-state checks, deletes and the
  // reassignment of the singleton.
  public static synchronized void init(Context context, AmityDBEncryption encryption) {
    File databasePath = context.getDatabasePath(AUTH_DB_NAME);
    // Only the ENCRYPTED and UNENCRYPTED states are handled below; any other state leaves the file
    // untouched and goes straight to building the database.
    DBEncryptionUtils.State databaseState = DBEncryptionUtils.INSTANCE.getDatabaseState(context, databasePath);

    // the auth database is to be encrypted
    if ((encryption instanceof AmityDBEncryption.AUTH || encryption instanceof AmityDBEncryption.ALL)) {
      if (databaseState == DBEncryptionUtils.State.ENCRYPTED) {
        // A key mismatch means the existing data cannot be opened, so the file is removed and the
        // stored auth data is lost; the database is then recreated empty.
        if (!DBEncryptionUtils.INSTANCE.isPassPhraseCorrect(context, databasePath, encryption.getAuthDBKey())) {
          AmityLog.INSTANCE.tag("amityEncryption").d( "re-creating auth file with new key");
          //delete the current file
          //noinspection ResultOfMethodCallIgnored
          databasePath.delete();
        }
      } else if(databaseState == DBEncryptionUtils.State.UNENCRYPTED) {
        // we need to encrypt existing plainText database.
        AmityLog.INSTANCE.tag("amityEncryption").d( "re-creating auth file with encryption");
        // Encrypting the existing plain file in place keeps its data rather than discarding it.
        DBEncryptionUtils.INSTANCE.encrypt(context, databasePath, encryption.getAuthDBKey());
      }
    } else {
      // Without auth encryption an encrypted file cannot be opened, so it is deleted and the
      // database starts empty.
      if (databaseState == DBEncryptionUtils.State.ENCRYPTED) {
        AmityLog.INSTANCE.tag("amityEncryption").d( "re-creating auth file without encryption");
        //delete the current file
        //noinspection ResultOfMethodCallIgnored
        databasePath.delete();
      } else if (databaseState == DBEncryptionUtils.State.UNENCRYPTED){
        // The only early return: no encryption wanted, the file is already plain and an instance
        // exists, so the current instance is kept. Every other path rebuilds it, even when an
        // instance already exists.
        if (ekoDatabase != null) return;
      }
    }

    // The current instance, possibly null, is handed to BaseRoomDatabase.init together with the
    // auth key, and the result replaces the singleton.
    ekoDatabase = BaseRoomDatabase.init(context, EkoDatabase.class,
        AUTH_DB_NAME, ekoDatabase, true,
        encryption.getAuthDBKey());
  }

  // Room generates the implementations of these DAO accessors, one per DAO for the entities listed
  // in the @Database annotation.
  public abstract EkoApiKeyDao apiKeyDao();

  public abstract EkoAccountDao accountDao();

  public abstract EkoHttpUrlDao httpUrlDao();

  public abstract EkoBaiduTokenDao baiduTokenDao();

  public abstract EkoMqttUrlDao mqttUrlDao();

  public abstract EkoSocketUrlDao socketUrlDao();

  public abstract EkoPushConfigDao pushConfigDao();

  public abstract EkoFcmTokenDao fcmTokenDao();

  public abstract AmityUploadUrlDao uploadUrlDao();

}
