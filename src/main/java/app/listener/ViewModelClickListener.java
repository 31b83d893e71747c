/*
 * Dispatches a dialog button click to one of five actions, picking by the variant fixed at
 * construction and casting the stored target to the type that variant expects. The actions are:
 * invoke a callback, open the system security settings, apply coupons through a coupon view model,
 * hand the current scanned products to the store-mode use case and clear the list, or emit a
 * signal on four view models after a login prompt. Reading a property that was never set throws
 * UninitializedPropertyAccessException at that point, so in the last branch any signals sent
 * before it have already gone out.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.Intent;

import app.checkout.scan.PersonalCheckoutViewModel;
import app.config2.SingletonHolder;
import app.coupon2.CouponViewModel;
import app.coupon2.NotifyRefreshed;
import app.flow.StoreSearchViewModel;
import app.payment.PasscodeNotSetDialog;
import app.product.mapper.FavoriteListViewModel;
import app.product3.LoginPromptDialogFragment;
import app.productdetail.ProductDetailViewModel2;
import app.payment.bank.ConsumerAdapter;
import app.storemode2.StoreModeFragment;

import coupon3.CouponBarcodeDialog;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    /**
     * The runtime type must match the variant: a Function0 for 0, PasscodeNotSetDialog for 1,
     * CouponBarcodeDialog for 2, StoreModeFragment for 3 and LoginPromptDialogFragment for any
     * other value. A mismatch throws ClassCastException in onClick.
     */
    public final Object target;

    public ViewModelClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) this.target;
                int theme = BaseConfirmDialog.DEFAULT_THEME;
                Intrinsics.checkNotNullParameter(function0, "$onClickYesAction");
                function0.invoke();
                return;
            case 1:
                PasscodeNotSetDialog passcodeNotSetDialog = (PasscodeNotSetDialog) this.target;
                int dialogIndex = PasscodeNotSetDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(passcodeNotSetDialog, "this$0");
                // The settings screen is started from the hosting activity with request code 0, so
                // its result goes to that activity's onActivityResult and not to this dialog
                // fragment. requireActivity throws IllegalStateException if the fragment is no
                // longer attached.
                passcodeNotSetDialog.requireActivity().startActivityForResult(new Intent("android.settings.SECURITY_SETTINGS"), 0);
                return;
            case 2:
                final CouponBarcodeDialog couponBarcodeDialog = (CouponBarcodeDialog) this.target;
                final CouponBarcodeDialog.Companion companion = CouponBarcodeDialog.Companion;
                Intrinsics.checkNotNullParameter(couponBarcodeDialog, "this$0");
                // The view model is checked before the member id list, so when both are unset the
                // error names parentViewModel.
                CouponViewModel couponViewModel = couponBarcodeDialog.parentViewModel;
                if (couponViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
                    throw null;
                }
                ArrayList<String> arrayList = couponBarcodeDialog.couponMemberIds;
                if (arrayList != null) {
                    Completable completable = couponViewModel.couponUseCase.applyCoupons(arrayList);
                    NotifyRefreshed notifyRefreshed = new NotifyRefreshed(couponViewModel);
                    ConsumerAdapter consumerAdapter = new ConsumerAdapter(9, notifyRefreshed);
                    Consumer noOpConsumer = Functions.emptyConsumer();
                    Action noOpAction = Functions.EMPTY_ACTION;
                    // The completable is subscribed right away. NotifyRefreshed runs through the
                    // ConsumerAdapter, and the other slots get Functions defaults.
                    Disposable disposable = completable.doOnSubscribe(consumerAdapter).subscribe();
                    // Adding the subscription to the view model's CompositeDisposable ties it to
                    // that model, so clearing or disposing the composite also disposes a coupon
                    // request still in flight.
                    CompositeDisposable compositeDisposable = couponViewModel.compositeDisposable;
                    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                    compositeDisposable.add(disposable);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("couponMemberIds");
                    throw null;
                }
            case 3:
                StoreModeFragment storeModeFragment = (StoreModeFragment) this.target;
                StoreModeFragment.Companion companion2 = StoreModeFragment.Companion;
                Intrinsics.checkNotNullParameter(storeModeFragment, "this$0");
                PersonalCheckoutViewModel personalCheckoutViewModel = storeModeFragment.viewModel;
                if (personalCheckoutViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                BehaviorSubject subject = personalCheckoutViewModel.getProducts();
                Object value = subject.getValue();
                // The subject must already hold a value. If it holds none, this check throws
                // NullPointerException before the use case is touched.
                Intrinsics.checkNotNullExpressionValue(value, "products.value");
                List list = (List) value;
                // The scan cart's replaceProducts, which this click called updateProducts.
                personalCheckoutViewModel.getStoreModeUseCase().replaceProducts(list, true);
                // The list is emptied only after the products are handed to the use case. With 3
                // scanned items, replaceProducts gets all 3 and the subject then emits an empty
                // list to its observers.
                subject.onNext(kotlin.collections.CollectionsKt.emptyList());
                return;
            // Each of the four subjects receives the same SingletonHolder instance, so the
            // emission carries no per-click data. They fire in order: favorites refresh, product
            // detail dialog, store search login, then store mode dismissal.
            default:
                LoginPromptDialogFragment loginPromptDialogFragment = (LoginPromptDialogFragment) this.target;
                int initialIndex = LoginPromptDialogFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(loginPromptDialogFragment, "this$0");
                FavoriteListViewModel favoriteListViewModel = loginPromptDialogFragment.favoriteProductListViewModel;
                if (favoriteListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favoriteProductListViewModel");
                    throw null;
                }
                favoriteListViewModel.refreshSignal.onNext(SingletonHolder.Companion.getINSTANCE());
                ProductDetailViewModel2 productDetailViewModel2 = loginPromptDialogFragment.productViewModel;
                if (productDetailViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productViewModel");
                    throw null;
                }
                productDetailViewModel2.dialogSubject.onNext(SingletonHolder.Companion.getINSTANCE());
                StoreSearchViewModel storeSearchViewModel = loginPromptDialogFragment.storeListViewModel;
                if (storeSearchViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storeListViewModel");
                    throw null;
                }
                storeSearchViewModel.getLoginRequests().onNext(SingletonHolder.Companion.getINSTANCE());
                PersonalCheckoutViewModel personalCheckoutViewModel2 = loginPromptDialogFragment.storeModeViewModel;
                if (personalCheckoutViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storeModeViewModel");
                    throw null;
                }
                personalCheckoutViewModel2.getDialogDismissed().onNext(SingletonHolder.Companion.getINSTANCE());
                return;
        }
    }
}
