/*
 * Returns a new PageIndicatorDecoration built with 6 on every get call; the holder keeps one
 * shared factory.
 */
package app.factory;

import app.mapping.PageIndicatorDecoration;
import dagger.internal.Factory;

public final class SixAjProvider implements Factory {
  @Override
  public Object get() {
    return new PageIndicatorDecoration(6);
  }

  public static final class SingletonHolder {
    public static final SixAjProvider INSTANCE = new SixAjProvider();
  }
}
