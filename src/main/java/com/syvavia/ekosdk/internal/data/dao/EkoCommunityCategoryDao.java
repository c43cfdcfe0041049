/*
 * Declares the category queries as abstract *Impl methods and exposes them through public methods
 * that forward each call unchanged to its *Impl counterpart. getByIdNow and getByIdsNow override
 * the lookups of EkoObjectDao, so callers of that generic base reach these category queries.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.joda.time.DateTime;

/** Room DAO of CommunityCategoryEntity; its queries are run by EkoCommunityCategoryDao_Impl. */
@Dao
public abstract class EkoCommunityCategoryDao extends EkoObjectDao<CommunityCategoryEntity> {

  public abstract Flowable<CommunityCategoryEntity> observeByIdImpl(String categoryId);

  public abstract CommunityCategoryEntity getByIdNowImpl(String categoryId);

  public abstract Flowable<CommunityCategoryEntity> getLatestCategoryImpl(Boolean isDeleted, int hashcode, int pagingNonce, DateTime seenAt);

  public abstract List<CommunityCategoryEntity> getByIdsNowImpl(List<String> categoryIds);

  @Override
  public CommunityCategoryEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  @Override
  public List<CommunityCategoryEntity> getByIdsNow(List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  public Flowable<CommunityCategoryEntity> observeById(String categoryId) {
    return observeByIdImpl(categoryId);
  }

  /**
   * The caller's now value is passed on as the seenAt argument of the query method; the other
   * arguments go through as they are.
   */
  public Flowable<CommunityCategoryEntity> getLatestCategory(Boolean isDeleted, int hashcode, int pagingNonce, DateTime now) {
    return getLatestCategoryImpl(isDeleted, hashcode, pagingNonce, now);
  }
}
