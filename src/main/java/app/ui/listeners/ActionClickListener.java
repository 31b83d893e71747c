/*
 * Routes a click to one of several dialogs, fragments or list items, choosing the action by the
 * integer type and casting the stored target to the class that case expects. The type and target
 * are fixed at construction and read again on every click. A target whose class does not match the
 * case for its type throws ClassCastException on click. Most cases dismiss a dialog or send a back
 * press. The error-dialog case also posts a fragment result. The default case toggles an
 * expandable filter group and, when the group ends up expanded, pushes the filter category to the
 * store-mode view model's navigation events.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.filter.FilterCategory;
import app.home.banner.HomeFragment;
import app.onboarding.OnboardingFragment;
import app.payment.CardOptionAdapter;
import app.payment2.PaymentCompleteDialog;
import app.storemode.viewmodel.StoreModeEventViewModel;
import app.storemode2.PaySettingBottomSheetDialog;
import app.dravovex.FilterHeaderItem;
import com.xwray.groupie.ExpandableGroup;
import membership.PaymentMethod;
import kotlin.jvm.internal.Intrinsics;
import v4.CatalogueUtils;

/**
 * Dispatches on type the same way as DialogClickListener. A type without its own case reaches
 * the default branch and is cast to FilterHeaderItem.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 3, 4, 5, 6, 9 and 10 have their own cases, and every other value, negative ones
     * included, takes the default branch.
     */
    public final int type;
    /**
     * Its runtime class must match the cast in the branch chosen by type.
     * Intrinsics.checkNotNullParameter rejects null with a NullPointerException before any branch
     * acts on it.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 3:
                alert.ErrorDialogFragment errorDialogFragment = (alert.ErrorDialogFragment) target;
                int errorDialogFlags = alert.ErrorDialogFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(errorDialogFragment, "this$0");
                errorDialogFragment.dismiss();
                // DialogClickListener type 2 dismisses the same dialog class but sends
                // positive_listener. The Bundle is empty, so the result key alone tells the
                // receiver which button was pressed.
                CatalogueUtils.sendFragmentResult(new Bundle(0), errorDialogFragment, "negative_listener");
                return;
            case 4:
                CardOptionAdapter cardOptionAdapter = (CardOptionAdapter) target;
                Intrinsics.checkNotNullParameter(cardOptionAdapter, "this$0");
                PaymentMethod paymentMethod = cardOptionAdapter.account;
                if (paymentMethod != null) {
                    return;
                }
                return;
            case 5:
                OnboardingFragment onboardingFragment = (OnboardingFragment) target;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                // getActivity() returns null when the fragment is not attached, and the click is
                // then ignored instead of throwing IllegalStateException as requireActivity()
                // would.
                androidx.fragment.app.FragmentActivity activity = onboardingFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 6:
                PaymentCompleteDialog paymentCompleteDialog = (PaymentCompleteDialog) target;
                int paymentCompleteFlags = PaymentCompleteDialog.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(paymentCompleteDialog, "this$0");
                paymentCompleteDialog.dismiss();
                return;
            case 9:
                HomeFragment homeFragment = (HomeFragment) target;
                HomeFragment.Companion companion = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                return;
            case 10:
                PaySettingBottomSheetDialog paySettingBottomSheetDialog = (PaySettingBottomSheetDialog) target;
                PaySettingBottomSheetDialog.Companion companion2 = PaySettingBottomSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(paySettingBottomSheetDialog, "this$0");
                paySettingBottomSheetDialog.dismiss();
                return;
            default:
                FilterHeaderItem filterHeaderItem = (FilterHeaderItem) target;
                int placeholderId = FilterHeaderItem.placeholderId;
                Intrinsics.checkNotNullParameter(filterHeaderItem, "this$0");
                // expandableGroup is read before the toggle and again after it. A null at either
                // read throws UninitializedPropertyAccessException, so the item must be bound to a
                // group before it is clicked.
                ExpandableGroup expandableGroup = filterHeaderItem.expandableGroup;
                if (expandableGroup != null) {
                    // The toggle comes first so that the icon, the typeface and the isExpanded
                    // check below all see the new state.
                    expandableGroup.onToggleExpanded();
                    filterHeaderItem.updateExpandIcon();
                    filterHeaderItem.updateTypeface();
                    ExpandableGroup currentGroup = filterHeaderItem.expandableGroup;
                    if (currentGroup != null) {
                        // Only a change into the expanded state emits the filter category, and
                        // collapsing emits nothing. Example: a collapsed header clicked once
                        // expands and emits its filterType. Clicked again, it collapses and emits
                        // nothing.
                        if (currentGroup.isExpanded()) {
                            StoreModeEventViewModel storeModeEventViewModel = filterHeaderItem.viewModel;
                            // getClass() serves as a null check, so a null viewModel throws
                            // NullPointerException before onNext is reached.
                            storeModeEventViewModel.getClass();
                            FilterCategory filterCategory = filterHeaderItem.filterType;
                            Intrinsics.checkNotNullParameter(filterCategory, "filterType");
                            storeModeEventViewModel.getNavigationEvents().onNext(filterCategory);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
                throw null;
        }
    }
}
