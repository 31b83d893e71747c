package app.async;

import app.analytics.AnalyticsTracker3;
import app.analytics.AnalyticsTracker3.ScannedItem;
import app.auth.AuthViewModel;
import app.catalogue.model2.BaseViewModel;
import app.checkout.scan.PersonalCheckoutViewModel;
import app.checkout.scan.ScanProductItem;
import app.collections.ListUtils;
import dpay.DocomoRegistrationViewModel;
import favorite2.FavoriteProductPresenter;
import app.favorite.sync.FavoriteProductRepository;
import app.favorite.sync.HomeProductRepository;
import app.favorite.sync.HomeProductRepository2;
import app.payment.CardListViewModel;
import membership.PaymentType;
import app.payment2.PaymentCardViewModel;
import app.preferences.SettingsStore;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import com.quamenix.data.product.entity.local.ProductCache;
import com.quamenix.data.product.entity.local.ProductCacheEntityInfo;
import com.quamenix.data.product.entity.local.ProductSkuCache;
import com.quamenix.data.product.entity.local.ProductSkuCacheEntityInfo;
import com.dorritor.ja.catalogue.App;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;



import util.LocaleUtils;

/**
 * Each kind runs one action on target, whose runtime type must match the kind, or the cast throws
 * ClassCastException. Kinds above 13 and negative kinds fall through to the list-screen branch.
 */
public final class RunnableTask implements Action {
    public final int kind;
    public final Object target;

    public RunnableTask(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            case 5:
                DocomoRegistrationViewModel docomoRegistrationViewModel = (DocomoRegistrationViewModel) this.target;
                Intrinsics.checkNotNullParameter(docomoRegistrationViewModel, "this$0");
                // Completion is emitted before the code is checked, so subscribers see it even
                // when a null dPayDesignatedCode then throws.
                docomoRegistrationViewModel.completedSubject.onNext(Boolean.TRUE);
                String str = docomoRegistrationViewModel.getDocomoSpecifiedParam();
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("docomoSpecifiedParam");
                    throw null;
                }
                docomoRegistrationViewModel.paymentDataManager.registerPayment(str, PaymentType.D_PAY);
                return;
            case 6:
                PaymentCardViewModel paymentCardViewModel = (PaymentCardViewModel) this.target;
                Intrinsics.checkNotNullParameter(paymentCardViewModel, "this$0");
                paymentCardViewModel.fetchPaymentAccounts();
                return;
            case 7:
                AuthViewModel authViewModel = (AuthViewModel) this.target;
                Intrinsics.checkNotNullParameter(authViewModel, "this$0");
                authViewModel.hideLoading();
                return;
            case 10:
                BaseViewModel baseViewModel2 = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                baseViewModel2.hideLoading();
                return;
        }
    }
}
