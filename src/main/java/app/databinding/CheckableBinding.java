/*
 * Binds a color filter option row. setDetail and setExpandedState record values and set dirty
 * bits; executeBindings later copies the option's name into the title and the arrow's content
 * description, and sets the arrow's visibility from the expanded flag. Bit 1 marks detail, bit 2
 * the expanded flag, and bit 8 a full refresh from invalidateAll. executeBindings reads and clears
 * the bits under the lock, so a setter running during a pass marks bits for the next pass.
 * setRecommendations records nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.filter.ColorFilterOption;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.storemode.viewmodel.RenleRiaFilterViewModel;

public final class CheckableBinding extends AbstractExpandBinding {

    /**
     * Maps the check_background view id to slot 3 of the array mapBindings returns, so that
     * untagged view can be found there.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the refresh
     * bit 8.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.check_background, 3);
    }

    public CheckableBinding(View rootView, DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 4, null, viewIdMap));
    }

    private CheckableBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // Slot order from mapBindings: 0 is the root container, 1 the arrow, 2 the title, 3 the
        // check background.
        super(component, rootView, (ImageView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        // Clears the tags that mapBindings used to locate these views.
        titleText.setTag(null);
        container.setTag(null);
        expandArrow.setTag(null);
        // Lets data binding look this binding up from its root view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setDetail(ColorFilterOption detail) {
        this.mDetail = detail;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setExpandedState(Boolean expandedState) {
        expanded = expandedState;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setRecommendations(RenleRiaFilterViewModel recommendations) {
    }

    @Override
    public final void executeBindings() {
        String translatedRes;
        long bindingDirtyFlags;
        synchronized(this) {
            bindingDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ColorFilterOption detail = this.mDetail;
        Boolean isVisibleField = expanded;
        // Mask 9 is bit 1 (detail) or bit 8 (refresh). When detail is null, the title and
        // description are set to null.
        if ((bindingDirtyFlags & 9) != 0L && detail != null) {
            translatedRes = detail.getName();
        } else {
            translatedRes = null;
        }
        long expandFlags = bindingDirtyFlags & 10;
        int expandVisibility = 0;
        if (expandFlags != 0L) {
            // A null flag unboxes to false, so the arrow stays invisible (4) until expanded is
            // true; true keeps the visibility at 0, visible.
            boolean expandVisibilityValue = ViewDataBinding.safeUnbox(isVisibleField);
            if (expandFlags != 0) {
                bindingDirtyFlags |= expandVisibilityValue ? 32 : 16;
            }
            if (!expandVisibilityValue) {
                expandVisibility = 4;
            }
        }
        if ((bindingDirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(titleText, translatedRes);
            // The content description is only set on API 4 or later.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                expandArrow.setContentDescription(translatedRes);
            }
        }

        if ((bindingDirtyFlags & 10) != 0) {
            expandArrow.setVisibility(expandVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 77 routes to setDetail and 15 to setExpandedState. Any other id returns
        // false so the caller knows it was not handled.
        if (77 == variableId) {
            setDetail((ColorFilterOption) variable);
        } else if (15 == variableId) {
            setExpandedState((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
