/*
 * Concrete binding whose only variable is a ProductListViewModel2, set through setViewModel or
 * through setVariable with id 163. Setting it notifies property observers and schedules a rebind.
 * executeBindings writes no view and only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import app.product2.ProductListViewModel2;

/**
 * Binding of view_product_list_filter, the header of a product list with its filter chips. The
 * list fragment fills filterList itself; the view model is only held. Bit 0x1 is the view model,
 * 0x2 the full rebind.
 */
public final class ViewProductListFilterBinding extends ViewDataBinding {

    /**
     * image_view, title_view and filter_list have ids but no binding tags, so mapBindings places
     * them at slots 1 to 3 by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.filter_list, 3);
    }

    public final ImageView imageView;
    public final TextView titleView;
    public final RecyclerView filterList;
    protected ProductListViewModel2 mViewModel;
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ViewProductListFilterBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewProductListFilterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.filterList = (RecyclerView) bindings[3];
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ProductListViewModel2 getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ProductListViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so observers hear of the new view model at
        // once, before the deferred rebind runs.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a matching id with a value that is not a
        // ProductListViewModel2 throws ClassCastException at the cast.
        if (163 != variableId) {
            return false;
        }
        setViewModel((ProductListViewModel2) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags, and hasPendingBindings stays
            // false until a setter or invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    public static ViewProductListFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_product_list_filter, root, attachToRoot, null);
    }
}
