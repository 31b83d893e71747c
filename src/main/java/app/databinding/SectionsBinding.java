/*
 * Binds a list header layout whose one button reports the variant picked on a product detail view
 * model. Nothing from the view model is bound to views or observed: executeBindings only attaches
 * the click listener on a full rebind, and the view model is read when the button is clicked.
 * onClick looks for the first SKU that matches the current colour, size and length selections. It
 * then pushes that SKU, or an object built from those selections, to the view model's variant
 * events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.catalogue.model2.StockState;
import kotlin.collections.EmptyList;
import app.flow.ProductDetailViewModel;
import app.product.ProductCode;
import app.product.ProductColor;
import app.product.ProductSize2;

import callback.ClickListener;

import com.dorritor.sg.catalogue.R;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import store.model.StoreListProduct;
import store.model.StoreProductSku;

import java.util.Iterator;
import java.util.List;

public final class SectionsBinding extends RecyclerListBinding6
        implements ClickListener.ClickHandler {

    public static final SparseIntArray indexByViewId;

    static {
        // These views are found by id and go to slots 2-5 of the six that mapBindings returns;
        // slot 0 is the root and slot 1 is the button.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.headerView, 2);
        indexByViewId.put(com.appsflyer.R.id.title, 3);
        indexByViewId.put(R.id.sections_layout, 4);
        indexByViewId.put(R.id.sections, 5);
    }

    /**
     * Bit 1 is set when the view model changes and bit 2 by invalidateAll; only bit 2 leads to
     * work in executeBindings.
     */
    public long dirtyFlags = -1L;

    public final ClickListener clickListener;

    public SectionsBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, indexByViewId));
    }

    private SectionsBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] objArr) {
        super(dataBindingComponent, view, (Button) objArr[1], (ConstraintLayout) objArr[2],
                (RecyclerView) objArr[5], (ConstraintLayout) objArr[4]);
        TextView textView = (TextView) objArr[3];
        // Clears the tags that mapBindings read to find the button and the root.
        this.button.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);

        setRootTag(view);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Schedules the first bind, which attaches clickListener to the button.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;

        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are ever registered, so no field change can mark this binding dirty.
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Setting the view model schedules a rebind, but executeBindings does nothing for bit
            // 1; onClick reads mViewModel when the click arrives.
            this.dirtyFlags |= 1;

        }
        notifyPropertyChanged(163);
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
        if ((j & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);

        }
    }

    @Override
    public final void onClick(View view, int i) {
        StoreProductSku productSku;

        // Without a view model the click does nothing.
        ProductDetailViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            StoreListProduct listProduct = viewModel.getProduct();
            // The three selection fields are read again for every SKU and once more when the
            // fallback object is built, so they reflect the state at click time.
            ObservableField<ProductColor> productColorSummaryObservableField = viewModel.getColorSelection();
            ObservableField<ProductSize2> productSize2ObservableField = viewModel.getSizeSelection();
            ObservableField<ProductCode> productCodeObservableField = viewModel.getLengthSelection();
            List<StoreProductSku> productSkus = listProduct.getSkus();
            if (productSkus != null) {
                // first sku matching every selected variant; an empty selection matches any sku
                Iterator<StoreProductSku> it = productSkus.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        productSku = null;
                        break;
                    }
                    productSku = (StoreProductSku) it.next();
                    ProductColor selectedColor = (ProductColor) productColorSummaryObservableField.get();
                    boolean z = true;
                    // A null selected colour matches any SKU; otherwise the two codes must be
                    // equal, and a SKU with no colour gives a null code, while Intrinsics.areEqual
                    // treats two nulls as equal.
                    boolean b = selectedColor != null ? Intrinsics.areEqual(selectedColor.getCode(), (selectedColor = productSku.getColor()) != null ? selectedColor.getCode() : null) : true;
                    ProductSize2 productSize2ObservableValue = (ProductSize2) productSize2ObservableField.get();
                    boolean b2 = productSize2ObservableValue != null ? Intrinsics.areEqual(productSize2ObservableValue.getCode(), (productSize2ObservableValue = productSku.getSize()) != null ? productSize2ObservableValue.getCode() : null) : true;
                    ProductCode productCodeObservableValue = (ProductCode) productCodeObservableField.get();
                    // Length is compared with the SKU's pld code in the same way, and z stays true
                    // when no length is selected.
                    if (productCodeObservableValue != null) {
                        ProductCode productCode = productSku.getPld();
                        String sku = productCode != null ? productCode.getCode() : null;
                        z = Intrinsics.areEqual(productCodeObservableValue.getCode(), sku);
                    }
                    // Example: with colour code A selected and no size or length, SKUs coloured B
                    // then A give the second one; if no SKU has A, the loop ends with productSku
                    // null.
                    if (b && b2 && z) {
                        break;
                    }
                }
                // Logs the chosen SKU's colour, size and pld names, and each missing part appears
                // as null.
                if (productSku != null) {
                    StringBuilder sb = new StringBuilder();
                    ProductColor color = productSku.getColor();
                    String str = null;
                    sb.append("selected sku, color name: ").append(color != null ? color.getName() : null).append(", size name: ");
                    ProductSize2 size = productSku.getSize();
                    sb.append(size != null ? size.getName() : null).append(", pld name: ");
                    ProductCode pld = productSku.getPld();
                    if (pld != null) {
                        str = pld.getName();
                    }
                    Timber.d(sb.append(str).toString());
                }
            } else {
                // A product with no SKU list is treated as having no match.
                productSku = null;
            }
            // With no match, the emitted object carries the current colour, size and length
            // selections, empty strings, -1.0 and -1, StockState.UNKNOWN and an empty list, so
            // subscribers always receive a value.
            viewModel.getVariantEvents().onNext(productSku != null ? productSku : new StoreProductSku(
                    "",
                    (ProductColor) productColorSummaryObservableField.get(),
                    null,
                    "",
                    -1.0,
                    null,
                    (ProductSize2) productSize2ObservableField.get(),
                    -1,
                    StockState.UNKNOWN,
                    EmptyList.INSTANCE,
                    (ProductCode) productCodeObservableField.get(),
                    productSku != null ? productSku.getLimitedPurchase() : null
            ));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false.
        if (163 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
