/*
 * Exposes AdEntity reads under the EkoObjectDao lookup names plus getAllNow, each a direct
 * pass-through to an abstract Impl query that a subclass supplies. Results, including what an
 * unknown id or an empty id list gives, are exactly what those queries return. The reactive
 * getByIdImpl has no wrapper here.
 */
package com.elvivik.socialcloud.sdk.core.data.ad;

import androidx.room.Dao;
import com.elvivik.socialcloud.sdk.entity.core.ad.AdEntity;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.google.gson.JsonObject;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.joda.time.DateTime;

/** Room DAO of AdEntity; its queries are run by AdDao_Impl. */
@Dao
public abstract class AdDao extends EkoObjectDao<AdEntity> {

  public abstract List<AdEntity> getAllNowImpl();

  public abstract Single<List<AdEntity>> getByIdImpl(String id);

  public abstract AdEntity getByIdNowImpl(String id);

  public abstract List<AdEntity> getByIdsNowImpl(List<String> ids);

  /**
   * Overrides the EkoObjectDao lookups, so callers that hold the base type read through this DAO's
   * own queries.
   */
  @Override
  public AdEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  @Override
  public List<AdEntity> getByIdsNow(List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  public List<AdEntity> getAllNow() {
    return getAllNowImpl();
  }
}
