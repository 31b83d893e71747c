/*
 * Adapts a Kotlin one-argument function to RxJava's Function and Predicate interfaces, so it can
 * be passed to operators such as map or filter. apply returns the function's result as is, and
 * test unboxes it as a Boolean. The index picks a branch in each method. Every branch, the default
 * included, checks that the function is present and calls it with the item unchanged, so the
 * outcome does not depend on the index value.
 */
package app.payment;

import app.member.MemberFragment;
import app.search.filter.SearchFilterFragment;
import app.settings2.NotificationSettingFragment;
import com.dorritor.ja.catalogue.App;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class LambdaAdapter implements Function, Predicate {
    /**
     * Any int is accepted: values without their own case reach the default branch, which behaves
     * like the others.
     */
    public final int index;
    /**
     * Held for the adapter's lifetime and invoked once per apply or test call. It is not checked
     * at construction, so a null function fails only on first use.
     */
    public final Function1 function;

    /**
     * Stores both arguments without validating them; one instance can serve as both a mapper and a
     * filter.
     */
    public LambdaAdapter(int i, Function1 function1) {
        this.index = i;
        this.function = function1;
    }

    /**
     * Passes the item to the function and returns its result. RxJava operators such as map reject
     * a null result with a NullPointerException, so the function must return a value. Any
     * exception it throws propagates to the calling operator, which turns it into an error signal
     * downstream.
     */
    @Override
    public Object apply(Object obj) {
        int i = this.index;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                // Throws if function is null, before the item is used; each later case repeats
                // this check.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 4:
                int i2 = App.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 26:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
            default:
                // Also reached by negative indexes and by indexes above 28.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return function1.invoke(obj);
        }
    }

    /**
     * Calls the function and returns its result as a primitive boolean. A null result fails in
     * booleanValue with a NullPointerException, and a non-Boolean result fails the cast with a
     * ClassCastException, so the function must return a Boolean.
     */
    @Override
    public boolean test(Object obj) {
        boolean z;
        Function1 function1 = this.function;
        // Only indexes 0 to 9 have their own case here; every other value, including those apply
        // handles separately, reaches the default branch with the same result.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                z = ((Boolean) function1.invoke(obj)).booleanValue();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                z = ((Boolean) function1.invoke(obj)).booleanValue();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                z = ((Boolean) function1.invoke(obj)).booleanValue();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                z = ((Boolean) function1.invoke(obj)).booleanValue();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                z = ((Boolean) function1.invoke(obj)).booleanValue();
                break;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                z = ((Boolean) function1.invoke(obj)).booleanValue();
                break;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                z = ((Boolean) function1.invoke(obj)).booleanValue();
                break;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                z = ((Boolean) function1.invoke(obj)).booleanValue();
                break;
            case 8:
                NotificationSettingFragment.Companion companion = NotificationSettingFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                z = ((Boolean) function1.invoke(obj)).booleanValue();
                break;
            case 9:
                KProperty<Object>[] kPropertyArr = MemberFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                z = ((Boolean) function1.invoke(obj)).booleanValue();
                break;
            default:
                int i = SearchFilterFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                z = ((Boolean) function1.invoke(obj)).booleanValue();
                break;
        }
        return z;
    }
}
