/*
 * Runs one of seven deferred side effects, chosen by kind, when run is called: kind 0 moves a
 * barcode scan to the front of a capped history and serializes it, 1 inserts a search history
 * entry, 2 sets a token, 3 handles a default card id, 4 handles a provisioning state, 5 reports a
 * deleted scan item to analytics, and any other kind starts the product detail loads. The
 * constructor only captures its three values, so nothing happens until the holder of this action
 * calls run. Each branch casts owner and argument to the types it needs. For kinds 3 to 5, owner
 * holds the data and argument holds the receiving object.
 */
package app.history;

import app.analytics.AnalyticsTracker3;
import app.catalogue.model2.BaseViewModel;
import app.checkout.scan.ScanPresenter;
import app.checkout.scan.ScanProductItem;
import app.config2.ApiVersion;
import app.config2.AppConfigBase;
import app.favorite.sync.StyleRepository;
import app.filter.SelectedFilters;
import app.payment3.PaymentDataManager;
import app.payment3.PaymentStatusStore;
import app.preferences.PreferencesRepositoryImpl;
import app.productdetail.CollectionPrefetchAction;
import productdetail.ProductDetailPresenter;
import app.searchhistory.SearchHistoryRepositoryImpl;

import android.content.SharedPreferences;

import com.quamenix.data.barcodereader.entity.BarcodeHistory;
import com.quamenix.data.history.entity.SearchHistory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import membership.ProvisionState;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class MultiActionRunnable implements Action {
    /**
     * Picks the branch in run. Values 0 to 5 have their own cases, and every other value,
     * negatives included, falls to the product detail branch.
     */
    public final /* synthetic */ int kind;
    /**
     * Receiving object for kinds 0, 1, 2 and the default branch, but the data value for kinds 3 to
     * 5. A type that does not match the kind throws ClassCastException in run.
     */
    public final Object owner;
    /**
     * Counterpart of owner. It holds the data for kinds 0, 1, 2 and the default branch, and the
     * receiving object for kinds 3 to 5.
     */
    public final Object argument;

    @Override
    public final void run() {
        boolean refreshByDefault = false;

        switch (this.kind) {
            case 0:
                BarcodeHistoryStoreImpl store = (BarcodeHistoryStoreImpl) this.owner;
                BarcodeHistory historyItem = (BarcodeHistory) this.argument;
                // If either captured value is null, the branch fails with an exception naming it
                // before any state is touched.
                Intrinsics.checkNotNullParameter(store, "this$0");
                Intrinsics.checkNotNullParameter(historyItem, "$product");

                // Duplicate removal, insertion at the front and trimming all act on this list in
                // place.
                List<BarcodeHistory> currentHistory = store.getHistoryList();

                // Remove existing entry with same id
                int removeIndex = -1;
                // Matches on getL3Id with null-safe equality, so two null ids count as the same
                // entry. Only the first match is removed, because the loop stops at break.
                for (int i = 0, n = currentHistory.size(); i < n; i++) {
                    BarcodeHistory entry = currentHistory.get(i);
                    if (Intrinsics.areEqual(entry.getL3Id(), historyItem.getL3Id())) {
                        removeIndex = i;
                        break;
                    }
                }
                if (removeIndex != -1) {
                    currentHistory.remove(removeIndex);
                }
                // A new or rescanned item always goes to index 0, so the list stays newest first,
                // and a rescan moves its entry instead of duplicating it.
                currentHistory.add(0, historyItem);

                // Keep at most 99 entries
                if (currentHistory.size() > 99) {
                    // Example: 99 entries plus a new id gives 100, lastIndex is 99, and the loop
                    // removes only index 99, leaving indices 0 to 98. Removing from the end keeps
                    // lower indices valid while the loop runs.
                    int lastIndex = CollectionsKt.getLastIndex(currentHistory);
                    for (int i = lastIndex; i > 98; i--) {
                        currentHistory.remove(i);
                    }
                }

                // The history is read again from the store and serialized with the store's gson
                // instance.
                List<BarcodeHistory> updated = store.getHistoryList();
                String getHistoryList_result = store.gson.toJson(updated);
                Intrinsics.checkNotNullExpressionValue(getHistoryList_result, "gson.toJson(products)");
                // The JSON and the barcode_reader_products key go to a_2.x along with the store's
                // preferences.
                android.support.v4.media.a_2.x(store.preferences, "barcode_reader_products", getHistoryList_result);
                return;
            case 1:
                SearchHistoryRepositoryImpl this$0 = (SearchHistoryRepositoryImpl) this.owner;
                SearchHistory searchHistory = (SearchHistory) this.argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(searchHistory, "$history");
                // The entry goes unchanged to the local data source's insert.
                this$0.localDataSource.insert(searchHistory);
                return;
            case 2:
                PreferencesRepositoryImpl p2 = (PreferencesRepositoryImpl) this.owner;
                String token = (String) this.argument;
                Intrinsics.checkNotNullParameter(p2, "this$0");
                Intrinsics.checkNotNullParameter(token, "$token");
                p2.preferences.setToken(token);
                return;
            case 3:
                // The order is swapped here: owner holds the id and argument holds the manager,
                // the same as in kinds 4 and 5.
                String id = (String) this.owner;
                PaymentDataManager pdm = (PaymentDataManager) this.argument;
                Intrinsics.checkNotNullParameter(id, "$id");
                Intrinsics.checkNotNullParameter(pdm, "this$0");
                Timber.d("[PaymentDataManager] putDefaultCardId id = ".concat(id));
                PaymentStatusStore local = pdm.local;
                // local and its sharedPreferences are late-initialized. Reading either before it
                // is set throws UninitializedPropertyAccessException, so the throw null after that
                // call is never reached.
                if (local == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("local");
                    throw null;
                }
                SharedPreferences sp = local.sharedPreferences;
                if (sp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // The id and the designated_id key go to a_2.x with the payment status
                // preferences.
                android.support.v4.media.a_2.x(sp, "designated_id", id);
                return;
            case 4:
                ProvisionState status = (ProvisionState) this.owner;
                PaymentDataManager pdm2 = (PaymentDataManager) this.argument;
                Intrinsics.checkNotNullParameter(status, "$payStatus");
                Intrinsics.checkNotNullParameter(pdm2, "this$0");
                Timber.d("[PaymentDataManager] putPayStatus status = " + status);
                // paymentFeatureSubject must be initialized first, or the same
                // uninitialized-property exception is thrown.
                BehaviorSubject<ProvisionState> subject = pdm2.paymentFeatureSubject;
                if (subject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentFeatureSubject");
                    throw null;
                }
                subject.e(status);
                return;
            case 5:
                ScanProductItem item = (ScanProductItem) this.owner;
                ScanPresenter presenter = (ScanPresenter) this.argument;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Double priceObj = item.price;
                // A missing price counts as 0.0 and a missing l2Id becomes an empty string, so the
                // analytics item can always be built.
                double price = priceObj != null ? priceObj.doubleValue() : 0.0d;
                AnalyticsTracker3.ScannedItem scannedItem = new AnalyticsTracker3.ScannedItem(item.l2Id != null ? item.l2Id : "", item.name, price, item.amount);
                double itemPrice = item.price != null ? item.price.doubleValue() : 0.0d;
                // The reported value is price times amount, for example 2.5 times 3 gives 7.5, and
                // a null price gives 0. The single item is wrapped in a list and tagged
                // DELETE_ITEM.
                presenter.trackScanEvent(CollectionsKt.listOf(scannedItem), itemPrice * item.amount, AnalyticsTracker3.CartAction.DELETE_ITEM);
                return;
            default:
                ProductDetailPresenter pdp = (ProductDetailPresenter) this.owner;
                SelectedFilters filters = (SelectedFilters) this.argument;
                Intrinsics.checkNotNullParameter(pdp, "this$0");
                Intrinsics.checkNotNullParameter(filters, "$renleRiaFilter");
                // productId must already be set. Every later read of it is checked again, because
                // each one reads the field afresh.
                String productId = pdp.productId;
                if (productId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productId");
                    throw null;
                }
                // Reviews and then inventory are requested on every run, before the feature flag
                // is consulted.
                BaseViewModel.executeUseCase(
                        pdp,
                        pdp.reviewDataManager.fetchReviews(productId, 2, 0, true).m(),
                        null,
                        3
                );
                String productIdValue = pdp.productId;
                if (productIdValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productId");
                    throw null;
                }
                String colorCode = pdp.colorCode;
                // colorCode is passed as read, without the initialization check that productId
                // gets.
                BaseViewModel.executeUseCase(
                        pdp,
                        pdp.inventoryDataManager.fetchInventory(null, productIdValue, colorCode, true),
                        null,
                        3
                );
                AppConfigBase config = pdp.featureFlagsConfiguration;
                // On the new flow no style hints are requested here. Instead, the product stream
                // goes to SubscribersKt.i with a CollectionPrefetchAction that holds the presenter
                // and the filters.
                if (config.isNewFlowEnabled()) {
                    CollectionPrefetchAction action = new CollectionPrefetchAction(pdp, filters);
                    LambdaObserver disposable2 = SubscribersKt.i(
                            pdp.productDataManager.observeProduct(),
                            null,
                            null,
                            action,
                            3
                    );
                    // The observer that comes back is passed to the presenter's
                    // compositeDisposable through a.
                    CompositeDisposable compositeDisposable = pdp.compositeDisposable;
                    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                    compositeDisposable.a(disposable2);
                } else {
                    String sizeCode = pdp.sizeCode;
                    // A stock refresh is needed when there is no size code or StringsKt.h1 accepts
                    // it; otherwise the flag takes refreshByDefault, which is false.
                    pdp.needsStockRefresh = sizeCode == null || StringsKt.h1(sizeCode) ? true : refreshByDefault;
                    // Style hints are fetched on V2 whatever the refresh flag says, and on any
                    // other version only when no stock refresh is needed. Example: a null sizeCode
                    // on a non-V2 version sets needsStockRefresh and skips the fetch.
                    if (config.getApiVersion() == ApiVersion.V2 || !pdp.needsStockRefresh) {
                        String productIdValue2 = pdp.productId;
                        if (productIdValue2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productId");
                            throw null;
                        }
                        String sizeCodeValue = pdp.sizeCode;
                        java.util.List<String> sizeFilters = pdp.sizeFilters;
                        // A null sizeFilters gives a null filter string. Otherwise the list and a
                        // comma separator go to CollectionsKt.o1.
                        String sizeFilterString = sizeFilters != null ? CollectionsKt.o1(sizeFilters, ",", null, null, null, 62) : null;
                        BaseViewModel.executeUseCase(
                                pdp,
                                StyleRepository.StyleDefaults.fetchStyleHintsFirstPage(pdp.stylesDataManager, productIdValue2, sizeCodeValue, sizeFilterString).m(),
                                null,
                                3
                        );
                    }
                }
                return;
        }
    }

    public MultiActionRunnable(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
