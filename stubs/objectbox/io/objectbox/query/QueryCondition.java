/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): one condition of a query, tested on the
 * stored values of an object (property id -> value).
 */
package io.objectbox.query;

import java.util.Map;
import java.util.function.Predicate;

public class QueryCondition<T> {
    final Predicate<Map<Integer, Object>> test;

    public QueryCondition(Predicate<Map<Integer, Object>> test) {
        this.test = test;
    }
}
