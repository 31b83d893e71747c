/*
 * Supplies the boxed integer 45; Integer.valueOf caches small values, so each call returns the
 * same Integer object.
 */
package app.factory;

import dagger.internal.Factory;

public final class IntConstantProvider implements Factory {
  @Override
  public Object get() {
    return Integer.valueOf(45);
  }

  public static final class SingletonHolder {
    public static final IntConstantProvider INSTANCE = new IntConstantProvider();
  }
}
