package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorritor.sg.catalogue.R;

/**
 * Binding for a layout holding a ViewPager. It has no variables, so o() only clears the flags.
 */
public final class ViewPagerBinding extends GroupBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.viewPager, 1);
    }

    public ViewPagerBinding(View view, DataBindingComponent bindingComponent) {
        Object[] data = ViewDataBinding.y(bindingComponent, view, 2, null, viewIds);
        super(bindingComponent, view, (ViewPager) data[1]);
        ((ConstraintLayout) data[0])
                .setTag(null);
        view.setTag(R.id.dataBinding, this);
        v();
    }

    @Override
    public final void o() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            // 0x1 is the only bit. t() is true from v() until the next o().
            dirtyFlags = 0x1L;
        }
        D();
    }

    @Override
    public final boolean A(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
