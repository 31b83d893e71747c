package app.async;

import app.analytics.AnalyticsTracker3;
import app.analytics.AnalyticsTracker3.ScannedItem;
import app.auth.AuthViewModel;
import app.catalogue.model2.BaseViewModel;
import app.checkout.scan.PersonalCheckoutViewModel;
import app.checkout.scan.ScanProductItem;
import app.collections.CollectionUtils;
import app.collections.EmptyLists;
import app.collections.IterableSequence;
import app.collections.ListAppender;
import app.collections.ListUtils;
import app.config2.FeatureModule;
import dpay.DocomoRegistrationViewModel;
import favorite2.FavoriteProductPresenter;
import app.favorite.sync.FavoriteProductRepository;
import app.favorite.sync.HomeProductRepository;
import app.favorite.sync.HomeProductRepository2;
import app.payment.CardListViewModel;
import membership.PaymentType;
import app.payment2.PaymentCardViewModel;
import app.preferences.SettingsStore;
import app.screens.detail.DetailScreenViewModel;
import app.screens.list.ListScreenViewModel;
import app.screens.primary.PrimaryScreenViewModel;

import io.reactivex.rxjava3.functions.Action;

import checks.Checks;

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

import sequences.FilteredSequence;
import sequences.MappedSequence;
import sequences.SequenceUtils;

