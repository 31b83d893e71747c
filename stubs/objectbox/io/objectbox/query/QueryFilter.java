/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): keeps or drops a query's result objects.
 */
package io.objectbox.query;

public interface QueryFilter<T> {
    boolean keep(T entity);
}
