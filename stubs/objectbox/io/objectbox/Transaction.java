/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): one transaction of a BoxStore. It keeps
 * the stored objects of each box it changes as they were before, to restore them if it fails.
 */
package io.objectbox;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class Transaction {
    private final BoxStore store;
    private final Map<Box<?>, TreeMap<Long, Map<Integer, Object>>> before = new IdentityHashMap<>();

    Transaction(BoxStore store) {
        this.store = store;
    }

    public <T> Cursor<T> createCursor(Class<T> entityClass) {
        return store.boxFor(entityClass).getEntityInfo().getCursorFactory().createCursor(this, Cursor.newHandle(), store);
    }

    /** Called before a box changes. */
    void touch(Box<?> box) {
        before.computeIfAbsent(box, Box::copyRows);
    }

    void abort() {
        before.forEach(Box::restoreRows);
    }

    Set<Class<?>> changed() {
        return before.keySet().stream().map(Box::getEntityClass).collect(Collectors.toSet());
    }
}
