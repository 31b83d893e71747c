/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): receives a subscription's data.
 */
package io.objectbox.reactive;

public interface DataObserver<T> {
    void onData(T data);
}
