/*
 * Returns a new account.settings EntityMapper built with 12 on every get; the holder keeps one
 * shared factory.
 */
package app.factory;

import account.settings.EntityMapper;
import dagger.internal.Factory;

public final class TwelveOiProvider implements Factory {
  @Override
  public Object get() {
    return new EntityMapper(12);
  }

  public static final class SingletonHolder {
    public static final TwelveOiProvider INSTANCE = new TwelveOiProvider();
  }
}
