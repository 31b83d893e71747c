/*
 * A Runnable with two jobs, chosen by the constructor used. The diagnostics constructor sets kind
 * 0 and forwards its code and payload to a profile-installer diagnostics callback. The
 * store-search constructor sets kind 1: run builds a product code from the view model's
 * selections, saves the chosen store and quantity through the view model's use case, then sends an
 * add-to-cart analytics event with unit and total prices. Required view model properties that are
 * unset make run throw.
 */
package app.task;

import app.analytics.AnalyticsTracker3;
import app.flow.StoreListView;
import app.flow.StoreSearchViewModel;
import app.store.StoreListItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.profileinstaller.ProfileInstaller;
import timber.log.Timber;

import java.io.Serializable;

public final class PriceReportTask implements Runnable {
    /**
     * 0 or 1, fixed by the constructor; run treats any value other than 0 as the store-search job.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    /**
     * The diagnostics code for kind 0, the quantity for kind 1.
     */
    public final int value;

    public PriceReportTask(ProfileInstaller.DiagnosticsCallback owner, int value, Serializable payload) {
        kind = 0;
        this.owner = owner;
        this.value = value;
        this.payload = payload;
    }

    public PriceReportTask(StoreSearchViewModel storeSearchViewModel, String priceGroupSequence, int quantity) {
        kind = 1;
        this.owner = storeSearchViewModel;
        this.payload = priceGroupSequence;
        this.value = quantity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int value = this.value;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                ((ProfileInstaller.DiagnosticsCallback) owner).onResultReceived(value, payload);
                return;
            default:
                String priceGroupSequence = (String) payload;
                StoreSearchViewModel storeSearchViewModel = (StoreSearchViewModel) owner;
                int quantity = value;
                // These checks throw if the view model or the price group sequence is null.
                Intrinsics.checkNotNullParameter(storeSearchViewModel, "this$0");
                Intrinsics.checkNotNullParameter(priceGroupSequence, "$priceGroupSequence");
                Timber.d(" useOtherStore : " + storeSearchViewModel.useOtherStore);
                StoreListView storeListView = storeSearchViewModel.getUseCase();
                String screenName = storeSearchViewModel.l2Id;
                String l1Id = storeSearchViewModel.l1Id;
                // l1Id and productName are checked before the save, so when either is unset
                // nothing is saved.
                if (l1Id == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("l1Id");
                    throw null;
                }
                String colorCode = storeSearchViewModel.colorCode;
                // Blank or null color and size codes fall back to 000, and the length code to
                // PTB000.
                if (colorCode == null || StringsKt.isBlank(colorCode)) {
                    colorCode = "000";
                }
                String sizeCode = storeSearchViewModel.sizeCode;
                if (sizeCode == null || StringsKt.isBlank(sizeCode)) {
                    sizeCode = "000";
                }
                String lengthCode = storeSearchViewModel.pldCode;
                if (lengthCode == null || StringsKt.isBlank(lengthCode)) {
                    lengthCode = "PTB000";
                }
                // E.g. l1Id 123456, no color code, size code 004 and a blank length code give
                // 123456-000-004-PTB000.
                String productCode = new StringBuilder().append(l1Id).append("-").append(colorCode).append("-").append(sizeCode).append("-").append(lengthCode).toString();
                StoreListItem storeListItem = storeSearchViewModel.getSelectedItem();
                String storeId;
                // With no selected store, or one without a store id, an empty id is saved; a
                // missing store name likewise becomes empty.
                if (storeListItem == null || (storeId = storeListItem.imsStoreId6) == null) {
                    storeId = "";
                }
                String storeName = storeSearchViewModel.getStoreName();
                if (storeName == null) {
                    storeName = "";
                }
                String colorName = storeSearchViewModel.colorName;
                // Color and size names pass through as they are, even if null; only the length
                // name falls back to a dash.
                String sizeName = storeSearchViewModel.sizeName;
                String lengthName = storeSearchViewModel.pldName;
                if (lengthName == null || StringsKt.isBlank(lengthName)) {
                    lengthName = "-";
                }
                String productName = storeSearchViewModel.productName;
                if (productName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productName");
                    throw null;
                }
                storeListView.saveStoreWithSchedule(screenName, priceGroupSequence, productCode, productName, colorName, sizeName, lengthName, storeId, storeName, quantity, storeSearchViewModel.useOtherStore, storeSearchViewModel.storeDetail);
                AnalyticsTracker3 analyticsTracker3 = storeSearchViewModel.getAnalyticsTracker();
                String trackedScreenName = storeSearchViewModel.l2Id;
                String trackedProductName = storeSearchViewModel.productName;
                if (trackedProductName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productName");
                    throw null;
                }
                double unitPrice = storeSearchViewModel.getProductPrice();
                // Total is unit price times quantity, e.g. 1990.0 × 3 = 5970.0; a quantity of 0
                // gives 0.
                double totalPrice = unitPrice * quantity;
                String productId = storeSearchViewModel.productId;
                // productId is checked only after the save, so when it is unset the store is
                // already saved but no analytics event is sent.
                if (productId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productId");
                    throw null;
                }
                String trackedL1Id = storeSearchViewModel.l1Id;
                // l1Id is read again here, and a null value throws instead of sending the event.
                if (trackedL1Id != null) {
                    analyticsTracker3.sendAddToCart(trackedScreenName, trackedProductName, unitPrice, totalPrice, quantity, null, true, productId, trackedL1Id);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("l1Id");
                    throw null;
                }
        }
    }
}
