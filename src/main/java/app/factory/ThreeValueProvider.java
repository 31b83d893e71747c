/*
 * Returns a new app.mapper EntityMapper built with 3 on every get call; the holder keeps one
 * shared factory.
 */
package app.factory;

import app.mapper.EntityMapper;
import dagger.internal.Factory;

public final class ThreeValueProvider implements Factory {
  @Override
  public Object get() {
    return new EntityMapper(3);
  }

  public static final class SingletonHolder {
    public static final ThreeValueProvider INSTANCE = new ThreeValueProvider();
  }
}
