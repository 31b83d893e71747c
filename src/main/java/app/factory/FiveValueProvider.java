/*
 * Returns a new ResponseMapper built with 5 on every get call; the holder keeps one shared factory
 * instance.
 */
package app.factory;

import app.mapper.ResponseMapper;
import dagger.internal.Factory;

public final class FiveValueProvider implements Factory {
  @Override
  public Object get() {
    return new ResponseMapper(5);
  }

  public static final class SingletonHolder {
    public static final FiveValueProvider INSTANCE = new FiveValueProvider();
  }
}
