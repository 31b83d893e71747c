/*
 * Binds a card layout whose flexbox container holds tags, and it has no bound variables. The
 * constructor maps three slots, passes the root ConstraintLayout (slot 0) and the FlexboxLayout
 * (slot 2) to the superclass and tags the root with this binding. The flag methods only record
 * whether a rebind is queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dorritor.sg.catalogue.R;

public final class CardFlexBinding extends FlexTagsBinding {
  /**
   * Only slots 1 and 2 are listed here; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with bit 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.layoutContainer, 2);
  }

  public CardFlexBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CardFlexBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The casts depend on the slot numbers in sViewsWithIds: slot 2 must be the flexbox view.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (FlexboxLayout) bindings[2]);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag this class uses, and executeBindings simply clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id is accepted and ignored.
    return true;
  }
}
