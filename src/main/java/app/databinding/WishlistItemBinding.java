/*
 * Binds a scan-history card to a BarcodeHistoryItem and a BarcodeScanViewModel. executeBindings()
 * copies the item's plain fields into the checkbox, three text views and the image. On full
 * invalidation it also attaches a checked-change listener to the checkbox and a click listener to
 * the inner layout. A card click emits the item paired with its index in the scanned-products
 * list. Toggling the checkbox swaps a rebuilt item into that list, then adds or removes the
 * favorite and sends tracking events. Bit 1 marks a new item, bit 2 a new scan view model and bit
 * 4 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.analytics.BelnolixTracker;
import app.barcode.scan.BarcodeHistoryItem;
import app.barcode.scan.BarcodeScanViewModel;
import app.catalogue.model2.CollectionProductIds;
import callback.CheckedChangeListener;
import callback.ClickListener;
import app.product.ProductColor;
import app.product.mapper.FavoriteListUseCase;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class WishlistItemBinding extends CardItemBinding implements ClickListener.ClickHandler, CheckedChangeListener.CheckedChangeHandler {
    /**
     * Routes checkbox changes to onCheckedChanged() with number 2.
     */
    public final CheckedChangeListener mboundView01;
    /**
     * Routes inner layout clicks to onClick() with number 1.
     */
    public final ClickListener mboundView02;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public WishlistItemBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: card 0, inner layout 1, image 2, checkbox 3 and text views 4, 5 and 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private WishlistItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot order must match the base constructor's parameter order; slot 1 is not passed
        // and is kept here as mboundView0.
        super(bindingComponent, root, (CardView) bindings[0], (CheckBox) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[2], (TextView) bindings[4]);
        // -1 is replaced at once by invalidateAll() below.
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.imageView.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both listeners must exist before the first executeBindings() attaches them.
        this.mboundView01 = new CheckedChangeListener(this, 2);
        this.mboundView02 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 4 marks the one-time listener setup.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setItemViewModel(BarcodeHistoryItem ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 77 is the id setVariable() maps back to this setter.
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setDetailViewModel(BarcodeScanViewModel ViewModel) {
        this.mDetailViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is outside masks 5 and 4, so no view changes; both handlers read
            // mDetailViewModel at event time instead.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item's fields are read directly, not observed, so an item changed in place only
        // shows after setItemViewModel() is called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        String itemViewModelColorLabel;
        String itemViewModelDefaultSizeName;
        boolean itemViewModelIsFavorite;
        String itemViewModelName;
        String itemViewModelImageUrl;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BarcodeHistoryItem itemViewModel2 = this.mItemViewModel;
        // When the item is null or bit 1 is not set, the defaults below are used. On a first pass
        // with no item, for example, that means an unchecked box and null texts.
        if ((5 & dirtyFlags) != 0 && itemViewModel2 != null) {
            itemViewModelImageUrl = itemViewModel2.imageUrl;
            itemViewModelDefaultSizeName = itemViewModel2.defaultSizeName;
            itemViewModelColorLabel = itemViewModel2.colorLabel;
            itemViewModelIsFavorite = itemViewModel2.isFavorite;
            itemViewModelName = itemViewModel2.name;
        } else {
            itemViewModelIsFavorite = false;
            itemViewModelName = null;
            itemViewModelDefaultSizeName = null;
            itemViewModelImageUrl = null;
            itemViewModelColorLabel = null;
        }
        if ((5 & dirtyFlags) != 0) {
            // Runs before the listeners are attached on the first pass. On later passes, setting
            // the item's own favorite state is absorbed by the check in onCheckedChanged().
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemViewModelIsFavorite);
            // The views are filled as the code pairs them: titleText gets colorLabel, subtitleText
            // defaultSizeName and priceText the item's name.
            TextViewBindingAdapter.setText(this.titleText, itemViewModelColorLabel);
            TextViewBindingAdapter.setText(this.subtitleText, itemViewModelDefaultSizeName);
            ViewBindingsKt.loadProductImage(this.imageView, itemViewModelImageUrl, false, ProductImageType.THUMBNAIL_SMALL, false, false, null);
            TextViewBindingAdapter.setText(this.priceText, itemViewModelName);
        }
        if ((dirtyFlags & 4) != 0) {
            // The null means no inverse-binding listener, so the checkbox state is not written
            // back into the item.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.mboundView01, null);
            this.mboundView0.setOnClickListener(this.mboundView02);
        }
    }

    @Override
    public final void onClick(View _sourceView, int number) {
        BarcodeScanViewModel scanViewModel;
        boolean viewModelNotNull;
        // Both variables are read at click time.
        BarcodeScanViewModel viewModel = this.mDetailViewModel;
        BarcodeHistoryItem item2 = this.mItemViewModel;
        if (viewModel != null) {
            viewModelNotNull = true;
        } else {
            viewModelNotNull = false;
        }
        if (viewModelNotNull) {
            scanViewModel = viewModel;
        } else {
            scanViewModel = null;
        }
        if (scanViewModel != null) {
            // The subject's current list, or null if nothing has been emitted yet; with no list
            // the click does nothing.
            List list = (List) scanViewModel.getScannedProducts().getValue();
            if (list != null) {
                // indexOf compares with equals and yields -1 when the item is absent, and the pair
                // is emitted anyway. An item third in the list gives the pair (2, item).
                Pair pair = new Pair(Integer.valueOf(list.indexOf(item2)), item2);
                scanViewModel.getResultPairSubject().onNext(pair);
            }
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton _sourceView, final boolean checked) {
        BarcodeScanViewModel viewModel = this.mDetailViewModel;
        BarcodeHistoryItem item = this.mItemViewModel;
        boolean viewModelNotNull = false;
        if (viewModel != null) {
            viewModelNotNull = true;
        }
        if (viewModelNotNull) {
            final BarcodeHistoryItem element = item;
            // When the checkbox already matches the item's stored state, as after
            // executeBindings() sets it from the item, nothing happens; only a differing toggle
            // goes on.
            if (element.isFavorite != checked) {
                BehaviorSubject subject = viewModel.getScannedProducts();
                List list = (List) subject.getValue();
                if (list != null) {
                    int index = list.indexOf(element);
                    // An item missing from the list causes no list update, no favorite change and
                    // no tracking event.
                    if (index >= 0) {
                        // A new list is built so the subject's current value is not modified in
                        // place, and the copy is emitted as the new value.
                        List mutableArrayList = CollectionsKt.toMutableList(list);
                        // Rebuilt from the old item's fields with the checked value passed in
                        // among them, then set at the same index.
                        final BarcodeHistoryItem temp = new BarcodeHistoryItem(element.productId, element.l1Id, element.l2Id, element.repL2Id, element.name, element.repColorDisplayCode, element.imageUrl, checked, element.colors, element.sizes, element.plds, element.priceGroupSequence, element.price);
                        mutableArrayList.set(index, temp);
                        subject.onNext(mutableArrayList);
                        // Uses the first color's code. With no colors, or a null code, it falls
                        // back to an empty string below, so colorCode is never null when passed
                        // on.
                        ProductColor firstColor = CollectionsKt.firstOrNull(element.colors);
                        String colorCode;
                        if (firstColor != null) {
                            colorCode = firstColor.getCode();
                        } else {
                            colorCode = null;
                        }
                        if (colorCode == null) {
                            colorCode = "";
                        }
                        String l2Id = element.l2Id;
                        // Checked adds the favorite by product id, name, l1Id, color code and
                        // l2Id. Unchecked deletes by a CollectionProductIds built from l1Id, color
                        // code and l2Id; each path then sends its own tracking calls.
                        if (checked) {
                            viewModel.favoriteListUseCase.addFavorite(element.productId, element.name, element.l1Id, colorCode, null, null, l2Id, false);
                            // A null l2Id is sent as an empty string.
                            viewModel.analyticsManager.sendEvent("ScanHistory", "Add_WishlistProduct", null, 0L, l2Id == null ? "" : l2Id, null, null, null, null, null, null, null, null, null);
                            viewModel.firebaseAnalyticsManager.addToWishlistWithDefaults(element.l1Id, element.name, element.price, element.price, "scan_product", element.productId, element.l1Id);
                            viewModel.belnolixDataCollectionManager.sendRequest("APPPRODUCTBARCODE", "wishlist_op", element.productId, null);
                        } else {
                            CollectionProductIds allBarcodeCollectionIds = new CollectionProductIds(element.l1Id, colorCode, null, null, l2Id, false, null);
                            viewModel.favoriteListUseCase.deleteFavorite(allBarcodeCollectionIds);
                            viewModel.analyticsManager.sendEvent("ScanHistory", "Delete_WishlistProduct", null, 0L, l2Id == null ? "" : l2Id, null, null, null, null, null, null, null, null, null);
                            viewModel.belnolixDataCollectionManager.sendRequest("APPPRODUCTBARCODE", "wishlistremove_op", element.productId, null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 77 selects the item and 167 the scan view model; any other id returns false.
        if (77 == variableId) {
            setItemViewModel((BarcodeHistoryItem) variable);
        } else if (167 == variableId) {
            setDetailViewModel((BarcodeScanViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
