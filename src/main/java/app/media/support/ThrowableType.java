/*
 * Declares a generic interface with no members, whose parameter must extend Throwable.
 */
package app.media.support;

public interface ThrowableType<T extends Throwable> {}
