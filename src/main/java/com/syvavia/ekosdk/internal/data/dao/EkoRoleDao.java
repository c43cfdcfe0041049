/*
 * Syncs per-user role rows from API objects into a role DAO. For each API object, update makes one
 * row per role string through the factory, inserts them all, and then calls retainAll with the
 * same role ids, reference role id and user id. For roles ["admin", "mod"], that is two inserted
 * rows followed by retainAll(refId, userId, ["admin", "mod"]).
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Insert;

import com.syvavia.ekosdk.RoleEkoObject;
import com.syvavia.ekosdk.internal.data.model.EkoRoleObject;
import com.google.common.collect.FluentIterable;

import java.util.Arrays;
import java.util.List;

public abstract class EkoRoleDao<EntityType extends EkoRoleObject> {

    @Insert
    public abstract void insert(List<EntityType> roleList);

    public abstract void retainAll(String referenceRoleId, String userId, String[] ids);


    public static <RoleObject extends RoleEkoObject, RoleFactoryObject extends EkoRoleObject>
    void update(List<RoleObject> apiObjects, EkoRoleDao<RoleFactoryObject> dao, EkoRoleObject.EkoRoleFactory<RoleFactoryObject> factory) {
        for (RoleObject roleObject : apiObjects) {
            EkoRoleDao.update(roleObject, dao, factory);
        }
    }

    public static <RoleFactoryObject extends EkoRoleObject>
    void update(RoleEkoObject apiObject, EkoRoleDao<RoleFactoryObject> dao, EkoRoleObject.EkoRoleFactory<RoleFactoryObject> factory) {
        String[] roles = apiObject.getRoles().toArray(new String[0]);
        List<RoleFactoryObject> ekoRoles = FluentIterable.from(Arrays.asList(roles))
                .transform(role -> factory.create(apiObject.getReferenceRoleId(), apiObject.getUserId(), role))
                .toList();
        // The insert runs before retainAll, so the role ids just inserted are the ones passed on
        // to keep.
        dao.insert(ekoRoles);
        dao.retainAll(apiObject.getReferenceRoleId(), apiObject.getUserId(), roles);
    }

}
