/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each incoming value
 * to the function and discards whatever it returns. classId picks a switch branch, yet every
 * branch from 0 through the default checks that the function is non-null and invokes it once with
 * the input, so the id has no effect on the outcome. Branches 27, 28 and the default also read
 * StoreListUseCaseImpl.DEFAULT_LOCATION before the call. Any id above 28 or below 0 lands in the
 * default. The adapter keeps no state between calls beyond its two final fields.
 */
package app.payment.bank;

import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Consumer {
   /**
    * Only chooses a branch; since all branches act the same, any int is accepted and none is
    * rejected.
    */
   public final int classId;
   /**
    * Stored as given; a null function is not caught here but on the first accept.
    */
   public final Function1 function;

   public ConsumerAdapter(int classId, Function1 function) {
      this.classId = classId;
      this.function = function;
   }

   /**
    * Anything the function throws propagates out of accept unchanged, since no branch catches it.
    */
   @Override
   public final void accept(Object input) {
      Function1 fn;
      Pair<Double, Double> location;
      switch (this.classId) {
         case 0:
            fn = this.function;
            // The null check runs on every call rather than at construction, so a null function
            // surfaces only when the first value arrives.
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         // This branch and those after it repeat case 0 exactly; editing one branch alone would
         // make that id behave differently from the rest.
         case 1:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 2:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 3:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 4:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 5:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 6:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 7:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 8:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 9:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 10:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 11:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 12:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 13:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 14:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 15:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 16:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 17:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 18:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 19:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 20:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 21:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 22:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 23:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 24:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 25:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 26:
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 27:
            // Reading this static field initializes StoreListUseCaseImpl if that has not happened
            // yet; the value is not passed to the function, so the call itself matches the earlier
            // branches.
            location = StoreListUseCaseImpl.DEFAULT_LOCATION;
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         case 28:
            location = StoreListUseCaseImpl.DEFAULT_LOCATION;
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
            break;
         // Reached by ids 29 and up and by negative ids, for example -1.
         default:
            location = StoreListUseCaseImpl.DEFAULT_LOCATION;
            fn = this.function;
            Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(input);
      }
   }
}
