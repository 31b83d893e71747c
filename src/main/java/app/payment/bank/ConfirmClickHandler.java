package app.payment.bank;

import android.content.DialogInterface;

import app.checkout.scan.PersonalCheckoutViewModel;
import app.config2.SingletonHolder;
import app.dialog.DialogAction;
import app.dialog.DialogState;
import app.home.StoreModeViewModel;
import app.storemode2.StoreModeFragment;
import app.ui.FragmentUtilsKt;

import java.util.List;

/**
 * The int classId decides whether target is a DepositTypeDialogFragment, a callback (id 1) or a
 * StoreModeFragment (every other id).
 */
public final class ConfirmClickHandler implements DialogInterface.OnClickListener {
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
            rq.j_2.f(depositFragment, "this$0");
            int index = depositFragment.selectedIndex;
            Object picked;
            // A negative index, or one that fails the upper bound test, becomes NONE instead of
            // reaching get, so a stale or button index cannot throw IndexOutOfBoundsException.
            if (index >= 0) {
               List<DepositType> depositTypes = depositFragment.depositTypes;
               if (index <= qd.a_2.k0(depositTypes)) {
                  picked = depositTypes.get(index);
               } else {
                  picked = DepositType.NONE;
               }
            } else {
               picked = DepositType.NONE;
            }

            // The range test uses DepositType declaration order. Reordering the enum changes which
            // values pass.
            DepositType selected = (DepositType)picked;
            rq.j_2.f(selected, "<this>");
            DepositType savings = DepositType.SAVINGS;
            // only types between SAVINGS and CHECKING are selectable
            if (selected.compareTo(DepositType.CHECKING) > 0 || selected.compareTo(savings) < 0) {
               outOfRange = true;
            }

            // An out-of-range pick is dropped silently; no event goes out, and nothing here
            // reports the failure.
            if (!outOfRange) {
               DepositTypeViewModel viewModel = depositFragment.viewModel;
               if (viewModel == null) {
                  rq.j_2.l("viewModel");
                  throw null;
               }

               ((zp.b_2)viewModel._selectDepositTypeClicked).e(selected);
            }
            break;
         }
         case 1: {
            qq.a_2 onClickOk = (qq.a_2)target;
            StoreModeFragment.Companion companion = StoreModeFragment.Companion;
            rq.j_2.f(onClickOk, "$onClickOK");
            // The dialog is closed before the callback runs, so the callback never sees it open.
            dialog.dismiss();
            onClickOk.a();
            break;
         }
         default: {
            StoreModeFragment storeModeFragment = (StoreModeFragment)target;
            StoreModeFragment.Companion companion = StoreModeFragment.Companion;
            rq.j_2.f(storeModeFragment, "this$0");
            // The steps run in order: end store mode, post the host action, then mark the menu
            // closed. If scanActionMenuViewModel is missing, the exception comes after store mode
            // has already ended and the host action has been posted.
            dialog.dismiss();
            PersonalCheckoutViewModel viewModel = storeModeFragment.viewModel;
            if (viewModel != null) {
               viewModel.terminateStoreMode(true);
               // If no host is returned, the post is skipped and the menu is still updated.
               DialogState host = FragmentUtilsKt.getHostOrReport(storeModeFragment);
               if (host != null) {
                  DialogAction action = host.action;
                  host.actionEvents.post(action);
               }

               StoreModeViewModel menuViewModel = storeModeFragment.scanActionMenuViewModel;
               if (menuViewModel != null) {
                  menuViewModel.isStoreOpen = false;
                  menuViewModel.storeModeEvents.e(SingletonHolder.INSTANCE);
               } else {
                  rq.j_2.l("scanActionMenuViewModel");
                  throw null;
               }
            } else {
               rq.j_2.l("viewModel");
               throw null;
            }
            break;
         }
      }
   }
}
