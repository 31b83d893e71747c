/*
 * Returns a new PageIndicatorDecoration built with 10 on every get call; SingletonHolder keeps one
 * shared factory.
 */
package app.factory;

import app.mapping.PageIndicatorDecoration;
import dagger.internal.Factory;

public final class TenAjProvider implements Factory {
  @Override
  public Object get() {
    return new PageIndicatorDecoration(10);
  }

  public static final class SingletonHolder {
    public static final TenAjProvider INSTANCE = new TenAjProvider();
  }
}
