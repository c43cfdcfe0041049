/*
 * Builds and opens the SQLite store behind EkoDatabase, which holds nine tables of account, API
 * key, push token, push setting and server URL rows. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, opens and checks the schema, then hands it to the configured
 * SQLite helper factory. createInvalidationTracker lists the same nine tables so changes to them
 * can reach observers. Each DAO accessor returns one shared instance built on first call.
 * clearAllTables empties every table in a single transaction and then compacts the file.
 */
package com.syvavia.ekosdk.internal.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.syvavia.ekosdk.internal.data.dao.AmityUploadUrlDao
import com.syvavia.ekosdk.internal.data.dao.AmityUploadUrlDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao
import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoBaiduTokenDao
import com.syvavia.ekosdk.internal.data.dao.EkoBaiduTokenDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoFcmTokenDao
import com.syvavia.ekosdk.internal.data.dao.EkoFcmTokenDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao_Impl
import java.util.Arrays

@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR") // Room 2.8 deprecates mCallbacks/mDatabase (left null); this 2.6-form code still names them
class EkoDatabase_Impl : EkoDatabase() {
  /**
   * Each DAO is built at most once, on first access through its accessor below, and gets this
   * database as its connection source; Kotlin's default lazy is synchronized, so concurrent first
   * calls still share one instance.
   */
  private val _ekoAccountDao: Lazy<EkoAccountDao> = lazy {
    EkoAccountDao_Impl(this)
  }

  private val _ekoApiKeyDao: Lazy<EkoApiKeyDao> = lazy {
    EkoApiKeyDao_Impl(this)
  }

  private val _ekoFcmTokenDao: Lazy<EkoFcmTokenDao> = lazy {
    EkoFcmTokenDao_Impl(this)
  }

  private val _ekoBaiduTokenDao: Lazy<EkoBaiduTokenDao> = lazy {
    EkoBaiduTokenDao_Impl(this)
  }

  private val _ekoPushConfigDao: Lazy<EkoPushConfigDao> = lazy {
    EkoPushConfigDao_Impl(this)
  }

  private val _ekoHttpUrlDao: Lazy<EkoHttpUrlDao> = lazy {
    EkoHttpUrlDao_Impl(this)
  }

  private val _ekoSocketUrlDao: Lazy<EkoSocketUrlDao> = lazy {
    EkoSocketUrlDao_Impl(this)
  }

  private val _ekoMqttUrlDao: Lazy<EkoMqttUrlDao> = lazy {
    EkoMqttUrlDao_Impl(this)
  }

  private val _amityUploadUrlDao: Lazy<AmityUploadUrlDao> = lazy {
    AmityUploadUrlDao_Impl(this)
  }

