/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): builds a query from conditions on the
 * stored values. Conditions hold together unless or() stands between two; a link's conditions
 * hold for at least one related object; the filter then checks the objects read.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.relation.RelationInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The built query keeps reading this builder's condition list each time it runs, so a condition
 * added after build() still changes the query. ObjectBox closes the builder in build(), so the
 * builder cannot be used afterwards. The stored values are compared in Java, one object after
 * another.
 */
public class QueryBuilder<T> {
    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    private final Box<T> box;
    private final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
    private boolean or;
    private QueryFilter<T> filter;
    private Comparator<Map<Integer, Object>> order;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public Query<T> build() {
        return new Query<>(box, values -> conditions.stream().allMatch(condition -> condition.test(values)), filter,
                order);
    }

    public QueryBuilder<T> apply(QueryCondition<T> condition) {
        return add(condition.test);
    }

    private QueryBuilder<T> add(Predicate<Map<Integer, Object>> condition) {
        if (or) {
            Predicate<Map<Integer, Object>> left = conditions.remove(conditions.size() - 1);
            conditions.add(left.or(condition));
            or = false;
        } else {
            conditions.add(condition);
        }
        return this;
    }

    public QueryBuilder<T> or() {
        or = true;
        return this;
    }

    public QueryBuilder<T> filter(QueryFilter<T> filter) {
        this.filter = filter;
        return this;
    }

    /** Descending by the property; objects without a value come last. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public QueryBuilder<T> orderDesc(Property<T> property) {
        Comparator<Comparable> descending = Comparator.nullsLast(Comparator.reverseOrder());
        order = (a, b) -> descending.compare((Comparable) a.get(property.id), (Comparable) b.get(property.id));
        return this;
    }

    /** Conditions on the objects related through the relation; the source matches if one of them does. */
    public <TARGET> QueryBuilder<TARGET> link(RelationInfo<?, TARGET> relationInfo) {
        Box<TARGET> targetBox = box.getStore().boxFor(relationInfo.targetInfo.getEntityClass());
        QueryBuilder<TARGET> linked = new QueryBuilder<>(targetBox);
        int idProperty = box.getEntityInfo().getIdProperty().id;
        int targetIdProperty = relationInfo.targetIdProperty.id;
        int targetKey = targetBox.getEntityInfo().getIdProperty().id;
        add(values -> {
            // A backlink's targets hold the source's id; a ToOne's source holds its target's id.
            Object key = relationInfo.isBacklink() ? values.get(idProperty) : values.get(targetIdProperty);
            int keyProperty = relationInfo.isBacklink() ? targetIdProperty : targetKey;
            for (Map<Integer, Object> target : targetBox.internalRows()) {
                if (key != null && key.equals(target.get(keyProperty))
                        && linked.conditions.stream().allMatch(condition -> condition.test(target))) {
                    return true;
                }
            }
            return false;
        });
        return linked;
    }

    public QueryBuilder<T> isNull(Property<T> property) {
        return add(values -> values.get(property.id) == null);
    }

    public QueryBuilder<T> notNull(Property<T> property) {
        return add(values -> values.get(property.id) != null);
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return add(values -> values.get(property.id) instanceof Number
                && ((Number) values.get(property.id)).longValue() == value);
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return equal(property, value ? 1L : 0L);
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return add(values -> same(values.get(property.id), value, order));
    }

    public QueryBuilder<T> less(Property<T> property, long value) {
        return add(values -> values.get(property.id) instanceof Number
                && ((Number) values.get(property.id)).longValue() < value);
    }

    public QueryBuilder<T> in(Property<T> property, long[] values) {
        return add(stored -> stored.get(property.id) instanceof Number
                && Arrays.stream(values).anyMatch(value -> ((Number) stored.get(property.id)).longValue() == value));
    }

    public QueryBuilder<T> in(Property<T> property, String[] values, StringOrder order) {
        return add(stored -> Arrays.stream(values).anyMatch(value -> same(stored.get(property.id), value, order)));
    }

    private static boolean same(Object stored, String value, StringOrder order) {
        if (!(stored instanceof String)) return false;
        return order == StringOrder.CASE_INSENSITIVE ? ((String) stored).equalsIgnoreCase(value) : stored.equals(value);
    }
}
