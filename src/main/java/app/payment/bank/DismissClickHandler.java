/*
 * Closes the dialog on click, whatever classId it was built with; each branch reads a static field
 * or nothing and then calls dismiss, so the id changes nothing the listener does.
 */
package app.payment.bank;

import android.content.DialogInterface;

import app.product3.ReviewReportDialogFragment;
import app.scan.ProductScanFragment;
import app.storemode2.StoreModeFragment;
import category.search.CategorySearchFragment;
import kotlin.reflect.KProperty;

public final class DismissClickHandler implements DialogInterface.OnClickListener {
   /**
    * Any value is accepted; ids 4 and up and negative ids take the default branch.
    */
   public final int classId;

   public DismissClickHandler(int classId) {
      this.classId = classId;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.classId) {
         case 0:
            dialog.dismiss();
            break;
         case 1:
            dialog.dismiss();
            break;
         case 2:
            int noIndex = CategorySearchFragment.NO_INDEX;
            dialog.dismiss();
            break;
         case 3:
            StoreModeFragment.Companion companion = StoreModeFragment.Companion;
            dialog.dismiss();
            break;
         default:
            int requestCode = ReviewReportDialogFragment.REQUEST_CODE;
            dialog.dismiss();
      }
   }
}
