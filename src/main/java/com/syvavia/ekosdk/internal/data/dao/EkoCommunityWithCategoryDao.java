/*
 * Room DAO for category links whose only query deletes a community's category rows whose ids are
 * missing from the given array.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity;

@Dao
public abstract class EkoCommunityWithCategoryDao extends EkoCategoryDao<EkoCategoryEntity> {

  @Override
  @Query("DELETE from category where communityId = :communityId and categoryId not in (:categoryIds)")
  public abstract void retainAll(String communityId, String[] categoryIds);

}
