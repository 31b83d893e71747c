/*
 * Lets a Kotlin one-argument function serve as an RxJava Function through apply or as a Predicate
 * through test. The constructor binds function.invoke into an Invoker, and both methods call it
 * once with the input, then cast the result to the type the classId expects. In apply that is
 * CompletableSource, SingleSource, Boolean, Unit or a data type; in every branch of test it is
 * Boolean. The casts only check the type and return the same object, so a result of the wrong type
 * fails with ClassCastException at the call. Both methods read the same classId, but apply has 29
 * explicit cases and test only 7, so one id can mean different casts in each.
 */
package app.search2;

import app.catalogue.model2.ErrorData;
import app.member.MemberFragment;
import app.payment.PaymentScreenMode;
import com.quamenix.data.cms.entity.CmsInfoResultSpa;
import com.quamenix.data.product.entity.local.ProductCache;
import com.quamenix.data.store.entity.Store;

import membership.PaymentMethod;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LambdaAdapter implements Predicate, Function {
   /**
    * Selects the cast applied to the result; it does not change which function is called.
    */
   public final int classId;
   public final Invoker function;

   // The function's invoke, which the cases below call.
   interface Invoker {
      Object invoke(Object input);
   }

   public LambdaAdapter(int classId, Function1 function) {
      this.classId = classId;
      // A bound method reference evaluates its receiver at once, so a null function throws
      // NullPointerException here, at construction, rather than on first use.
      this.function = function::invoke;
   }

   @Override
   public final Object apply(Object input) {
      Invoker fn;
      switch (this.classId) {
         case 0:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            // Cases 0, 10, 11, 14 and 16 return the result uncast, so any type, null included,
            // passes straight through.
            return fn.invoke(input);
         case 1:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            // A null result passes any reference cast, so null is returned unchanged here; only a
            // non-null result of another type throws.
            return (CompletableSource)fn.invoke(input);
         case 2:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (CompletableSource)fn.invoke(input);
         case 3:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (CompletableSource)fn.invoke(input);
         case 4:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Unit)fn.invoke(input);
         case 5:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (CmsInfoResultSpa)fn.invoke(input);
         case 6:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (SingleSource)fn.invoke(input);
         case 7:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (SingleSource)fn.invoke(input);
         case 8:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            // In apply the Boolean is returned boxed, so a null result passes through, whereas
            // test unboxes it and would throw.
            return (Boolean)fn.invoke(input);
         case 9:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (SingleSource)fn.invoke(input);
         case 10:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return fn.invoke(input);
         case 11:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return fn.invoke(input);
         case 12:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Unit)fn.invoke(input);
         case 13:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (ProductCache)fn.invoke(input);
         case 14:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return fn.invoke(input);
         case 15:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (CompletableSource)fn.invoke(input);
         case 16:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return fn.invoke(input);
         case 17:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Store)fn.invoke(input);
         case 18:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Pair)fn.invoke(input);
         case 19:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (PaymentScreenMode)fn.invoke(input);
         case 20:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (CompletableSource)fn.invoke(input);
         case 21:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (PaymentMethod)fn.invoke(input);
         case 22:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (SingleSource)fn.invoke(input);
         case 23:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (CompletableSource)fn.invoke(input);
         case 24:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (SingleSource)fn.invoke(input);
         case 25:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (ErrorData)fn.invoke(input);
         case 26:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (SingleSource)fn.invoke(input);
         case 27:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (SingleSource)fn.invoke(input);
         case 28:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Boolean)fn.invoke(input);
         // Reached by ids 29 and up and by negative ids; the result must be a Boolean or null.
         default:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Boolean)fn.invoke(input);
      }
   }

   /**
    * Each branch casts to Boolean and auto-unboxes it, so a Boolean.FALSE result gives false and a
    * null result throws NullPointerException.
    */
   @Override
   public final boolean test(Object input) {
      Invoker fn;
      KProperty<Object>[] properties;
      switch (this.classId) {
         case 0:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Boolean)fn.invoke(input);
         case 1:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Boolean)fn.invoke(input);
         case 2:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Boolean)fn.invoke(input);
         case 3:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Boolean)fn.invoke(input);
         case 4:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Boolean)fn.invoke(input);
         case 5:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Boolean)fn.invoke(input);
         case 6:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Boolean)fn.invoke(input);
         // Every id from 7 on lands here, including ids that apply casts otherwise: id 13 expects
         // a ProductCache from apply but a Boolean from test.
         default:
            // Reading this static array initializes MemberFragment if needed; its value does not
            // enter the result.
            properties = MemberFragment.bindingProperties;
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            return (Boolean)fn.invoke(input);
      }
   }
}
