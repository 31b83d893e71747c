package app.factory;

/**
 * Reads a static field on each call instead of constructing a new object.
 */
public final class IoSchedulerProvider implements rn.b_2 {
  @Override
  public Object get() {
    qp.f_2 io = yp.a_2.c;
    rq.j_2.e(io, "io()");
    return io;
  }

  public static final class SingletonHolder {
    public static final IoSchedulerProvider INSTANCE = new IoSchedulerProvider();
  }
}
