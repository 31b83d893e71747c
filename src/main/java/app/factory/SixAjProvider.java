package app.factory;

import app.mapping.PageIndicatorDecoration;

/**
 * Stateless provider; each get() returns a new PageIndicatorDecoration built with argument 6.
 */
public final class SixAjProvider implements rn.b_2 {
  @Override
  public Object get() {
    return new PageIndicatorDecoration(6);
  }

  public static final class SingletonHolder {
    public static final SixAjProvider INSTANCE = new SixAjProvider();
  }
}
