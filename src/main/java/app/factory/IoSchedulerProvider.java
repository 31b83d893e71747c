/*
 * Supplies RxJava's shared io scheduler, and keeps its own factory in two holder classes whose
 * four fields all point to one object.
 */
package app.factory;

import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class IoSchedulerProvider implements Factory {
  @Override
  public Object get() {
    Scheduler io = Schedulers.io();
    // Throws, naming io(), if the library call returns null, so callers never receive a null
    // scheduler.
    Intrinsics.checkNotNullExpressionValue(io, "io()");
    return io;
  }

  public static final class SingletonHolder {
    public static final IoSchedulerProvider INSTANCE = new IoSchedulerProvider();
    public static final IoSchedulerProvider instance = INSTANCE;
  }

  // The holder name some providers read.
  public static final class InstanceHolder {
    public static final IoSchedulerProvider INSTANCE = SingletonHolder.INSTANCE;
    public static final IoSchedulerProvider instance = INSTANCE;
  }
}
