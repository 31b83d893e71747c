/*
 * Binds the similar-products section title to two observable fields of a product detail model: the
 * in-stock flag controls the title's visibility and the available-colours string sets its text.
 * executeBindings registers listeners on those fields. onFieldChange marks the matching dirty bit
 * when either field changes, so later updates rebind without the model being set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.SimilarProductsTableView;
import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SimilarProductsBinding4 extends SimilarProductsBinding3 {

    public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();

    /**
     * Dirty bits: 1 in-stock field changed, 2 available-colours field changed, 4 view model set, 8
     * full invalidation.
     */
    public long dirtyFlags;

    static {
        // The label and the table have no binding tag, so they are mapped by id to slots 2 and 3.
        SPARSE_INT_ARRAY.put(R.id.similarProductsLabel, 2);
        SPARSE_INT_ARRAY.put(R.id.similarProductsTable, 3);
    }

    public SimilarProductsBinding4(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, SPARSE_INT_ARRAY));
    }

    private SimilarProductsBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view,
                (TextView) objArr[1],
                (ConstraintLayout) objArr[0],
                (SimilarProductsTableView) objArr[3]);

        this.dirtyFlags = -1L;

        this.titleText.setTag((Object) null);

        this.container.setTag((Object) null);
        TextView textView = (TextView) objArr[2];
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int index_2) {
        // index is the registration slot given to updateRegistration: 0 for in-stock, 1 for
        // available colours. Field id 0 is what an ObservableField reports when its value is set,
        // and returning true tells the base that a rebind is needed.
        switch (index) {
            case 0: {
                ObservableField stockObservableField = (ObservableField) obj;
                if (index_2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField availableObservableField = (ObservableField) obj;
                if (index_2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(ProductDetailViewModel2 shoppingCartViewModel) {
        this.mViewModel = shoppingCartViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str = null;
        boolean z = false;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetailViewModel2 shoppingCartViewModel = this.mViewModel;
        // Mask 15 covers every bit. Mask 13 (1+4+8) leaves out the colours field and mask 14
        // (2+4+8) leaves out the stock field, so a change to one field rereads only that field.
        long j2 = j & 15;
        if (j2 != 0) {
            if ((j & 13) != 0) {
                ObservableField stockObservableField = shoppingCartViewModel != null ? shoppingCartViewModel.getInStockState() : null;
                // Registers the current field in slot 0, replacing any earlier one; a null view
                // model passes null, which drops the listener.
                updateRegistration(0, stockObservableField);
                // A missing field or a null value unboxes to false, which hides the title.
                z = ViewDataBinding.safeUnbox(stockObservableField != null ? (Boolean) stockObservableField.get() : null);
            }
            if ((j & 14) != 0) {
                ObservableField availableObservableField = shoppingCartViewModel != null ? shoppingCartViewModel.getAvailableColors() : null;
                updateRegistration(1, availableObservableField);
                if (availableObservableField != null) {
                    str = (String) availableObservableField.get();
                }
            }
        }

        // Example: setting inStockState to false calls onFieldChange(0, field, 0), which sets bit
        // 1. On the next pass mask 13 matches and mask 14 does not, so the title fades out while
        // its text stays as it was.
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((j & 13) != 0) {
            ViewBindingsKt.animateVisibility(this.titleText, z, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0L;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, but it is in both masks, so both fields are registered and read
            // on the next pass.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setViewModel((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
