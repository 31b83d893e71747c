/*
 * Returns a new account.settings EntityMapper built with 10 on each get; the holder shares one
 * factory.
 */
package app.factory;

import account.settings.EntityMapper;
import dagger.internal.Factory;

public final class TenOiProvider implements Factory {
  @Override
  public Object get() {
    return new EntityMapper(10);
  }

  public static final class SingletonHolder {
    public static final TenOiProvider INSTANCE = new TenOiProvider();
  }
}
