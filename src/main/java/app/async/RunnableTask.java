/*
 * Packs many small callbacks into one RxJava Action, picking the callback by an integer kind and
 * casting a single untyped target to the class that callback expects. Each branch pushes a value
 * into a subject or calls a method on that target, such as clearing barcode history or ending a
 * loading state. For kind 13 it signals that payment is required and logs a begin_checkout
 * analytics event built from the current scanned products.
 */
package app.async;

import app.analytics.AnalyticsTracker3;
import app.analytics.AnalyticsTracker3.ScannedItem;
import app.auth.AuthViewModel;
import app.catalogue.model2.BaseViewModel;
import app.checkout.scan.PersonalCheckoutViewModel;
import app.checkout.scan.ScanProductItem;
import app.collections.ListUtils;
import app.config2.SingletonHolder;
import androidx.core.os.BundleKt;
import kotlin.Pair;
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

public final class RunnableTask implements Action {
    public final int kind;
    /**
     * Untyped so that one class can serve every branch; its runtime type must match kind, or run
     * throws ClassCastException at the cast.
     */
    public final Object target;

    public RunnableTask(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Kinds without a case, such as 0, 3 or 14, fall out of the switch and do nothing.
        switch (this.kind) {
            case 1:
                HomeProductRepository homeProductRepository = (HomeProductRepository) this.target;
                Intrinsics.checkNotNullParameter(homeProductRepository, "this$0");
                // Emits an empty list rather than completing the subject, so subscribers stay
                // attached and simply see no barcode history.
                homeProductRepository.barcodeHistorySubject.onNext(kotlin.collections.CollectionsKt.emptyList());
                return;
            case 2:
                HomeProductRepository2 homeProductRepository2 = (HomeProductRepository2) this.target;
                Intrinsics.checkNotNullParameter(homeProductRepository2, "this$0");
                // Same reset as kind 1, applied to the second repository type.
                homeProductRepository2.barcodeHistorySubject.onNext(kotlin.collections.CollectionsKt.emptyList());
                return;
            case 4:
                CardListViewModel cardListViewModel = (CardListViewModel) this.target;
                Intrinsics.checkNotNullParameter(cardListViewModel, "this$0");
                // Emits FALSE on the loading subject and changes nothing else on the view model.
                cardListViewModel.getLoadingSubject().onNext(Boolean.FALSE);
                return;
            case 5:
                DocomoRegistrationViewModel docomoRegistrationViewModel = (DocomoRegistrationViewModel) this.target;
                Intrinsics.checkNotNullParameter(docomoRegistrationViewModel, "this$0");
                // Completion is emitted before the parameter check, so subscribers see TRUE even
                // when a missing docomoSpecifiedParam throws below and registerPayment never runs.
                docomoRegistrationViewModel.completedSubject.onNext(Boolean.TRUE);
                String str = docomoRegistrationViewModel.getDocomoSpecifiedParam();
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("docomoSpecifiedParam");
                    throw null;
                }
                // Registers the payment under the D_PAY type, using the non-null parameter read
                // above.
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
            case 11:
                FavoriteProductPresenter favoriteProductPresenter = (FavoriteProductPresenter) this.target;
                Intrinsics.checkNotNullParameter(favoriteProductPresenter, "this$0");
                // Emits the same shared INSTANCE on every run, as kind 13 does on its
                // paymentRequired subject.
                favoriteProductPresenter.selectionSubject.onNext(SingletonHolder.Companion.getINSTANCE());
                return;
            case 13:
                PersonalCheckoutViewModel personalCheckoutViewModel = (PersonalCheckoutViewModel) this.target;
                Intrinsics.checkNotNullParameter(personalCheckoutViewModel, "this$0");
                personalCheckoutViewModel.getPaymentRequired().onNext(SingletonHolder.Companion.getINSTANCE());
                // products must already hold a value; a null value makes
                // checkNotNullExpressionValue throw before any analytics item is built.
                Object currentProducts = personalCheckoutViewModel.getProducts().getValue();
                Intrinsics.checkNotNullExpressionValue(currentProducts, "products.value");
                Iterable iterable = (Iterable) currentProducts;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    ScanProductItem scanProductItem = (ScanProductItem) it2.next();
                    // A null id or name becomes an empty string and a null price becomes 0.0, so
                    // every scanned product yields exactly one ScannedItem and none is dropped.
                    String str2 = scanProductItem.l2Id;
                    if (str2 == null) {
                        str2 = "";
                    }
                    String str3 = scanProductItem.name;
                    if (str3 == null) {
                        str3 = "";
                    }
                    Double price = scanProductItem.price;
                    arrayList2.add(new ScannedItem(str2, str3, price != null ? price.doubleValue() : 0.0d, scanProductItem.amount));
                }
                // A null storeId skips the whole analytics block and throws the
                // uninitialized-property exception below, after paymentRequired has already been
                // emitted.
                String str4 = personalCheckoutViewModel.storeId;
                if (str4 != null) {
                    AnalyticsTracker3 analyticsTracker3 = personalCheckoutViewModel.getFirebaseAnalyticsManager();
                    // requireNonNull makes a missing tracker fail here with NullPointerException,
                    // before any bundle is built.
                    Objects.requireNonNull(analyticsTracker3);
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        ScannedItem scannedItem = (ScannedItem) it3.next();
                        // One bundle per item, keyed item_id, item_name, price and quantity, forms
                        // the items list of the event.
                        arrayList3.add(BundleKt.bundleOf(new Pair("item_id", scannedItem.getL2Id()), new Pair("item_name", scannedItem.getName()), new Pair("price", scannedItem.getPrice()), new Pair("quantity", scannedItem.getQuantity())));
                    }
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it4 = arrayList2.iterator();
                    while (it4.hasNext()) {
                        ScannedItem scannedItem2 = (ScannedItem) it4.next();
                        // Line totals are price times quantity and are summed into value; e.g.
                        // items at 100.0 x 2 and 50.0 x 1 give 200.0 + 50.0 = 250.0.
                        arrayList4.add(Double.valueOf(scannedItem2.getPrice() * scannedItem2.getQuantity()));
                    }
                    Iterator it5 = arrayList4.iterator();
                    double total = 0.0d;
                    while (it5.hasNext()) {
                        total += ((Number) it5.next()).doubleValue();
                    }
                    // The event carries the currency from the tracker's currency source, the
                    // summed value, the item bundles, the personal_check_out category and the
                    // store id.
                    analyticsTracker3.logEvent(BundleKt.bundleOf(new Pair("currency", analyticsTracker3.getCurrencySource().getCurrency()), new Pair("value", Double.valueOf(total)), new Pair("items", arrayList3), new Pair("ua_event_category", "personal_check_out"), new Pair("store_id", str4)), "begin_checkout");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("storeId");
                throw null;
        }
    }
}
