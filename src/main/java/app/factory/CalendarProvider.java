/*
 * Supplies a fresh java.util.Calendar on every get(), set to the current moment in the default
 * time zone and locale; Holder keeps one shared factory instance.
 */
package app.factory;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class CalendarProvider implements Factory {

    public CalendarProvider() {
        super();
    }

    @Override
    public final Object get() {
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }

    public static final class Holder {

        public static final CalendarProvider INSTANCE = new CalendarProvider();
    }
}
