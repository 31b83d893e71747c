/*
 * Routes a click to one of five actions, chosen by the kind passed at construction. Primary and
 * secondary hold the objects that action needs and are cast to the types that kind expects. Kind 0
 * forwards a header banner to its cell's view model. Kind 1 logs an order-message click and emits
 * the order URL. Kind 2 handles the pay-setting dialog button. Kind 3 toggles a parking filter,
 * and any other value selects a store type. A mismatch between kind and the argument types fails
 * with ClassCastException at click time.
 */
package app.home.banner;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quamenix.selnolin.screens.onboarding.OnboardingActivity;
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity;

import app.databinding.CheckboxBinding;
import app.databinding.AbstractRadioBinding2;

import app.config2.MembershipCategory;

import app.order.NormalOrderCell;

import app.accounts.AccountsViewModel;

import app.storefilter.ParkingCheckboxItem;

import app.storefilter.StoreTypeRadioItem;

import app.flow.StoreListFilterViewModel;

import app.flow.StoreFilterType;

import app.catalogue.model.HeaderBanner;

import app.catalogue.model2.ParkingAvailability;

import app.catalogue.model2.StoreType;

import app.home.HomeViewModel2;


import app.checkout.scan.PersonalCheckoutViewModel;

import app.analytics.AnalyticsTracker3;

import com.quamenix.data.message.entity.MessageDeliveryIdType;

import app.storemode2.PaySettingBottomSheetDialog;

import app.navigation.AppNavigator;

import com.ncapdevi.fragnav.FragNavController;

import app.member.MemberFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DispatchingClickListener implements View.OnClickListener {
    public final Object primary;
    public final Object secondary;
    /**
     * Selects the branch in onClick; every value outside 0 to 3 falls through to the store-type
     * branch.
     */
    public final int kind;

    public DispatchingClickListener(Object primary, int kind, Object secondary) {
        this.primary = primary;
        this.kind = kind;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // The destination banner is only emitted on the cell view model's clickEvents
                    // subject; this listener does nothing else with it.
                    HomeCellFactory.HeaderBannerCell cell = (HomeCellFactory.HeaderBannerCell) primary;
                    HeaderBanner destination = (HeaderBanner) secondary;
                    Intrinsics.checkNotNullParameter(cell, "this$0");
                    Intrinsics.checkNotNullParameter(destination, "$destination");
                    cell.viewModel.getClickEvents().onNext(destination);
                    return;
                }
            case 1:
                {
                    AccountsViewModel viewModel = (AccountsViewModel) primary;
                    NormalOrderCell cell = (NormalOrderCell) secondary;
                    Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                    Intrinsics.checkNotNullParameter(cell, "this$0");
                    // The order item's URL is emitted on errorMessage only after the analytics
                    // event is sent, so the event is logged before any subscriber reacts to the
                    // URL.
                    String webLink = cell.item.getUrl();
                    Intrinsics.checkNotNullParameter(webLink, "webLink");
                    viewModel.firebaseAnalytics.sendUaEvent("message_box", "click_message", "", null, null, null, null, null, null, null, null,
                            null, null, null, null, null, MessageDeliveryIdType.ORDER_STATUS.name(), null);
                    viewModel.errorMessage.onNext(webLink);
                    return;
                }
            case 2:
                {
                    String target = (String) primary;
                    PaySettingBottomSheetDialog dialog = (PaySettingBottomSheetDialog) secondary;
                    PaySettingBottomSheetDialog.Companion companion = PaySettingBottomSheetDialog.Companion;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // Only the exact string MEMBERSHIP switches to the membership tab. Any other
                    // target, including null, opens OnboardingActivity with isLandingPage set to
                    // true.
                    if (Intrinsics.areEqual(target, "MEMBERSHIP")) {
                        FragmentActivity fragmentActivity = dialog.getActivity();
                        // If the dialog is not hosted in HomeActivity, the membership branch skips
                        // tab selection and navigation, and only the dismiss and tracking below
                        // run.
                        HomeActivity activity = fragmentActivity instanceof HomeActivity ? (HomeActivity) fragmentActivity : null;
                        if (activity != null) {
                            activity.selectTab(MembershipCategory.INSTANCE);
                            AppNavigator navigator = dialog.eventTracker;
                            if (navigator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                                throw null;
                            }
                            FragNavController current = navigator.getNavController();
                            // A MemberFragment is pushed only when it is not already the current
                            // fragment, so repeated taps do not stack copies.
                            if (!((current != null ? current.getCurrentFrag() : null) instanceof MemberFragment)) {
                                FragNavController stack = navigator.getNavController();
                                if (stack != null) {
                                    stack.pushFragment(new MemberFragment(), stack.getDefaultTransactionOptions());
                                }
                            }
                        }
                    } else {
                        Context context = dialog.requireContext();
                        Intent intent = new Intent(context, OnboardingActivity.class);
                        intent.putExtra("isLandingPage", true);
                        dialog.startActivity(intent);
                    }

                    // Both branches reach this point, so the dialog is dismissed and the
                    // registration event is sent whichever target was chosen.
                    dialog.dismiss();
                    PersonalCheckoutViewModel viewModel = dialog.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    AnalyticsTracker3 tracker = viewModel.getFirebaseAnalyticsManager();
                    String storeId = viewModel.storeId;
                    if (storeId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("storeId");
                        throw null;
                    }
                    // A store id that does not parse as a long is reported as 0. For example,
                    // "123" sends 123 and "A12" sends 0, while a null storeId throws instead.
                    Long parsedStoreId = StringsKt.toLongOrNull(storeId);
                    tracker.sendUaEvent("personal_check_out", "uniqlo_pay_registration", "in_pco_modal_dialog", null, null,
                            null, parsedStoreId != null ? parsedStoreId.longValue() : 0L, null, null, null, null, null, null, null, null,
                            null, null, null);
                    return;
                }
            case 3:
                {
                    StoreListFilterViewModel viewModel = (StoreListFilterViewModel) primary;
                    ParkingAvailability item = (ParkingAvailability) secondary;
                    Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    // Kind 3 and the default branch both cast primary to StoreListFilterViewModel;
                    // only the type of the secondary item and the method called differ.
                    viewModel.toggleParking(item);
                    return;
                }
            default:
                {
                    StoreListFilterViewModel viewModel = (StoreListFilterViewModel) primary;
                    StoreType item = (StoreType) secondary;
                    Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    viewModel.selectStoreType(item);
                    return;
                }
        }
    }
}
