package app.factory;

import app.mapper.EntityMapper;

/**
 * Stateless provider; each get() returns a new EntityMapper built with argument 3.
 */
public final class ThreeValueProvider implements rn.b_2 {
  @Override
  public Object get() {
    return new EntityMapper(3);
  }

  public static final class SingletonHolder {
    public static final ThreeValueProvider INSTANCE = new ThreeValueProvider();
  }
}