import tuples.Pair2;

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
        // Shared by kinds 1 and 2 to reset the barcode history to an empty list.
        EmptyLists emptyLists = EmptyLists.INSTANCE;
        switch (this.kind) {
            case 0:
                DeviceAuthRepositoryImpl deviceAuthRepositoryImpl = (DeviceAuthRepositoryImpl) this.target;
                Checks.requireParameter(deviceAuthRepositoryImpl, "this$0");
                // The device repository is detached from the account store before its data is
                // cleared.
                deviceAuthRepositoryImpl.accountStore.detach(deviceAuthRepositoryImpl.deviceRepository);
                deviceAuthRepositoryImpl.deviceRepository.clearAll();
                return;
            case 1:
                HomeProductRepository homeProductRepository = (HomeProductRepository) this.target;
                Checks.requireParameter(homeProductRepository, "this$0");
                homeProductRepository.barcodeHistorySubject.emit(emptyLists);
                return;
            case 2:
                HomeProductRepository2 homeProductRepository2 = (HomeProductRepository2) this.target;
                Checks.requireParameter(homeProductRepository2, "this$0");
                homeProductRepository2.barcodeHistorySubject.emit(emptyLists);
                return;
            case 3:
                FavoriteProductRepository favoriteProductRepository = (FavoriteProductRepository) this.target;
                Checks.requireParameter(favoriteProductRepository, "this$0");
                // The cutoff is 604800000 ms = 7 × 24 × 3600 × 1000. less() is strict, so a
                // product fetched exactly seven days ago is not matched.
                Box<ProductCache> box = favoriteProductRepository.productBox;
                // products fetched more than a week ago
                long currentTimeMillis = System.currentTimeMillis() - 604800000;
                QueryBuilder<ProductCache> productQuery = box.query();
                productQuery.less(ProductCacheEntityInfo.fetchedTimeProperty, currentTimeMillis);
                Iterable<ProductCache> oldProducts = productQuery.build().find();
                Checks.requireValue(oldProducts, "productBox.query()\n     \u2026                  .find()");
                ArrayList arrayList = new ArrayList();
                for (ProductCache productCache : oldProducts) {
                    arrayList.add(Long.valueOf(productCache.getId()));
                }
                Box<ProductSkuCache> box2 = favoriteProductRepository.productSkuBox;
                QueryBuilder<ProductSkuCache> skuQuery = box2.query();
                skuQuery.equal(ProductSkuCacheEntityInfo.isFavoriteProperty, true);
                List<ProductSkuCache> favoriteSkus = skuQuery.build().find();
                Checks.requireValue(favoriteSkus, "productSkuBox.query()\n  \u2026                  .find()");
                // Only favourite SKUs that pass ProductSkuHasProductFilter contribute a product
                // id.
                FilteredSequence filteredSequence = new FilteredSequence(new IterableSequence(favoriteSkus), FavoriteProductRepository.ProductSkuHasProductFilter.INSTANCE);
                List productIds = SequenceUtils.toList(new MappedSequence(filteredSequence, FavoriteProductRepository.ProductSkuProductIdMapper.INSTANCE));
                // Several SKUs can share one product. The LinkedHashSet drops duplicate ids and
                // keeps first-seen order.
                LinkedHashSet linkedHashSet = new LinkedHashSet(productIds);
                ListAppender.appendAll(arrayList, linkedHashSet);
                long[] ids = ListUtils.toLongArray(linkedHashSet);
                QueryBuilder<ProductSkuCache> skuDeleteQuery = box2.query();
                skuDeleteQuery.in(ProductSkuCacheEntityInfo.productIdProperty, ids);
                skuDeleteQuery.build().remove();
                QueryBuilder<ProductCache> productDeleteQuery = box.query();
                productDeleteQuery.in(ProductCacheEntityInfo.idProperty, ids);
                productDeleteQuery.build().remove();
                return;
            case 4:
                CardListViewModel cardListViewModel = (CardListViewModel) this.target;
                Checks.requireParameter(cardListViewModel, "this$0");
                cardListViewModel.loadingSubject.emit(Boolean.FALSE);
                return;
            case 5:
                DocomoRegistrationViewModel docomoRegistrationViewModel = (DocomoRegistrationViewModel) this.target;
                Checks.requireParameter(docomoRegistrationViewModel, "this$0");
                // Completion is emitted before the code is checked, so subscribers see it even
                // when a null dPayDesignatedCode then throws.
                docomoRegistrationViewModel.completedSubject.emit(Boolean.TRUE);
                String str = docomoRegistrationViewModel.dPayDesignatedCode;
                if (str == null) {
                    Checks.throwUninitialized("dPayDesignatedCode");
                    throw null;
                }
                docomoRegistrationViewModel.paymentDataManager.saveDesignatedCode(str, PaymentType.D_PAY);
                return;
            case 6:
                PaymentCardViewModel paymentCardViewModel = (PaymentCardViewModel) this.target;
                Checks.requireParameter(paymentCardViewModel, "this$0");
                paymentCardViewModel.fetchPaymentAccounts();
                return;
            case 7:
                AuthViewModel authViewModel = (AuthViewModel) this.target;
                Checks.requireParameter(authViewModel, "this$0");
                authViewModel.hideLoading();
                return;
            case 8:
                int initState = App.INIT_STATE;
                App app = (App) this.target;
                Checks.requireParameter(app, "this$0");
                SettingsStore settingsStore = app.commonPreferences;
                // A null commonPreferences throws via throwUninitialized. The stored text is
                // cleared only when non-empty, so an already empty value causes no write.
                if (settingsStore != null) {
                    if (settingsStore.getStoredText().length() > 0) {
                        SettingsStore settingsStore2 = app.commonPreferences;
                        if (settingsStore2 != null) {
                            settingsStore2.setStoredText("");
                            return;
                        } else {
                            Checks.throwUninitialized("commonPreferences");
                            throw null;
                        }
                    }
                    return;
                }
                Checks.throwUninitialized("commonPreferences");
                throw null;
            case 9:
                // The cast requires exactly a PrimaryScreenViewModel, although only the
                // BaseViewModel method is used. Kind 12 and the default branch do the same with
                // their own types.
                BaseViewModel baseViewModel = (PrimaryScreenViewModel) this.target;
                Checks.requireParameter(baseViewModel, "this$0");
                baseViewModel.hideLoading2();
                return;
            case 10:
                BaseViewModel baseViewModel2 = (BaseViewModel) this.target;
                Checks.requireParameter(baseViewModel2, "this$0");
                baseViewModel2.hideLoading2();
                return;
            case 11:
                FavoriteProductPresenter favoriteProductPresenter = (FavoriteProductPresenter) this.target;
                Checks.requireParameter(favoriteProductPresenter, "this$0");
                favoriteProductPresenter.selectionSubject.emit(FeatureModule.INSTANCE);
                return;
            case 12:
                BaseViewModel baseViewModel3 = (DetailScreenViewModel) this.target;
                Checks.requireParameter(baseViewModel3, "this$0");
                baseViewModel3.hideLoading2();
                return;
            case 13:
                PersonalCheckoutViewModel personalCheckoutViewModel = (PersonalCheckoutViewModel) this.target;
                Checks.requireParameter(personalCheckoutViewModel, "this$0");
                // paymentRequired fires before products and storeId are checked, so it is emitted
                // even if either check then throws.
                personalCheckoutViewModel.paymentRequired.emit(FeatureModule.INSTANCE);
                Object currentProducts = personalCheckoutViewModel.products.getValue();
                Checks.requireValue(currentProducts, "products.value");
                Iterable iterable = (Iterable) currentProducts;
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    // A null l2Id or name becomes "" and a null price becomes 0.0, so every
                    // scanned item gives a complete analytics entry.
                    ScanProductItem scanProductItem = (ScanProductItem) it2.next();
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
                String str4 = personalCheckoutViewModel.storeId;
                if (str4 != null) {
                    AnalyticsTracker3 analyticsTracker3 = personalCheckoutViewModel.firebaseAnalyticsManager;
                    Objects.requireNonNull(analyticsTracker3);
                    ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList2));
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        ScannedItem scannedItem = (ScannedItem) it3.next();
                        // Each item becomes a map of item_id, item_name, price and quantity.
                        arrayList3.add(LocaleUtils.mapOfPairs(new Pair2[]{new Pair2("item_id", scannedItem.l2Id), new Pair2("item_name", scannedItem.name), new Pair2("price", scannedItem.price), new Pair2("quantity", scannedItem.quantity)}));
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList2));
                    Iterator it4 = arrayList2.iterator();
                    while (it4.hasNext()) {
                        ScannedItem scannedItem2 = (ScannedItem) it4.next();
                        arrayList4.add(Double.valueOf(scannedItem2.price * scannedItem2.quantity));
                    }
                    Iterator it5 = arrayList4.iterator();
                    // total is the sum of price × quantity. For example, 1990.0 × 2 plus 990.0 × 1
                    // gives 4970.0.
                    double total = 0.0d;
                    while (it5.hasNext()) {
                        total += ((Number) it5.next()).doubleValue();
                    }
                    // logEvent takes the parameter map first and the event name second. The
                    // currency comes from the tracker's currency source.
                    analyticsTracker3.logEvent(LocaleUtils.mapOfPairs(new Pair2[]{new Pair2("currency", analyticsTracker3.currencySource.getCurrency()), new Pair2("value", Double.valueOf(total)), new Pair2("items", arrayList3), new Pair2("ua_event_category", "personal_check_out"), new Pair2("store_id", str4)}), "begin_checkout");
                    return;
                }
                Checks.throwUninitialized("storeId");
                throw null;
            default:
                BaseViewModel baseViewModel4 = (ListScreenViewModel) this.target;
                Checks.requireParameter(baseViewModel4, "this$0");
                baseViewModel4.hideLoading2();
                return;
        }
    }
}
