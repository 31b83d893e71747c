/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): the objects of one entity class, stored
 * by id as their property values (property id -> value, as the entity's cursor collects them). An
 * object is read back as ObjectBox creates it: through the no-arg constructor with its fields set
 * by the properties' names, or, without USE_NO_ARG_CONSTRUCTOR in the model, through the
 * constructor taking every property in order; converters turn stored values back.
 */
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;
import io.objectbox.relation.ToOne;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final Constructor<T> constructor;
    private final Map<String, Field> fields = new HashMap<>();
    private final List<Field> toOnes = new ArrayList<>();
    private final Map<Class<?>, PropertyConverter<?, ?>> converters = new HashMap<>();
    private TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    @SuppressWarnings("unchecked")
    Box(BoxStore store, EntityInfo<T> info, boolean noArgConstructor) {
        this.store = store;
        this.info = info;
        Class<T> entityClass = info.getEntityClass();
        long stored = java.util.Arrays.stream(info.getAllProperties()).filter(p -> !p.isVirtual).count();
        Constructor<T> found = null;
        for (Constructor<?> candidate : entityClass.getDeclaredConstructors()) {
            int count = candidate.getParameterCount();
            if (!candidate.isSynthetic() && (noArgConstructor ? count == 0 : count == stored)) found = (Constructor<T>) candidate;
        }
        if (found == null) throw new IllegalStateException("No constructor to create " + entityClass + " with");
        found.setAccessible(true);
        constructor = found;
        for (Class<?> c = entityClass; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                fields.putIfAbsent(field.getName(), field);
                if (field.getType() == ToOne.class) toOnes.add(field);
            }
        }
    }

    public BoxStore getStore() {
        return store;
    }

    public EntityInfo<T> getEntityInfo() {
        return info;
    }

    public Class<T> getEntityClass() {
        return info.getEntityClass();
    }

    public long getId(T entity) {
        return info.getIdGetter().getId(entity);
    }

    public T get(long id) {
        return store.tx(tx -> {
            Map<Integer, Object> row = rows.get(id);
            return row == null ? null : internalRead(row);
        });
    }

    public List<T> getAll() {
        return store.tx(tx -> {
            List<T> all = new ArrayList<>();
            for (Map<Integer, Object> row : rows.values()) all.add(internalRead(row));
            return all;
        });
    }

    public long count() {
        return store.tx(tx -> (long) rows.size());
    }

    public long put(T entity) {
        return store.tx(tx -> {
            Cursor<T> cursor = tx.createCursor(info.getEntityClass());
            try {
                return cursor.put(entity);
            } finally {
                cursor.close();
            }
        });
    }

    public void put(Collection<T> entities) {
        store.runInTx(() -> entities.forEach(this::put));
    }

    public boolean remove(long id) {
        return store.tx(tx -> {
            tx.touch(this);
            return rows.remove(id) != null;
        });
    }

    public boolean remove(T entity) {
        return remove(getId(entity));
    }

    public void remove(Collection<T> entities) {
        store.runInTx(() -> entities.forEach(this::remove));
    }

    public void removeAll() {
        store.tx(tx -> {
            tx.touch(this);
            rows.clear();
            return null;
        });
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return query().apply(condition);
    }

    /** Lets the object's relations reach this store, as reading and putting it do. */
    public void attach(T entity) {
        Field boxStore = fields.get("__boxStore");
        try {
            if (boxStore != null) boxStore.set(entity, store);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored objects in id order, each as property id -> value; read inside a transaction. */
    public Collection<Map<Integer, Object>> internalRows() {
        return java.util.Collections.unmodifiableCollection(rows.values());
    }

    long putRow(Transaction tx, long key, Map<Integer, Object> values) {
        tx.touch(this);
        // Any nonzero id is stored as given and moves the sequence past it; for example, putting
        // id 10 when lastId is 3 makes the next new object 11. ObjectBox instead rejects an id at
        // or above its internal sequence unless the entity's id is assignable.
        long id = key != 0 ? key : lastId + 1;
        lastId = Math.max(lastId, id);
        values.put(info.getIdProperty().id, id);
        rows.put(id, values);
        return id;
    }

    TreeMap<Long, Map<Integer, Object>> copyRows() {
        return new TreeMap<>(rows);
    }

    void restoreRows(TreeMap<Long, Map<Integer, Object>> saved) {
        rows = saved;
    }

    /** Creates the object stored as these values. */
    public T internalRead(Map<Integer, Object> values) {
        try {
            Property<T>[] properties = info.getAllProperties();
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            Object[] arguments = new Object[parameterTypes.length];
            int argument = 0;
            for (Property<T> property : properties) {
                if (!property.isVirtual && arguments.length > 0) {
                    arguments[argument] = value(property, values, parameterTypes[argument]);
                    argument++;
                }
            }
            T entity = constructor.newInstance(arguments);
            if (arguments.length == 0) {
                for (Property<T> property : properties) {
                    if (property.isVirtual) continue;
                    Field field = fields.get(property.name);
                    if (field == null) throw new IllegalStateException(info.getEntityName() + " has no field " + property.name);
                    field.set(entity, value(property, values, field.getType()));
                }
            }
            for (Field field : toOnes) {
                ToOne<?> toOne = (ToOne<?>) field.get(entity);
                if (toOne != null) {
                    toOne.setTargetId((Long) convert(values.get(toOne.internalRelationInfo().targetIdProperty.id), long.class));
                }
            }
            attach(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object value(Property<T> property, Map<Integer, Object> values, Class<?> type)
            throws ReflectiveOperationException {
        Object stored = values.get(property.id);
        if (property.converterClass == null || stored == null) return convert(stored, type);
        PropertyConverter converter = converters.get(property.converterClass);
        if (converter == null) {
            Constructor<? extends PropertyConverter> create = property.converterClass.getDeclaredConstructor();
            create.setAccessible(true);
            converter = create.newInstance();
            converters.put(property.converterClass, converter);
        }
        return converter.convertToEntityProperty(convert(stored, property.type));
    }

    /** A stored value as the given type: numbers as collected (booleans as 1 or 0), null as the type's default. */
    private static Object convert(Object stored, Class<?> type) {
        if (stored == null) return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null;
        if (!(stored instanceof Number)) return stored;
        Number number = (Number) stored;
        if (type == boolean.class || type == Boolean.class) return number.longValue() != 0;
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == long.class || type == Long.class) return number.longValue();
        if (type == short.class || type == Short.class) return number.shortValue();
        if (type == byte.class || type == Byte.class) return number.byteValue();
        if (type == float.class || type == Float.class) return number.floatValue();
        if (type == double.class || type == Double.class) return number.doubleValue();
        return stored;
    }
}
