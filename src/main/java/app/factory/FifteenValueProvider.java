/*
 * Returns a new account.settings EntityMapper built with 15 on every get call; the holder keeps
 * one shared factory.
 */
package app.factory;

import account.settings.EntityMapper;
import dagger.internal.Factory;

public final class FifteenValueProvider implements Factory {
  @Override
  public Object get() {
    return new EntityMapper(15);
  }

  public static final class SingletonHolder {
    public static final FifteenValueProvider INSTANCE = new FifteenValueProvider();
  }
}
