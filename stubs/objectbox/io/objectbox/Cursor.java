/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): the cursor the generated-style *Cursor
 * classes extend. Their put() hands the values over in collect calls, as property id and value
 * pairs (id 0: none); the call with PUT_FLAG_COMPLETE stores them as one object under the given id,
 * or a new one when it is 0, and returns that id.
 */
package io.objectbox;

import io.objectbox.relation.ToMany;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each open cursor is kept in a static map under its handle, so that the static collect methods,
 * which ObjectBox runs natively in its core, can find it. A cursor gathers the values of one
 * object across collect calls until a call with PUT_FLAG_COMPLETE writes them to the box as a row.
 */
public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    private final Map<Integer, Object> collected = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        OPEN.put(cursor, this);
    }

    static long newHandle() {
        return HANDLES.incrementAndGet();
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    public void close() {
        OPEN.remove(cursor);
    }

    protected <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        return tx.createCursor(targetClass);
    }

    /** Stores the targets added to or removed from a ToMany since it was read. */
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> orderedList, Class<TARGET> targetClass) {
        if (orderedList instanceof ToMany) {
            Cursor<TARGET> targetCursor = getRelationTargetCursor(targetClass);
            try {
                ((ToMany<TARGET>) orderedList).internalApplyToDb(this, targetCursor);
            } finally {
                targetCursor.close();
            }
        }
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags, int id1, String value1, int id2,
                                        String value2, int id3, String value3, int id4, String value4) {
        return OPEN.get(cursor).collect(keyIfComplete, flags, id1, value1, id2, value2, id3, value3, id4, value4);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags, int id1, long value1, int id2,
                                        long value2, int id3, long value3, int id4, long value4) {
        return OPEN.get(cursor).collect(keyIfComplete, flags, id1, value1, id2, value2, id3, value3, id4, value4);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags, int idStr1, String valueStr1,
                                        int idStr2, String valueStr2, int idStr3, String valueStr3, int idBytes,
                                        byte[] valueBytes, int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1, int idInt2,
                                        int valueInt2, int idInt3, int valueInt3, int idFloat, float valueFloat,
                                        int idDouble, double valueDouble) {
        return OPEN.get(cursor).collect(keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idBytes, valueBytes, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idInt1, valueInt1,
                idInt2, valueInt2, idInt3, valueInt3, idFloat, valueFloat, idDouble, valueDouble);
    }

    private long collect(long keyIfComplete, int flags, Object... idsAndValues) {
        if ((flags & PUT_FLAG_FIRST) != 0) collected.clear();
        for (int i = 0; i < idsAndValues.length; i += 2) {
            int id = (Integer) idsAndValues[i];
            if (id != 0 && idsAndValues[i + 1] != null) collected.put(id, idsAndValues[i + 1]);
        }
        if ((flags & PUT_FLAG_COMPLETE) == 0) return 0;
        long id = boxStoreForEntities.boxFor(entityInfo.getEntityClass()).putRow(tx, keyIfComplete, new HashMap<>(collected));
        collected.clear();
        return id;
    }
}
