package app.factory;

import app.mapper.ResponseMapper;

/**
 * Stateless provider; each get() returns a new ResponseMapper built with argument 5.
 */
public final class FiveValueProvider implements rn.b_2 {
  @Override
  public Object get() {
    return new ResponseMapper(5);
  }

  public static final class SingletonHolder {
    public static final FiveValueProvider INSTANCE = new FiveValueProvider();
  }
}
