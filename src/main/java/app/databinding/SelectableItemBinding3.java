/*
 * Binds a color choice tile: a label with the color name, and an image that carries the color's
 * filter code as its content description and is shown only while an ObservableBoolean is true.
 * setCardModel sets bit 2, and setCardState registers the observable in local slot 0 and sets bit
 * 1. Later changes to that observable reach onFieldChange, which sets bit 1 again, and
 * invalidateAll sets bit 4. executeBindings snapshots the bits, rewrites the text and description
 * on mask 6, and the visibility on mask 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import app.banner.ProductAggregations2;

import com.dorritor.sg.catalogue.R;

public final class SelectableItemBinding3 extends ItemCardBinding {
    public static final SparseIntArray SELECTABLE_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SELECTABLE_IDS = sparseIntArray;
        // check_background goes to slot 3; slot 0 is the root item, 1 the image and 2 the label.
        sparseIntArray.put(R.id.check_background, 3);
    }

    public SelectableItemBinding3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SELECTABLE_IDS));
    }

    private SelectableItemBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes the views in the order check background (3), image (1), label (2), root
        // (0).
        super(root, (View) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], bindingComponent);
        this.dirtyFlags = -1L;
        this.label.setTag(null);
        this.item.setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the card state observable, is watched; any other id is ignored.
        return onChangeCardState((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeCardState(ObservableBoolean observableBoolean, int fieldId) {
        // Field id 0 is the observable's whole-value change notification, and only it marks bit 1
        // for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // app.databinding.ItemCardBinding
    public final void setCardModel(ProductAggregations2.Color2 color) {
        this.mCardModel = color;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override // app.databinding.ItemCardBinding
    public final void setCardState(ObservableBoolean observableBoolean) {
        // Registering in slot 0 makes a later set() on this observable trigger a rebind, and it
        // replaces any observable registered there before.
        updateRegistration(0, observableBoolean);
        this.mCardState = observableBoolean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductAggregations2.Color2 color = this.mCardModel;
        ObservableBoolean observableBoolean = this.mCardState;
        String filterCode;
        String name;
        // Mask 6 is model bit 2 plus invalidate bit 4. A null model gives null name and code,
        // which clears both.
        if ((dirty & 6) != 0 && color != null) {
            filterCode = color.filterCode;
            name = color.name;
        } else {
            filterCode = null;
            name = null;
        }
        // Mask 5 is state bit 1 plus invalidate bit 4. A null observable counts as unchecked.
        long checkedDirty = dirty & 5;
        // 0 is View.VISIBLE, kept when checked is true.
        int visibility = 0;
        if (checkedDirty != 0) {
            boolean checked;
            if (observableBoolean != null) {
                checked = observableBoolean.get();
            } else {
                checked = false;
            }
            if (checkedDirty != 0) {
                if (checked) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }
            // INVISIBLE while not checked
            if (!checked) {
                visibility = 4;
            }
        }
        if ((dirty & 6) != 0) {
            TextViewBindingAdapter.setText(this.label, name);
            // setContentDescription exists only from API 4, so the call is guarded by the build
            // SDK level.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(filterCode);
            }
        }
        if ((dirty & 5) != 0) {
            this.imageView.setVisibility(visibility);
        }
    }

 @Override
 public boolean setVariable(int variableId, Object variable) {
  // Id 77 sets the color model and 15 the checked state; other ids return false.
  if (77 == variableId) {
   setCardModel((ProductAggregations2.Color2) variable);
  } else if (15 == variableId) {
   setCardState((ObservableBoolean) variable);
  } else {
   return false;
  }
  return true;
 }
}
