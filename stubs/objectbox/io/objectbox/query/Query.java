/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): a built query over one box, in id order
 * unless ordered. Its subscription gets the results at once and after each change of the box.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.reactive.SubscriptionBuilder;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> implements Closeable {
    private final Box<T> box;
    private final Predicate<Map<Integer, Object>> condition;
    private final QueryFilter<T> filter;
    private final Comparator<Map<Integer, Object>> order;

    Query(Box<T> box, Predicate<Map<Integer, Object>> condition, QueryFilter<T> filter, Comparator<Map<Integer, Object>> order) {
        this.box = box;
        this.condition = condition;
        this.filter = filter;
        this.order = order;
    }

    /** The stored values of the matching objects, before the filter; read inside a transaction. */
    private List<Map<Integer, Object>> matching() {
        List<Map<Integer, Object>> matching = new ArrayList<>();
        for (Map<Integer, Object> values : box.internalRows()) {
            if (condition.test(values)) matching.add(values);
        }
        if (order != null) matching.sort(order);
        return matching;
    }

    public List<T> find() {
        return box.getStore().callInReadTx(() -> {
            List<T> found = new ArrayList<>();
            for (Map<Integer, Object> values : matching()) {
                T entity = box.internalRead(values);
                if (filter == null || filter.keep(entity)) found.add(entity);
            }
            return found;
        });
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return filter == null ? box.getStore().callInReadTx(() -> (long) matching().size()) : find().size();
    }

    /** Removes the matching objects; returns how many. */
    public long remove() {
        List<T> found = new ArrayList<>();
        box.getStore().runInTx(() -> {
            found.addAll(find());
            box.remove(found);
        });
        return found.size();
    }

    public SubscriptionBuilder<List<T>> subscribe() {
        return new SubscriptionBuilder<>(observer ->
                box.getStore().internalSubscribe(box.getEntityClass(), () -> observer.onData(find())));
    }

    /** Nothing native to release. */
    @Override
    public void close() {
    }
}
