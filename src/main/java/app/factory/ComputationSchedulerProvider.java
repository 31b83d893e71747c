/*
 * Hands out RxJava's computation scheduler, the pool meant for CPU-bound work, and throws if the
 * lookup yields null. Each get() asks Schedulers.computation() again rather than storing the
 * result; InstanceHolder keeps one reusable factory.
 */
package app.factory;

import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ComputationSchedulerProvider implements Factory {

    public ComputationSchedulerProvider() {
        super();
    }

    @Override
    public final Object get() {
        Scheduler computation = Schedulers.computation();
        Intrinsics.checkNotNullExpressionValue(computation, "computation()");
        return computation;
    }

    public static final class InstanceHolder {

        public static final ComputationSchedulerProvider instance = new ComputationSchedulerProvider();
    }
}
