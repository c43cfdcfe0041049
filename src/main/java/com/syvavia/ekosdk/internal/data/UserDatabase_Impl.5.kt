package com.syvavia.ekosdk.internal.data

import com.elvivik.socialcloud.sdk.chat.data.subchannel.paging.SubChannelPagingDao
import com.elvivik.socialcloud.sdk.chat.data.subchannel.paging.SubChannelPagingDao_Impl
import com.elvivik.socialcloud.sdk.core.data.analytics.paging.ViewedUsersPagingDao
import com.elvivik.socialcloud.sdk.core.data.analytics.paging.ViewedUsersPagingDao_Impl
import com.elvivik.socialcloud.sdk.core.data.user.UserDao
import com.elvivik.socialcloud.sdk.core.data.user.UserDao_Impl
import com.elvivik.socialcloud.sdk.core.data.user.paging.UserPagingDao
import com.elvivik.socialcloud.sdk.core.data.user.paging.UserPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.AmityUserPostPagingDao
import com.syvavia.ekosdk.internal.data.dao.AmityUserPostPagingDao_Impl
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao_Impl
import com.syvavia.ekosdk.internal.data.dao.SubChannelMarkerDao
import com.syvavia.ekosdk.internal.data.dao.SubChannelMarkerDao_Impl
import com.syvavia.ekosdk.internal.data.dao.SubChannelUnreadInfoDao
import com.syvavia.ekosdk.internal.data.dao.SubChannelUnreadInfoDao_Impl
import com.syvavia.ekosdk.internal.data.dao.TombstoneDao
import com.syvavia.ekosdk.internal.data.dao.TombstoneDao_Impl
import com.syvavia.ekosdk.internal.data.dao.UserMarkerDao
import com.syvavia.ekosdk.internal.data.dao.UserMarkerDao_Impl
import com.syvavia.ekosdk.internal.data.dao.UserPresenceDao
import com.syvavia.ekosdk.internal.data.dao.UserPresenceDao_Impl
import com.syvavia.ekosdk.internal.data.dao.UserSubChannelMarkerDao
import com.syvavia.ekosdk.internal.data.dao.UserSubChannelMarkerDao_Impl

/**
 * Holds one DAO per type. None is built until its getter is first called, so DAOs that are never
 * used are never created.
 */
class UserDatabase_Impl : UserDatabase() {
  /**
   * The lambda runs on first access, not during construction, so handing it this never exposes a
   * half-built database. Kotlin's default lazy mode is synchronized, so threads racing on the
   * first call still create only one DAO. Every later call returns that same instance.
   */
  private val _subChannelMarkerDao: Lazy<SubChannelMarkerDao> = lazy {
    SubChannelMarkerDao_Impl(this)
  }

  private val _subChannelPagingDao: Lazy<SubChannelPagingDao> = lazy {
    SubChannelPagingDao_Impl(this)
  }

  private val _subChannelUnreadInfoDao: Lazy<SubChannelUnreadInfoDao> = lazy {
    SubChannelUnreadInfoDao_Impl(this)
  }

  private val _tombstoneDao: Lazy<TombstoneDao> = lazy {
    TombstoneDao_Impl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _ekoUserFlagDao: Lazy<EkoUserFlagDao> = lazy {
    EkoUserFlagDao_Impl(this)
  }

  private val _userMarkerDao: Lazy<UserMarkerDao> = lazy {
    UserMarkerDao_Impl(this)
  }

  private val _userPagingDao: Lazy<UserPagingDao> = lazy {
    UserPagingDao_Impl(this)
  }

  private val _amityUserPostPagingDao: Lazy<AmityUserPostPagingDao> = lazy {
    AmityUserPostPagingDao_Impl(this)
  }

  private val _userPresenceDao: Lazy<UserPresenceDao> = lazy {
    UserPresenceDao_Impl(this)
  }

  private val _userSubChannelMarkerDao: Lazy<UserSubChannelMarkerDao> = lazy {
    UserSubChannelMarkerDao_Impl(this)
  }

  private val _viewedUsersPagingDao: Lazy<ViewedUsersPagingDao> = lazy {
    ViewedUsersPagingDao_Impl(this)
  }

  /**
   * Each getter reads its lazy holder, so the first call builds the DAO. Repeated calls share one
   * instance and never build another.
   */
  override fun subChannelMarkerDao(): SubChannelMarkerDao = _subChannelMarkerDao.value

  override fun subChannelPagingDao(): SubChannelPagingDao = _subChannelPagingDao.value

  override fun subChannelUnreadInfoDao(): SubChannelUnreadInfoDao = _subChannelUnreadInfoDao.value

  override fun tombstoneDao(): TombstoneDao = _tombstoneDao.value

  override fun userDao(): UserDao = _userDao.value

  /**
   * The getter name and the backing field's name differ. Callers reach this DAO only through
   * userFlagDao().
   */
  override fun userFlagDao(): EkoUserFlagDao = _ekoUserFlagDao.value

  override fun userMarkerDao(): UserMarkerDao = _userMarkerDao.value

  override fun userPagingDao(): UserPagingDao = _userPagingDao.value

  override fun userPostPagingDao(): AmityUserPostPagingDao = _amityUserPostPagingDao.value

  override fun userPresenceDao(): UserPresenceDao = _userPresenceDao.value

  override fun userSubChannelMarkerDao(): UserSubChannelMarkerDao = _userSubChannelMarkerDao.value

  override fun viewedUsersPagingDao(): ViewedUsersPagingDao = _viewedUsersPagingDao.value
}
