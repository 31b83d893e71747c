/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): an object's list of targets that link back
 * to it through their ToOne. Read from the store when first used; the targets added or removed are
 * put, linked to the object or unlinked, when the object is put.
 */
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToOneGetter;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ToMany<TARGET> extends AbstractList<TARGET> implements Serializable {
    private final Object entity;
    private final RelationInfo<?, TARGET> relationInfo;
    private final List<TARGET> added = new ArrayList<>();
    private final List<TARGET> removed = new ArrayList<>();
    private List<TARGET> entities;

    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private synchronized List<TARGET> entities() {
        if (entities == null) {
            entities = new ArrayList<>();
            long id = ((EntityInfo) relationInfo.sourceInfo).getIdGetter().getId(entity);
            BoxStore store = ToOne.storeOf(entity);
            if (id != 0 && store != null) {
                entities.addAll(store.boxFor(relationInfo.targetInfo.getEntityClass()).query()
                        .equal((Property<TARGET>) relationInfo.targetIdProperty, id).build().find());
            }
        }
        return entities;
    }

    @Override
    public TARGET get(int index) {
        return entities().get(index);
    }

    @Override
    public int size() {
        return entities().size();
    }

    @Override
    public synchronized void add(int index, TARGET target) {
        entities().add(index, target);
        if (!removed.remove(target)) added.add(target);
    }

    @Override
    public synchronized TARGET set(int index, TARGET target) {
        TARGET old = remove(index);
        add(index, target);
        return old;
    }

    @Override
    public synchronized TARGET remove(int index) {
        TARGET target = entities().remove(index);
        if (!added.remove(target)) removed.add(target);
        return target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized void internalApplyToDb(Cursor<?> sourceCursor, Cursor<TARGET> targetCursor) {
        ToOneGetter backlink = relationInfo.backlinkToOneGetter;
        for (TARGET target : removed) {
            backlink.getToOne(target).setTarget(null);
            targetCursor.put(target);
        }
        for (TARGET target : added) {
            backlink.getToOne(target).setTarget(entity);
            targetCursor.put(target);
        }
        added.clear();
        removed.clear();
    }
}
