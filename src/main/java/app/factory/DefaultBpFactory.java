package app.factory;

/**
 * Holds no state; every get() delegates to the static call and caches nothing itself.
 */
public final class DefaultBpFactory implements rn.b_2 {
  @Override
  public Object get() {
    return bp.a_2.a();
  }

  public static final class SingletonHolder {
    public static final DefaultBpFactory INSTANCE = new DefaultBpFactory();
  }
}
