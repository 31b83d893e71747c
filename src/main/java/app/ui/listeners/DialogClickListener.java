/*
 * Handles clicks for many unrelated dialogs, fragments and list items through one class. The
 * integer type given at construction chooses the action, and the stored target is cast to the
 * class that case expects. Some cases dismiss a dialog or send a back press to the host activity.
 * Others post a fragment result, clear a pending-update flag on a product view model, flip the
 * visibility of a group of views, or open a confirmation AlertDialog whose buttons are handled by
 * other listener instances. No state is kept between clicks, so each click depends only on type,
 * target and the target's current state.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import account.settings.SettingsViewModel;
import account.settings.WithdrawPaymentDialogFragment;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.cart4.CartSectionItem;
import app.databinding.TitleItemBinding;
import app.filter.FilterState;
import app.home.FlexibleUpdateViewModel;
import app.listener.ViewModelClickListener;
import app.member.MemberFragment;
import app.navigation.AppNavigator;
import app.onboarding.SmsAuthenticationFragment;
import app.payment.CardDeactivateFragment;
import app.payment2.CouponReceivedDialog;
import app.product3.ProductFragment;
import app.productdetail.ProductDetailViewModel2;
import app.solrirel.SkuColorItem;
import app.storemode.viewmodel.RenleRiaFilterViewModel;
import app.renleria.RenleRiaItemFactory;
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity;
import com.dorritor.sg.catalogue.R;
import coupon3.CouponBarcodeDialog;
import app.payment.bank.DismissClickHandler;
import kotlin.jvm.internal.Intrinsics;
import v4.CatalogueUtils;
import androidx.appcompat.app.AlertDialog;

/**
 * One listener class serves many views. type selects the branch, and target must be the class that
 * branch casts to, or the click throws ClassCastException. Any type without its own case takes the
 * default branch.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Cases exist for 2, 3, 4, 5 and 8 through 14. Values such as 0, 1, 6 and 7 fall to the
     * default branch.
     */
    public final int type;
    /**
     * For type 9 this is a view binding, not a fragment or dialog. Every branch null-checks it
     * through Intrinsics after the cast.
     */
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 2:
                alert.ErrorDialogFragment errorDialogFragment = (alert.ErrorDialogFragment) target;
                int errorDialogFlags = alert.ErrorDialogFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(errorDialogFragment, "this$0");
                errorDialogFragment.dismiss();
                // The key positive_listener is the only signal sent, because the Bundle is empty.
                CatalogueUtils.sendFragmentResult(new Bundle(0), errorDialogFragment, "positive_listener");
                return;
            case 3:
                CardDeactivateFragment cardDeactivateFragment = (CardDeactivateFragment) target;
                int cardDeactivateFlags = CardDeactivateFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(cardDeactivateFragment, "this$0");
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached, so a click after detachment fails instead of being ignored.
                cardDeactivateFragment.requireActivity().onBackPressed();
                return;
            case 4:
                SmsAuthenticationFragment smsAuthenticationFragment = (SmsAuthenticationFragment) target;
                int smsRequestCode = SmsAuthenticationFragment.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(smsAuthenticationFragment, "this$0");
                smsAuthenticationFragment.requireActivity().onBackPressed();
                return;
            case 5:
                CouponReceivedDialog couponReceivedDialog = (CouponReceivedDialog) target;
                int couponReceivedFlags = CouponReceivedDialog.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(couponReceivedDialog, "this$0");
                couponReceivedDialog.dismiss();
                return;
            case 8:
                WithdrawPaymentDialogFragment withdrawPaymentDialogFragment = (WithdrawPaymentDialogFragment) target;
                int withdrawDefaultValue = WithdrawPaymentDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(withdrawPaymentDialogFragment, "this$0");
                SettingsViewModel settingsViewModel = withdrawPaymentDialogFragment.viewModel;
                // viewModel is read as a late-initialized property. If it is unassigned, the click
                // throws UninitializedPropertyAccessException naming it.
                if (settingsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = settingsViewModel.disposables;
                Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                return;
            case 9:
                TitleItemBinding titleItemBinding = (TitleItemBinding) target;
                int footerViewType = CartSectionItem.VIEW_TYPE_FOOTER;
                Intrinsics.checkNotNullParameter(titleItemBinding, "$viewBinding");
                View footer = titleItemBinding.footerContainer;
                int visibility = footer.getVisibility();
                ConstraintLayout consumptionTaxLayout = titleItemBinding.titleContainer;
                ConstraintLayout shippingCostLayout = titleItemBinding.bodyContainer;
                // Visibility 0 is View.VISIBLE. A visible footer hides all three views, and
                // INVISIBLE or GONE shows all three, so each click flips the group. Example:
                // footer GONE, one click shows the footer, body and title containers, and the next
                // click hides them.
                if (visibility == 0) {
                    // The footer changes first and the two containers follow, so all three always
                    // end with the same visibility.
                    views.ViewVisibilityKt.setVisible(footer, false);
                    Intrinsics.checkNotNullExpressionValue(shippingCostLayout, "viewBinding.shippingCost");
                    views.ViewVisibilityKt.setVisible(shippingCostLayout, false);
                    Intrinsics.checkNotNullExpressionValue(consumptionTaxLayout, "viewBinding.consumptionTax");
                    views.ViewVisibilityKt.setVisible(consumptionTaxLayout, false);
                    return;
                }
                views.ViewVisibilityKt.setVisible(footer, true);
                Intrinsics.checkNotNullExpressionValue(shippingCostLayout, "viewBinding.shippingCost");
                views.ViewVisibilityKt.setVisible(shippingCostLayout, true);
                Intrinsics.checkNotNullExpressionValue(consumptionTaxLayout, "viewBinding.consumptionTax");
                views.ViewVisibilityKt.setVisible(consumptionTaxLayout, true);
                return;
            case 10:
                CouponBarcodeDialog couponBarcodeDialog = (CouponBarcodeDialog) target;
                CouponBarcodeDialog.Companion companion = CouponBarcodeDialog.Companion;
                Intrinsics.checkNotNullParameter(couponBarcodeDialog, "this$0");
                // requireContext() throws if the barcode dialog is not attached. The alert uses
                // the CustomDialog style.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(couponBarcodeDialog.requireContext(), R.style.CustomDialog);
                dialogBuilder.setTitle(R.string.text_make_coupon_redeemed);
                dialogBuilder.setMessage(R.string.text_redeem_confirmation);
                // OK is handled by a ViewModelClickListener of type 2 holding the barcode dialog,
                // and Cancel by DismissClickHandler(0). create() and show() are chained, so the
                // alert appears on this click without a reference being kept.
                dialogBuilder.setPositiveButton(R.string.text_ok, new ViewModelClickListener(2, couponBarcodeDialog)).setNegativeButton(R.string.text_cancel, new DismissClickHandler(0)).create().show();
                return;
            case 11:
                DeepLinkActivity deepLinkActivity = (DeepLinkActivity) target;
                Intrinsics.checkNotNullParameter(deepLinkActivity, "this$0");
                FlexibleUpdateViewModel flexibleUpdateViewModel = deepLinkActivity.flexibleUpdateViewModel;
                // Only checks that flexibleUpdateViewModel has been assigned. If it has not, the
                // click throws UninitializedPropertyAccessException.
                if (flexibleUpdateViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("flexibleUpdateViewModel");
                    throw null;
                }
                return;
            case 12:
                MemberFragment memberFragment = (MemberFragment) target;
                Intrinsics.checkNotNullParameter(memberFragment, "this$0");
                return;
            case 13:
                ProductFragment productFragment = (ProductFragment) target;
                Intrinsics.checkNotNullParameter(productFragment, "this$0");
                ProductDetailViewModel2 productDetailViewModel2 = productFragment.productViewModel;
                if (productDetailViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productViewModel");
                    throw null;
                }
                // The product view model must already be assigned, or the click throws before the
                // flag changes.
                productDetailViewModel2.hasPendingUpdate = false;
                return;
            case 14:
                SkuColorItem skuColorItem = (SkuColorItem) target;
                int skuDefaultId = SkuColorItem.Companion.getDefaultId();
                Intrinsics.checkNotNullParameter(skuColorItem, "this$0");
                return;
            default:
                // The cast and the null check are the whole effect of this branch, so a target of
                // another class throws ClassCastException.
                RenleRiaItemFactory.EmptyResultItem emptyResultItem = (RenleRiaItemFactory.EmptyResultItem) target;
                Intrinsics.checkNotNullParameter(emptyResultItem, "this$0");
                return;
        }
    }
}
