/*
 * Concrete binding for a layout with a text view and a close button inside a constraint layout
 * root. It binds no variables, so its dirty flag only records whether the single pass queued at
 * construction has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;
import androidx.databinding.DataBindingComponent;

public final class CloseButtonBinding extends BaseBinding {
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.text, 1);
        VIEW_ID_MAP.put(com.dorritor.sg.catalogue.R.id.close_button, 2);
    }

    public long dirtyFlags = -1L;

    public CloseButtonBinding(View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        // mapBindings gets an array size of 3: index 0 is the tagged root, and indexes 1 and 2 are
        // filled through VIEW_ID_MAP.
        Object[] objectArray = mapBindings(bindingComponent, view, 3, null, VIEW_ID_MAP);
        ImageView imageView2 = (ImageView) objectArray[2];
        TextView textView2 = (TextView) objectArray[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArray[0];
        // Clears the tag that mapBindings used to find the root, then tags the view with this
        // binding so the binding can be looked up from the view.
        constraintLayout.setTag(null);
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final boolean onFieldChange(int fieldId, Object obj, int state) {
        return false;
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view receives a value.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }
}
