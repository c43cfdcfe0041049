/*
 * Keeps the category rows for an object in step with that object's current category id list. For
 * each object, `update` builds one row per category id through the supplied factory and inserts
 * them all in one batch. It then calls `retainAll` with the same ids. The list overload repeats
 * this per object, with no shared transaction in this code.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Insert;

import com.syvavia.ekosdk.CategoryEkoObject;
import com.syvavia.ekosdk.internal.data.model.EkoCategoryObject;
import com.google.common.collect.FluentIterable;

import java.util.Arrays;
import java.util.List;

public abstract class EkoCategoryDao<EntityType extends EkoCategoryObject> {

  /**
   * The factory receives the owning object's id and one category id, in that order.
   */
  private static EkoCategoryObject createCategory(EkoCategoryObject.EkoCategoryFactory ekoCategoryFactory, CategoryEkoObject ekoCategoryObject, String categoryId) {
    return ekoCategoryFactory.create(ekoCategoryObject.getId(), categoryId);
  }

  @Insert
  public abstract void insert(List<EntityType> entityTypes);

  public abstract void retainAll(String refId, String[] categoryIds);

  public static <EkoObject extends CategoryEkoObject, CategoryObject extends EkoCategoryObject> void update(
      List<EkoObject> categoryEkoObjectList, EkoCategoryDao<CategoryObject> ekoCategoryDao, EkoCategoryObject.EkoCategoryFactory<CategoryObject> factory) {
    for (CategoryEkoObject categoryEkoObject : categoryEkoObjectList) {
      EkoCategoryDao.update(categoryEkoObject, ekoCategoryDao, factory);
    }
  }


  public static <CategoryObject extends EkoCategoryObject> void update(CategoryEkoObject ekoObject, EkoCategoryDao<CategoryObject> ekoCategoryDao, EkoCategoryObject.EkoCategoryFactory<CategoryObject> factory) {
    // An empty id list still reaches both steps: an empty batch is inserted, and `retainAll` is
    // called with an empty array.
    String[] categoryIds = ekoObject.getCategoryIds().toArray(new String[0]);

    // insert
    List<CategoryObject> categoryEkoObjectList = FluentIterable.from(Arrays.asList(categoryIds))
        .transform(categoryId -> (CategoryObject) createCategory(factory, ekoObject, categoryId))
        .toList();

    // Insertion runs before `retainAll`, so the freshly written ids are part of the table when
    // `retainAll` receives the full id array.
    ekoCategoryDao.insert(categoryEkoObjectList);

    // delete
    ekoCategoryDao.retainAll(ekoObject.getId(), categoryIds);
  }
}
