package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Store list screen with no variables, so o() only clears flags.
 */
public final class StoresBinding extends SingleViewBinding {

    /**
     * Maps R.id.stores_recycler to slot 1; the constructor reads the recycler from objects[1], so
     * the two must agree.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    public StoresBinding(View view, DataBindingComponent component) {
        final Object[] objects = ViewDataBinding.mapBindings(component, view, 2, null, viewIdsMap);
        super(component, view, (RecyclerView) objects[1]);
        final ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        v();
    }

    @Override
    public final void o() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        D();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean A(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        viewIdsMap.put(R.id.stores_recycler, 1);
    }
}
