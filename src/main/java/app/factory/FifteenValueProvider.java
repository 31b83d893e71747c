package app.factory;

import account.settings.EntityMapper;

/**
 * Stateless provider; each get() returns a new EntityMapper built with argument 15.
 */
public final class FifteenValueProvider implements rn.b_2 {
  @Override
  public Object get() {
    return new EntityMapper(15);
  }

  public static final class SingletonHolder {
    public static final FifteenValueProvider INSTANCE = new FifteenValueProvider();
  }
}
