/*
 * Binds an option list layout whose title text follows a string variable. setTitle or setVariable
 * store the string, set dirty bit 0x1 and schedule a pass, while invalidateAll sets bit 0x2.
 * executeBindings copies the title to the title view when either bit is set.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OptionListContentBinding extends OptionListBinding {
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the list is mapped by id here, while slot 1 is passed on as the title view.
        viewIdMap.put(R.id.option_list, 2);
    }

    public OptionListContentBinding(View v, DataBindingComponent component) {
        this(v, component, ViewDataBinding.mapBindings(component, v, 3, null, viewIdMap));
    }

    private OptionListContentBinding(View v, DataBindingComponent component, Object[] bindings) {
        super(
            v
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , component
        );
        // Clears the title view's tag as well as the root's, since this class binds both.
        this.titleView.setTag(null);
        final ConstraintLayout groupAllAnn
             = ConstraintLayout.class
             .cast(bindings[0]);
        groupAllAnn.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object oldValue, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
            java.lang.String titleLocal = this.mTitle;
        // Mask 0x3 covers both bits. For example, setTitle("A") after construction sets 0x1, and
        // the next pass calls setText with "A".
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleLocal);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (this.mDirtyFlags != 0) ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the title to be written even if setTitle was never called, so the
                // first pass writes whatever mTitle holds, null included.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change with the same id that setVariable accepts.
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, which tells the caller the variable does not belong here.
        if (156 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }
}
