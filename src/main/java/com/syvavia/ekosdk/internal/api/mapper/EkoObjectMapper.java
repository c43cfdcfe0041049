package com.syvavia.ekosdk.internal.api.mapper;

import com.google.common.collect.Lists;

import java.util.List;

public interface EkoObjectMapper<DtoType, EntityType> {

  EntityType map(DtoType object);

  // returns the new object by default; implementations may merge it with the current one
  default EntityType update(EntityType currentEkoObject, EntityType newEkoObject) {
    return newEkoObject;
  }

  default List<EntityType> map(List<DtoType> dtoList) {
    // A lazy view: map runs again on every element access, and later changes to dtoList show
    // through.
    return Lists.transform(dtoList, this::map);
  }

}
