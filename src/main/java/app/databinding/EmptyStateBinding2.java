package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;

/**
 * No variables are bound: v() sets a single bit and o() only clears it, so t() is true only until
 * o() runs.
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
    this(bindingComponent, root, y(bindingComponent, root, 4, null, VIEW_ID_MAP));
  }

  // Maps the views once and hands them to the base binding.
  private EmptyStateBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(root, (TextView) bindings[3],
        (ConstraintLayout) bindings[0], bindingComponent);
    this.contentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    v();
  }

  @Override
  public final void v() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    D();
  }

  @Override
  public final boolean t() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean A(int localFieldId, int fieldId,
      Object object) {
    return false;
  }

  @Override
  public final void o() {
    // Nothing to bind; clearing the bits keeps t() false until v() is called again.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
