/*
 * Returns a new app.mapper EntityMapper built with 0 on every get call; the holder keeps one
 * shared factory.
 */
package app.factory;

import app.mapper.EntityMapper;
import dagger.internal.Factory;

public final class ZeroValueProvider implements Factory {
  @Override
  public Object get() {
    return new EntityMapper(0);
  }

  public static final class SingletonHolder {
    public static final ZeroValueProvider INSTANCE = new ZeroValueProvider();
  }
}
