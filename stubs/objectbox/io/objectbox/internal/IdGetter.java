/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): reads the id of an entity object.
 */
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
