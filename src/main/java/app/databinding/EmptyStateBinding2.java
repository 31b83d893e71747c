package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;

/**
 * No variables are bound: invalidateAll() sets a single bit and executeBindings() only clears it, so hasPendingBindings() is true only until
 * executeBindings() runs.
 */
public final class EmptyStateBinding2 extends TitleBinding3 {
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.empty_headline_text, 1);
    VIEW_ID_MAP.put(R.id.empty_description_text, 2);
    VIEW_ID_MAP.put(R.id.clear_all_style_filter_text, 3);
  }
  public long dirtyFlags = -1;

  public EmptyStateBinding2(final View root, final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
  }

  // Maps the views once and hands them to the base binding.
  private EmptyStateBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(root, (TextView) bindings[3],
        (ConstraintLayout) bindings[0], bindingComponent);
    this.contentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing to bind; clearing the bits keeps hasPendingBindings() false until invalidateAll() is called again.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
