/*
 * Defines how permission rows of one entity type are stored, plus a static routine that brings
 * stored rows in line with the permissions carried by role objects. For each role, update turns
 * its permission strings into entities through the supplied factory and inserts them via the DAO.
 * It then calls retainAll with the same strings for that role's reference id and user id. The
 * insert therefore always comes before the retain step.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Insert;

import com.syvavia.ekosdk.PermissionEkoObject;
import com.syvavia.ekosdk.internal.data.model.EkoPermissionObject;
import com.google.common.collect.FluentIterable;

import java.util.Arrays;
import java.util.List;

public abstract class EkoPermissionDao<EntityType extends EkoPermissionObject> {

    @Insert
    public abstract void insert(List<EntityType> permission);

    /**
     * update calls this with the role's reference id, its user id and the exact permission strings
     * it has just inserted.
     */
    public abstract void retainAll(String referenceId, String userId, String[] keep);

    /**
     * Handles roles one at a time in list order, with no enclosing transaction here; an empty list
     * makes no DAO calls.
     */
    public static <PermissionObject extends PermissionEkoObject, PermissionFactoryObject extends EkoPermissionObject > void update(List<PermissionObject> roles,
                                                                                                                                  EkoPermissionDao<PermissionFactoryObject> dao,
                                                                                                                                  EkoPermissionObject.EkoPermissionFactory<PermissionFactoryObject> factory) {
        for (PermissionObject role : roles) {
            update(role, dao, factory);
        }
    }

    public static <PermissionFactoryObject extends EkoPermissionObject> void update(final PermissionEkoObject role,
                                                                                   EkoPermissionDao<PermissionFactoryObject> dao,
                                                                                   EkoPermissionObject.EkoPermissionFactory<PermissionFactoryObject> factory) {
        // Copies the permissions into an array because the same values feed both the entity list
        // and retainAll's keep argument.
        String[] nativePermission = role.getPermissions().toArray(new String[0]);
        // The cast is unchecked: createPermission returns the base type, so this holds only if the
        // factory really builds PermissionFactoryObject instances.
        dao.insert(FluentIterable.from(Arrays.asList(nativePermission)).transform(permission -> (PermissionFactoryObject) createPermission(factory, role, permission)).toList());
        dao.retainAll(role.getReferencePermissionId(), role.getUserId(), nativePermission);
    }

    /**
     * Raw factory type: the reference id and user id always come from the role object, and only
     * the permission string varies per entity.
     */
    private static EkoPermissionObject createPermission(EkoPermissionObject.EkoPermissionFactory factory, PermissionEkoObject object, String permission) {
        return factory.createPermission(object.getReferencePermissionId(), object.getUserId(), permission);
    }
}
