/*
 * Single-method callback that receives one value of type T.
 */
package app.callbacks;

public interface Callback<T> {
    void accept(T t);
}
