/*
 * Returns a new EntityMapper from app.barcode.scan built with 13 on every get; SingletonHolder
 * keeps one shared factory.
 */
package app.factory;

import app.barcode.scan.EntityMapper;
import dagger.internal.Factory;

public final class ThirteenValueProvider implements Factory {
  @Override
  public Object get() {
    return new EntityMapper(13);
  }

  public static final class SingletonHolder {
    public static final ThirteenValueProvider INSTANCE = new ThirteenValueProvider();
  }
}