  /**
   * Room calls this while the database is being initialized; the returned helper owns the real
   * connection, and the delegate's hooks run only when that connection is first opened.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 9 is what RoomOpenHelper compares against the file's stored user version to
    // decide between create, migrate, or plain open; any schema change must raise it together with
    // a migration or a destructive-migration setting.
    val _openHelperDelegate: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(9) {
      // Runs only for a brand-new file, so every statement uses IF NOT EXISTS and the order of
      // tables does not matter because none has a foreign key.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // userId is the only key; every token and time column is nullable TEXT, so times are
        // stored as strings, not numbers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`userId` TEXT NOT NULL, `deviceId` TEXT, `refreshToken` TEXT, `accessToken` TEXT, `issuedAt` TEXT, `expiresAt` TEXT, `aboutToExpireAt` TEXT, PRIMARY KEY(`userId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `api_key` (`id` TEXT NOT NULL, `apiKey` TEXT, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `fcm_token` (`token` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `baidu_token` (`apiKey` TEXT NOT NULL, `id` TEXT NOT NULL, `token` TEXT, `userId` TEXT, `channelId` TEXT, PRIMARY KEY(`id`))")
        // Composite key: one row per userId and deviceId pair, e.g. user u1 on devices d1 and d2
        // gives two rows, while a second write for (u1, d1) hits the same key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `push_config` (`userId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`userId`, `deviceId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `http_url` (`id` TEXT NOT NULL, `httpUrl` TEXT, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `socket_url` (`id` TEXT NOT NULL, `socketUrl` TEXT, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `mqtt_url` (`id` TEXT NOT NULL, `mqttUrl` TEXT, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Unlike http_url, socket_url and mqtt_url, the URL column here is NOT NULL, and
        // onValidateSchema expects exactly that.
        db.execSQL("CREATE TABLE IF NOT EXISTS `upload_url` (`id` TEXT NOT NULL, `uploadUrl` TEXT NOT NULL, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The identity hash written here must equal the first hash string passed to RoomOpenHelper
        // below; RoomOpenHelper reads it back on open to detect a schema that does not match this
        // code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a4f464ba3586701808e935aa5b5627ec')")
      }

      // Used for destructive migration: drops the nine data tables, but not room_master_table,
      // then tells each registered callback.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `account`")
        db.execSQL("DROP TABLE IF EXISTS `api_key`")
        db.execSQL("DROP TABLE IF EXISTS `fcm_token`")
        db.execSQL("DROP TABLE IF EXISTS `baidu_token`")
        db.execSQL("DROP TABLE IF EXISTS `push_config`")
        db.execSQL("DROP TABLE IF EXISTS `http_url`")
        db.execSQL("DROP TABLE IF EXISTS `socket_url`")
        db.execSQL("DROP TABLE IF EXISTS `mqtt_url`")
        db.execSQL("DROP TABLE IF EXISTS `upload_url`")
        // The list is read once into a local and null-checked, so when no callback list is set the
        // loop is skipped.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new file, passing the open database to each registered
      // callback in list order.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      // The database field is set first so the invalidation tracker and the callbacks that follow
      // already find a usable connection.
      override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      // Removes full-text-search sync triggers before migration steps run, so a migration that
      // rebuilds tables does not trip over them.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Intentionally empty: nothing has to be rebuilt after a migration.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      override
          // Checks the nine tables in a fixed order and returns at the first mismatch, so a
          // failure message names only one table even if several differ.
          fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // means not part of it), default value and origin; the map is keyed by column name, so the
        // order of put calls does not matter.
        val _columnsAccount: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsAccount.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("deviceId", TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("refreshToken", TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("accessToken", TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("issuedAt", TableInfo.Column("issuedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("aboutToExpireAt", TableInfo.Column("aboutToExpireAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccount: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAccount: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAccount: TableInfo = TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount)
        // Reads what the file really contains for this table, so a table altered outside this
        // code, or by a faulty migration, shows up here.
        val _existingAccount: TableInfo = TableInfo.read(db, "account")
        // A mismatch returns false with the table, its entity class, and both the expected and the
        // found TableInfo text, which is what a maintainer sees when a migration leaves a wrong
        // schema.
        if (!_infoAccount.equals(_existingAccount)) {
          return RoomOpenHelper.ValidationResult(false, """
              |account(com.syvavia.ekosdk.internal.data.model.EkoAccount).
              | Expected:
              |""".trimMargin() + _infoAccount + """
              |
              | Found:
              |""".trimMargin() + _existingAccount)
        }
        // updateAt is INTEGER NOT NULL while apiKey may be null; the same three-column pattern
        // repeats for http_url, socket_url and mqtt_url.
        val _columnsApiKey: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsApiKey.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApiKey.put("apiKey", TableInfo.Column("apiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApiKey.put("updateAt", TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysApiKey: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesApiKey: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoApiKey: TableInfo = TableInfo("api_key", _columnsApiKey, _foreignKeysApiKey, _indicesApiKey)
        val _existingApiKey: TableInfo = TableInfo.read(db, "api_key")
        if (!_infoApiKey.equals(_existingApiKey)) {
          return RoomOpenHelper.ValidationResult(false, """
              |api_key(com.syvavia.ekosdk.internal.data.model.EkoApiKey).
              | Expected:
              |""".trimMargin() + _infoApiKey + """
              |
              | Found:
              |""".trimMargin() + _existingApiKey)
        }
        // Here token is NOT NULL but has primary key position 0, because only id forms the key.
        val _columnsFcmToken: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsFcmToken.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFcmToken.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFcmToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFcmToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFcmToken: TableInfo = TableInfo("fcm_token", _columnsFcmToken, _foreignKeysFcmToken, _indicesFcmToken)
        val _existingFcmToken: TableInfo = TableInfo.read(db, "fcm_token")
        if (!_infoFcmToken.equals(_existingFcmToken)) {
          return RoomOpenHelper.ValidationResult(false, """
              |fcm_token(com.syvavia.ekosdk.internal.data.model.EkoFcmToken).
              | Expected:
              |""".trimMargin() + _infoFcmToken + """
              |
              | Found:
              |""".trimMargin() + _existingFcmToken)
        }
        // Only apiKey and id are required; token, userId and channelId may be null.
        val _columnsBaiduToken: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsBaiduToken.put("apiKey", TableInfo.Column("apiKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaiduToken.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaiduToken.put("token", TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaiduToken.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaiduToken.put("channelId", TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBaiduToken: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBaiduToken: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBaiduToken: TableInfo = TableInfo("baidu_token", _columnsBaiduToken, _foreignKeysBaiduToken, _indicesBaiduToken)
        val _existingBaiduToken: TableInfo = TableInfo.read(db, "baidu_token")
        if (!_infoBaiduToken.equals(_existingBaiduToken)) {
          return RoomOpenHelper.ValidationResult(false, """
              |baidu_token(com.syvavia.ekosdk.internal.data.model.EkoBaiduToken).
              | Expected:
              |""".trimMargin() + _infoBaiduToken + """
              |
              | Found:
              |""".trimMargin() + _existingBaiduToken)
        }
        // Positions 1 and 2 record the key order, so declaring it as (deviceId, userId) would fail
        // this check.
        val _columnsPushConfig: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsPushConfig.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPushConfig.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPushConfig.put("state", TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPushConfig: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPushConfig: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPushConfig: TableInfo = TableInfo("push_config", _columnsPushConfig, _foreignKeysPushConfig, _indicesPushConfig)
        val _existingPushConfig: TableInfo = TableInfo.read(db, "push_config")
        if (!_infoPushConfig.equals(_existingPushConfig)) {
          return RoomOpenHelper.ValidationResult(false, """
              |push_config(com.syvavia.ekosdk.internal.data.model.EkoPushConfig).
              | Expected:
              |""".trimMargin() + _infoPushConfig + """
              |
              | Found:
              |""".trimMargin() + _existingPushConfig)
        }
        val _columnsHttpUrl: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsHttpUrl.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHttpUrl.put("httpUrl", TableInfo.Column("httpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHttpUrl.put("updateAt", TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHttpUrl: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesHttpUrl: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHttpUrl: TableInfo = TableInfo("http_url", _columnsHttpUrl, _foreignKeysHttpUrl, _indicesHttpUrl)
        val _existingHttpUrl: TableInfo = TableInfo.read(db, "http_url")
        if (!_infoHttpUrl.equals(_existingHttpUrl)) {
          return RoomOpenHelper.ValidationResult(false, """
              |http_url(com.syvavia.ekosdk.internal.data.model.EkoHttpUrl).
              | Expected:
              |""".trimMargin() + _infoHttpUrl + """
              |
              | Found:
              |""".trimMargin() + _existingHttpUrl)
        }
        val _columnsSocketUrl: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsSocketUrl.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocketUrl.put("socketUrl", TableInfo.Column("socketUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocketUrl.put("updateAt", TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSocketUrl: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSocketUrl: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSocketUrl: TableInfo = TableInfo("socket_url", _columnsSocketUrl, _foreignKeysSocketUrl, _indicesSocketUrl)
        val _existingSocketUrl: TableInfo = TableInfo.read(db, "socket_url")
        if (!_infoSocketUrl.equals(_existingSocketUrl)) {
          return RoomOpenHelper.ValidationResult(false, """
              |socket_url(com.syvavia.ekosdk.internal.data.model.EkoSocketUrl).
              | Expected:
              |""".trimMargin() + _infoSocketUrl + """
              |
              | Found:
              |""".trimMargin() + _existingSocketUrl)
        }
        val _columnsMqttUrl: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsMqttUrl.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMqttUrl.put("mqttUrl", TableInfo.Column("mqttUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMqttUrl.put("updateAt", TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMqttUrl: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMqttUrl: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMqttUrl: TableInfo = TableInfo("mqtt_url", _columnsMqttUrl, _foreignKeysMqttUrl, _indicesMqttUrl)
        val _existingMqttUrl: TableInfo = TableInfo.read(db, "mqtt_url")
        if (!_infoMqttUrl.equals(_existingMqttUrl)) {
          return RoomOpenHelper.ValidationResult(false, """
              |mqtt_url(com.syvavia.ekosdk.internal.data.model.EkoMqttUrl).
              | Expected:
              |""".trimMargin() + _infoMqttUrl + """
              |
              | Found:
              |""".trimMargin() + _existingMqttUrl)
        }
        // All three columns are NOT NULL, matching the create statement for upload_url.
        val _columnsUploadUrl: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsUploadUrl.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUploadUrl.put("uploadUrl", TableInfo.Column("uploadUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUploadUrl.put("updateAt", TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUploadUrl: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUploadUrl: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUploadUrl: TableInfo = TableInfo("upload_url", _columnsUploadUrl, _foreignKeysUploadUrl, _indicesUploadUrl)
        val _existingUploadUrl: TableInfo = TableInfo.read(db, "upload_url")
        if (!_infoUploadUrl.equals(_existingUploadUrl)) {
          return RoomOpenHelper.ValidationResult(false, """
              |upload_url(com.syvavia.ekosdk.internal.data.model.AmityUploadUrl).
              | Expected:
              |""".trimMargin() + _infoUploadUrl + """
              |
              | Found:
              |""".trimMargin() + _existingUploadUrl)
        }
        // Reached only when all nine tables match; a null message means nothing to report.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "a4f464ba3586701808e935aa5b5627ec", "3bf2c042548c9f414dac3e29fa0e5994")
    // The helper gets the context and the database name from the Room configuration, plus the
    // delegate above as its open callback.
    val _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
    _sqliteConfigBuilder.name(config.name)
    _sqliteConfigBuilder.callback(_openHelperDelegate)
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = _sqliteConfigBuilder.build()
    // A helper factory must be present in the configuration, otherwise the !! throws a
    // NullPointerException here.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * No FTS shadow tables and no views, so both maps stay empty; the varargs list of table names is
   * what the tracker can watch, and a new table must be added here or its changes will not be
   * reported to observers.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "account","api_key","fcm_token","baidu_token","push_config","http_url","socket_url","mqtt_url","upload_url")
  }

  /**
   * Empties the nine data tables but keeps their structure and room_master_table, so the schema
   * stays valid for the next open.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM block on disk work.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The nine deletes share one transaction so they either all commit or all roll back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `account`")
      _db.execSQL("DELETE FROM `api_key`")
      _db.execSQL("DELETE FROM `fcm_token`")
      _db.execSQL("DELETE FROM `baidu_token`")
      _db.execSQL("DELETE FROM `push_config`")
      _db.execSQL("DELETE FROM `http_url`")
      _db.execSQL("DELETE FROM `socket_url`")
      _db.execSQL("DELETE FROM `mqtt_url`")
      _db.execSQL("DELETE FROM `upload_url`")
      // Without this call endTransaction rolls back every delete, which is what happens when any
      // delete throws.
      super.setTransactionSuccessful()
    } finally {
      // The steps after endTransaction run even when a delete failed, since they sit in finally.
      super.endTransaction()
      // A full write-ahead-log checkpoint writes logged pages back into the main file before
      // VACUUM; the cursor is closed right away because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so when the caller already held an outer
      // transaction the rows are deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Returns an empty set because no auto-migration specs are needed.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // No auto-migrations exist, so Room gets an empty list and relies only on migrations supplied
    // when the database is built.
    val _autoMigrations: List<Migration> = Arrays.asList()
    return _autoMigrations
  }

  /**
   * Each accessor returns the single lazily built DAO for its table group; callers may hold on to
   * the result.
   */
  override fun accountDao(): EkoAccountDao = _ekoAccountDao.value

