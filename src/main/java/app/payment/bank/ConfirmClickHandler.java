/*
 * Handles a dialog button click in one of three ways chosen by classId, casting target to the type
 * that branch expects. Id 0 turns the deposit fragment's selectedIndex into a DepositType, using
 * NONE when the index is outside the list. It publishes that type on the view model's
 * selectDepositType subject only if it lies between SAVINGS and CHECKING. Id 1 dismisses the
 * dialog and runs a callback; every other id dismisses it, ends store mode, pops the fragment and
 * resets the scan action menu. selectedIndex is written by DialogClickHandler id 0 when an item is
 * clicked, so this branch sees whatever position that handler last recorded.
 */
package app.payment.bank;

import android.content.DialogInterface;

import app.checkout.scan.PersonalCheckoutViewModel;
import app.config2.SingletonHolder;
import com.ncapdevi.fragnav.FragNavController;
import app.home.StoreModeViewModel;
import app.storemode2.StoreModeFragment;
import app.ui.FragmentUtilsKtKt;

import java.util.List;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ConfirmClickHandler implements DialogInterface.OnClickListener {
   /**
    * Selects the branch in onClick; target must be an instance of the type that branch casts it
    * to, or the click throws ClassCastException.
    */
   public final int classId;
   public final Object target;

   public ConfirmClickHandler(int classId, Object target) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int classId = this.classId;
      boolean outOfRange = false;
      Object target = this.target;
      switch (classId) {
         case 0: {
            DepositTypeDialogFragment depositFragment = (DepositTypeDialogFragment)target;
            int initId = DepositTypeDialogFragment.CLASS_ID;
            Intrinsics.checkNotNullParameter(depositFragment, "this$0");
            int index = depositFragment.selectedIndex;
            Object picked;
            // Bounds check before get: with three types getLastIndex is 2, so index 3 or a
            // negative index yields NONE instead of an IndexOutOfBoundsException.
            if (index >= 0) {
               List<DepositType> depositTypes = depositFragment.depositTypes;
               if (index <= CollectionsKt.getLastIndex(depositTypes)) {
                  picked = depositTypes.get(index);
               } else {
                  picked = DepositType.NONE;
               }
            } else {
               picked = DepositType.NONE;
            }

            DepositType selected = (DepositType)picked;
            Intrinsics.checkNotNullParameter(selected, "<this>");
            // only types between SAVINGS and CHECKING are selectable
            if (selected.compareTo(DepositType.CHECKING) > 0 || selected.compareTo(DepositType.SAVINGS) < 0) {
               outOfRange = true;
            }

            // compareTo follows the declaration order of DepositType, so this check depends on
            // that order. When the value is out of range nothing is published, and this branch
            // does not dismiss the dialog itself.
            if (!outOfRange) {
               DepositTypeViewModel viewModel = depositFragment.viewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }

               viewModel.getSelectDepositType().onNext(selected);
            }
            break;
         }
         case 1: {
            Function0 onClickOk = (Function0)target;
            StoreModeFragment.Companion companion = StoreModeFragment.Companion;
            Intrinsics.checkNotNullParameter(onClickOk, "$onClickOK");
            dialog.dismiss();
            onClickOk.invoke();
            break;
         }
         default: {
            StoreModeFragment storeModeFragment = (StoreModeFragment)target;
            StoreModeFragment.Companion companion = StoreModeFragment.Companion;
            Intrinsics.checkNotNullParameter(storeModeFragment, "this$0");
            // The steps run in order: end store mode, go back from the store mode screen, then mark
            // the menu closed. If scanActionMenuViewModel is missing, the exception comes after store
            // mode has already ended and the screen was left.
            dialog.dismiss();
            PersonalCheckoutViewModel viewModel = storeModeFragment.viewModel;
            // dismiss has already run, so a missing viewModel throws after the dialog was closed.
            if (viewModel != null) {
               viewModel.terminateStoreMode(true);
               // If no host is returned, the screen stays and the menu is still updated.
               FragNavController host = FragmentUtilsKtKt.getHostOrReport(storeModeFragment);
               if (host != null) {
                  host.popFragment(host.getDefaultTransactionOptions());
               }

               StoreModeViewModel menuViewModel = storeModeFragment.scanActionMenuViewModel;
               if (menuViewModel != null) {
                  menuViewModel.setCheckInMode(false);
                  // The event carries the shared SingletonHolder instance, so subscribers learn
                  // only that the event fired.
                  menuViewModel.getStoreModeEvents().onNext(SingletonHolder.Companion.getINSTANCE());
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("scanActionMenuViewModel");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            break;
         }
      }
   }
}
