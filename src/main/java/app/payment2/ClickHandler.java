/*
 * Dispatches view clicks to one of several actions, chosen by the integer kind given at
 * construction and applied to the payload, which each case casts to the type it needs. Kinds 0, 3
 * and 7 dismiss a dialog fragment, and kind 2 dismisses a Snackbar. Kinds 4 and 9 and the default
 * branch push the shared SingletonHolder instance into a view model's subject so its subscribers
 * can react; the default branch first submits a store item for selection. Kind 6 opens the cart
 * from a permission screen, and kind 8 follows a promotional banner's campaign link.
 */
package app.payment2;

import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import account.settings.WithdrawPaymentDialogFragment;
import app.analytics.AnalyticsTracker3;
import app.catalogue.model.CategoryDestination;
import app.category.CategoryModel;
import app.config2.AppConfigBase;
import app.config2.DeepLinkRouter2;
import app.config2.SingletonHolder;
import endpoint.ApiEnvironment;
import app.gender.CategoryViewModel;
import app.navigation.AppNavigator;
import app.permission.PermissionFragment;
import app.permissions.PermissionRationaleType;
import app.product3.ProductUriHandler;
import app.product3.PromotionalInfoBannerDialog;
import app.search.filter.StoreSectionCell;
import app.settings.NotificationSettingsViewModel;
import app.settings2.NotificationSettingFragment;
import app.store.StoreListItem;
import app.store.selection.StoreSelectionItemCell;
import app.store.selection2.StoreListViewModel;
import app.storemode2.CheckinCompleteDialog;
import category.search.SubCategorySearchFactory;
import filter.CategoryEvent;
import filter.CategoryEventType;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * One listener class serves many screens, so the creator must pair each kind with a payload of the
 * type its case casts to, or the click throws ClassCastException. Kinds 1 and 5 have no case of
 * their own; like any other unlisted value, they reach the default branch.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object payload;
    public final int kind;

    public ClickHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in a return or a throw, so no case falls through into the next.
        switch (kind) {
            case 0:
                CouponReceivedDialog couponDialog = (CouponReceivedDialog) this.payload;
                int argdefor = CouponReceivedDialog.DEFAULT_FLAGS;
                couponDialog.dismiss();
                return;
            case 2:
                Snackbar snackbar = (Snackbar) this.payload;
                snackbar.dismiss();
                return;
            case 3:
                WithdrawPaymentDialogFragment withdrawDialog = (WithdrawPaymentDialogFragment) this.payload;
                int argdefor3 = WithdrawPaymentDialogFragment.DEFAULT_VALUE;
                withdrawDialog.dismiss();
                return;
            case 4:
                NotificationSettingFragment settingFragment = (NotificationSettingFragment) this.payload;
                NotificationSettingFragment.Companion companion4 = NotificationSettingFragment.Companion;

                NotificationSettingsViewModel notificationSettingsViewModel = settingFragment.getViewModel();

                Timber.d("openNotificationSetting : " + Build.VERSION.SDK_INT);
                // The shared singleton is emitted as a bare signal with no data, and whatever
                // subscribes to navigationEvents carries out the navigation. The Timber line above
                // only logs the device API level.
                notificationSettingsViewModel.navigationEvents.onNext(SingletonHolder.Companion.getINSTANCE());
                return;
            case 6:
                PermissionFragment permissionFragment = (PermissionFragment) this.payload;
                PermissionFragment.Companion companion6 = PermissionFragment.Companion;
                PermissionRationaleType permissionType = permissionFragment.type;
                // type and the other fields checked below are Kotlin lateinit properties, where
                // null means never assigned. Intrinsics then throws
                // UninitializedPropertyAccessException naming the property. The throw null after
                // it is never reached and only tells the Java compiler that the branch ends.
                if (permissionType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type");
                    throw null;
                }
                else {
                    // Only the barcode-reader rationale records the header_menu / click_cart /
                    // scan event; every other type goes straight to opening the cart.
                    if (permissionType == PermissionRationaleType.CAMERA_BARCODE_READER) {
                        AnalyticsTracker3 analyticsTracker3 = permissionFragment.firebaseAnalyticsManager;
                        if (analyticsTracker3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsManager");
                            throw null;
                        }

                        // The remaining event parameters take their default values.
                        analyticsTracker3.sendUaEvent("header_menu", "click_cart", "scan", null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null);
                    }

                    AppNavigator permissionNavigator = permissionFragment.navigator;
                    if (permissionNavigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    else {
                        // The cart opens with the source tag ProductScan, whatever the permission
                        // type was.
                        permissionNavigator.openCart("ProductScan");
                        return;
                    }
                }
            case 7:
                CheckinCompleteDialog checkinDialog = (CheckinCompleteDialog) this.payload;
                int argdefor7 = CheckinCompleteDialog.REQUEST_NONE;
                checkinDialog.dismiss();
                return;
            case 8:
                PromotionalInfoBannerDialog bannerDialog = (PromotionalInfoBannerDialog) this.payload;
                PromotionalInfoBannerDialog.Companion companion8 = PromotionalInfoBannerDialog.Companion;
                Bundle arguments = bannerDialog.getArguments();
                String campaignUrl = arguments != null ? arguments.getString("campaignUrl") : null;
                // A null or empty campaign URL makes the click do nothing. The dialog stays open,
                // no event is sent, and control falls to the return below.
                if (campaignUrl != null && campaignUrl.length() > 0) {
                    Dialog dialog = bannerDialog.getDialog();
                    if (dialog != null) {
                        // The dialog is cancelled before tracking and routing. If getDialog
                        // returns null, only this step is skipped and the rest still runs.
                        dialog.cancel();
                    }

                    AnalyticsTracker3 analyticstracker3 = bannerDialog.tracker;
                    if (analyticstracker3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsManager");
                        throw null;
                    } else {
                        Bundle bundle = bannerDialog.getArguments();
                        // The event label is the campaignName argument, which is passed as null
                        // when it is absent.
                        analyticstracker3.sendUaEvent("store_infomation_promotion_banner", "click_banner",
                                bundle != null ? bundle.getString("campaignName") : null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null);

                        Bundle urlArguments = bannerDialog.getArguments();
                        // The URL is read again from the arguments instead of reusing campaignUrl.
                        // With unchanged arguments it is the same non-empty string checked above.
                        Uri uri2 = Uri.parse(urlArguments != null ? urlArguments.getString("campaignUrl") : null);
                        // Intrinsics.areEqual compares null-safely, so a URL with no scheme, such
                        // as a bare path, takes the else branch. A URL starting shopapp: is routed
                        // inside the app, while one starting https: goes to navigator.openUrl.
                        if (Intrinsics.areEqual(uri2.getScheme(), "shopapp")) {
                            Object routerCompanion = DeepLinkRouter2.Companion;
                            AppNavigator bannerNavigator = bannerDialog.navigator;
                            if (bannerNavigator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                                throw null;
                            }
                            FragmentActivity activity = bannerDialog.requireActivity();
                            AppConfigBase featureFlagsConfiguration = bannerDialog.productRouter;
                            if (featureFlagsConfiguration == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("featureFlagsConfiguration");
                                throw null;
                            }
                            ApiEnvironment endPoint = bannerDialog.imageLoader;
                            if (endPoint == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("endPoint");
                                throw null;
                            }
                            // A new handler and router are built on every click from the dialog's
                            // navigator, its host activity and the two injected config objects.
                            // requireActivity throws IllegalStateException if the dialog is no
                            // longer attached.
                            ProductUriHandler uriHandler = new ProductUriHandler(bannerNavigator, activity, featureFlagsConfiguration, endPoint);
                            new DeepLinkRouter2(uriHandler).dispatch(uri2);
                        } else {
                            AppNavigator navigator = bannerDialog.navigator;
                            if (navigator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                                throw null;
                            }
                            else {
                                Bundle campaignArguments = bannerDialog.getArguments();
                                Uri uri = Uri.parse(campaignArguments != null ? campaignArguments.getString("campaignUrl") : null);
                                // The second openUrl argument is passed as an empty string.
                                navigator.openUrl(uri, "");
                            }
                        }
                    }
                }

                return;
            case 9:
                StoreSectionCell sectionCell = (StoreSectionCell) this.payload;
                int defaultValue9 = StoreSectionCell.defaultValue;

                // The cell emits the shared singleton on its view model's click subject and leaves
                // the response to subscribers.
                sectionCell.viewModel.getClickSubject().onNext(SingletonHolder.Companion.getINSTANCE());
                return;
            default:
                // The current item is handed to the store selection use case first, and only after
                // that is the selection event signalled.
                StoreSelectionItemCell itemCell = (StoreSelectionItemCell) this.payload;
                int viewType = StoreSelectionItemCell.viewType;
                StoreListViewModel vm = itemCell.viewModel;
                StoreListItem storeListItem = itemCell.getItem();
                vm.getStoreSelectionUseCase().submitRequest(storeListItem);
                vm.getStoreSelectedEvents().onNext(SingletonHolder.Companion.getINSTANCE());
        }
    }
}