  override fun apiKeyDao(): EkoApiKeyDao = _ekoApiKeyDao.value

  override fun fcmTokenDao(): EkoFcmTokenDao = _ekoFcmTokenDao.value

  override fun baiduTokenDao(): EkoBaiduTokenDao = _ekoBaiduTokenDao.value

  override fun pushConfigDao(): EkoPushConfigDao = _ekoPushConfigDao.value

  override fun httpUrlDao(): EkoHttpUrlDao = _ekoHttpUrlDao.value

  override fun socketUrlDao(): EkoSocketUrlDao = _ekoSocketUrlDao.value

  override fun mqttUrlDao(): EkoMqttUrlDao = _ekoMqttUrlDao.value

  override fun uploadUrlDao(): AmityUploadUrlDao = _amityUploadUrlDao.value

  override
      /**
       * Maps each DAO interface to the converter classes its implementation reports as required,
       * so Room can check that every needed type converter was supplied; all nine DAOs are listed
       * even where the reported list may be empty.
       */
      fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(EkoHttpUrlDao::class.java, EkoHttpUrlDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EkoSocketUrlDao::class.java, EkoSocketUrlDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EkoMqttUrlDao::class.java, EkoMqttUrlDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AmityUploadUrlDao::class.java, AmityUploadUrlDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EkoApiKeyDao::class.java, EkoApiKeyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EkoAccountDao::class.java, EkoAccountDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EkoFcmTokenDao::class.java, EkoFcmTokenDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EkoBaiduTokenDao::class.java, EkoBaiduTokenDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EkoPushConfigDao::class.java, EkoPushConfigDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }
}
