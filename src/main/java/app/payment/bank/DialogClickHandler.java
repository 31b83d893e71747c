/*
 * Handles a dialog click for one of several fragments, chosen by classId, with the fragment cast
 * to the type each branch expects. Id 0 stores the clicked position in
 * DepositTypeDialogFragment.selectedIndex, which ConfirmClickHandler id 0 later reads. Id 1 runs
 * the camera permission dialog's dismiss callback, id 2 emits a navigation event, id 3 reloads
 * categories for the fragment's gender, and id 4 reports the review item saved in the arguments as
 * abuse. Any other id goes back in the activity when the error dialog's action_key argument is
 * BackMode.BACK.
 */
package app.payment.bank;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.catalogue.ui.BackMode;
import app.config2.SingletonHolder;
import app.catalogue.ui.ErrorDialogFragment;
import app.gender.CategoryViewModel;
import app.productdetail.ProductDetailViewModel2;
import app.product3.ReviewReportDialogFragment;
import app.review2.ReviewAction;
import app.settings2.NotificationSettingFragment;
import app.webauth.CameraPermissionDialog;
import category.search.CategorySearchFragment;
import review.ReviewItem;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
   public final int classId;
   /**
    * Must be the subclass the chosen branch casts to, otherwise the click throws
    * ClassCastException.
    */
   public final Fragment fragment;

   public DialogClickHandler(int classId, Fragment fragment) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ReviewItem reviewItem = null;
      Fragment target = this.fragment;
      switch (this.classId) {
         case 0: {
            DepositTypeDialogFragment depositFragment = (DepositTypeDialogFragment)target;
            int initId = DepositTypeDialogFragment.CLASS_ID;
            Intrinsics.checkNotNullParameter(depositFragment, "this$0");
            // For a list item this is its position; on a button Android passes a negative constant
            // such as BUTTON_POSITIVE (-1), which ConfirmClickHandler then maps to NONE.
            depositFragment.selectedIndex = which;
            break;
         }
         case 1: {
            CameraPermissionDialog permissionDialog = (CameraPermissionDialog)target;
            int initId = CameraPermissionDialog.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
            permissionDialog.getOnDismissCallback().invoke();
            break;
         }
         case 2: {
            NotificationSettingFragment settingFragment = (NotificationSettingFragment)target;
            NotificationSettingFragment.Companion companion = NotificationSettingFragment.Companion;
            Intrinsics.checkNotNullParameter(settingFragment, "this$0");
            settingFragment.getViewModel().navigationEvents.onNext(SingletonHolder.Companion.getINSTANCE());
            break;
         }
         case 3: {
            CategorySearchFragment searchFragment = (CategorySearchFragment)target;
            int noIndex = CategorySearchFragment.NO_INDEX;
            Intrinsics.checkNotNullParameter(searchFragment, "this$0");
            CategoryViewModel categoryViewModel = searchFragment.viewModel;
            if (categoryViewModel != null) {
               categoryViewModel.loadCategories(searchFragment.getGender());
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            break;
         }
         case 4: {
            ReviewReportDialogFragment reportFragment = (ReviewReportDialogFragment)target;
            int requestCode = ReviewReportDialogFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(reportFragment, "this$0");
            ProductDetailViewModel2 productViewModel = reportFragment.viewModel;
            // The view model is checked before the arguments are read, so an unset view model
            // throws even when the review item would be missing too.
            if (productViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("productViewModel");
               throw null;
            }

            Bundle arguments = reportFragment.getArguments();
            Serializable serializable;
            if (arguments != null) {
               serializable = arguments.getSerializable("reportReviewItem");
            } else {
               serializable = null;
            }

            // instanceof rejects both a null and a value of another type; either way reviewItem
            // stays null, and the next check throws IllegalStateException before any feedback is
            // sent.
            if (serializable instanceof ReviewItem) {
               reviewItem = (ReviewItem)serializable;
            }

            if (reviewItem == null) {
               throw new IllegalStateException("Required value was null.".toString());
            }

            productViewModel.submitFeedback(reviewItem, ReviewAction.REPORT_ABUSE);
            break;
         }
         default: {
            Fragment errorFragment = (ErrorDialogFragment)target;
            int initId = ErrorDialogFragment.CLASS_ID;
            Intrinsics.checkNotNullParameter(errorFragment, "this$0");
            Bundle arguments = errorFragment.getArguments();
            if (arguments != null) {
               Serializable serializable = arguments.getSerializable("action_key");
               // Enum constants are single instances, so == matches BackMode.BACK; missing
               // arguments, a missing key or any other value leave the click with no further
               // action.
               if (serializable != null && serializable == BackMode.BACK) {
                  androidx.fragment.app.FragmentActivity activity = errorFragment.getActivity();
                  // getActivity returns null once the fragment is detached, in which case the back
                  // press is skipped.
                  if (activity != null) {
                     activity.onBackPressed();
                  }
               }
            }
         }
      }
   }
}
