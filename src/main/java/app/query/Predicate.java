/*
 * Declares a one-method test that answers true or false for a value of type T.
 */
package app.query;

public interface Predicate<T> {

    boolean test(T t);
}
