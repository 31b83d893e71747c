/*
 * When the bank input view gains focus, emits a navigate event and then publishes the view model's
 * current deposit type, or NONE if none is set, on depositTypeClicked; losing focus does nothing.
 */
package app.payment.bank;

import android.view.View;

import app.error.EventType;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
   public final BankInputFragment fragment;

   public FocusChangeHandler(BankInputFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      int initId = BankInputFragment.CLASS_ID;
      BankInputFragment owner = this.fragment;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      if (hasFocus) {
         RegisterBankAccountViewModel viewModel = owner.viewModel;
         // An unset view model throws only on gaining focus, since the lost-focus path never reads
         // it.
         if (viewModel != null) {
            // Emitted first, so subscribers of both subjects see the navigate event before the
            // deposit type.
            viewModel.navigateEvent.onNext(EventType.INSTANCE);
            DepositType current = viewModel.getDepositType().get();
            DepositType depositType;
            if (current != null) {
               depositType = current;
            } else {
               depositType = DepositType.NONE;
            }

            viewModel.depositTypeClicked.onNext(depositType);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }
      }
   }
}
