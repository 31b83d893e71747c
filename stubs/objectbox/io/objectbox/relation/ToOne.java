/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): an object's link to one target, kept as
 * the target's id; the target is read from the store the object is attached to when first asked.
 */
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

import java.io.Serializable;

public class ToOne<TARGET> implements Serializable {
    private final Object entity;
    private final RelationInfo<?, TARGET> relationInfo;
    private TARGET target;
    private long targetId;

    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    public TARGET getTarget() {
        long id = getTargetId();
        if (target == null && id != 0) {
            BoxStore store = storeOf(entity);
            if (store != null) target = store.boxFor(relationInfo.targetInfo.getEntityClass()).get(id);
        }
        return target;
    }

    public void setTarget(TARGET target) {
        this.target = target;
        targetId = target == null ? 0 : relationInfo.targetInfo.getIdGetter().getId(target);
    }

    public long getTargetId() {
        return target != null ? relationInfo.targetInfo.getIdGetter().getId(target) : targetId;
    }

    public void setTargetId(long targetId) {
        if (target != null && getTargetId() != targetId) target = null;
        this.targetId = targetId;
    }

    /** The target is new: it is put before the object that links to it. */
    public boolean internalRequiresPutTarget() {
        return target != null && getTargetId() == 0;
    }

    public void internalPutTarget(Cursor<TARGET> targetCursor) {
        targetCursor.put(target);
    }

    public RelationInfo<?, TARGET> internalRelationInfo() {
        return relationInfo;
    }

    /** The store an entity was read from, put into or attached to (its __boxStore field), if any. */
    static BoxStore storeOf(Object entity) {
        for (Class<?> c = entity.getClass(); c != Object.class; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField("__boxStore");
                field.setAccessible(true);
                return (BoxStore) field.get(entity);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }
}
