/*
 * Syncs a batch of network DTOs into local storage. It maps them to entities and fetches the
 * stored rows with the same ids in one DAO query. Each mapped object is then classed as new (no
 * stored row), changed (stored row not equal) or unchanged (skipped). New objects are inserted,
 * and changed ones, after mapper.update combines them with the stored copy, are updated, each in a
 * single batch call.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.elvivik.socialcloud.sdk.log.AmityLog;
import com.syvavia.ekosdk.EkoObject;
import com.syvavia.ekosdk.internal.api.dto.EkoObjectDto;
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class EkoObjectPersister {
  private  static final String TAG = EkoObjectPersister.class.getName();

  /**
   * checking whether object has changed or not.
   */
  public static <DTO extends EkoObjectDto, EKO extends EkoObject> void persistChanges(List<DTO> objectsFromNetwork, EkoObjectMapper<DTO, EKO> mapper, EkoObjectDao<EKO> dao) {

    List<EKO> mappedObject = mapper.map(objectsFromNetwork);
    // Lists.transform gives a lazy view, so ids are computed when the DAO reads the list rather
    // than copied up front.
    List<EKO> currentObjectsInDatabase = dao.getByIdsNow(Lists.transform(mappedObject, EkoObject::getId));

    // Maps.uniqueIndex throws IllegalArgumentException if the DAO returns two rows sharing an id.
    Map<String, EKO> currentMappedObject = Maps.uniqueIndex(currentObjectsInDatabase, EkoObject::getId);
    List<EKO> updatedObjects = new ArrayList<>();
    List<EKO> newObjects = new ArrayList<>();

    for (EKO objectFromNetwork : mappedObject) {
      String id = objectFromNetwork.getId();
      EKO currentObject = currentMappedObject.get(id);
      if (!currentMappedObject.containsKey(id)) {
        AmityLog.INSTANCE.tag(TAG).i("new object: id: %s objectFromNetwork: %s", id, objectFromNetwork);
        newObjects.add(objectFromNetwork);
      } else if (!Objects.equal(objectFromNetwork, currentObject)) {
        EKO updatedObject = mapper.update(currentObject, objectFromNetwork);
        AmityLog.INSTANCE.tag(TAG).i("object changed: id: %s changedObject: %s", id, updatedObject);
        updatedObjects.add(updatedObject);
      }
    }

    // Empty batches are skipped so the DAO is only called when there is something to write.
    if (!newObjects.isEmpty()) {
      dao.insert(newObjects);
    }
    if (!updatedObjects.isEmpty()) {
      dao.update(updatedObjects);
    }

  }

}
