package app.factory;

import app.barcode.scan.EntityMapper;

/**
 * Stateless provider; each get() returns a new EntityMapper built with argument 13.
 */
public final class ThirteenValueProvider implements rn.b_2 {
  @Override
  public Object get() {
    return new EntityMapper(13);
  }

  public static final class SingletonHolder {
    public static final ThirteenValueProvider INSTANCE = new ThirteenValueProvider();
  }
}
