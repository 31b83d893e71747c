/*
 * Binds a recycler page whose only bound value is a loading flag, which animates the visibility of
 * an inner ConstraintLayout. setLoading sets bit 2 and requests a rebind. executeBindings() clears
 * the flags and, when the loading or full-rebind bit is set, shows the layout only for a non-null
 * true value. No observable fields are registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import app.productdetail.ProductDetailViewModel2;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerPageBinding extends RecyclerListBinding5 {
  /**
   * Places the text view and the recycler view, which have ids but no binding tags, in slots 2 and
   * 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bit 2: loading, bit 4: full rebind
  public long dirtyFlags = -1L;

  // views
  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public RecyclerPageBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: 0 the root LinearLayout, 1 the loading layout, 2 the text view, 3 the recycler
    // view.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RecyclerPageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (RecyclerView) bindings[3], bindingComponent);
    TextView textView = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets only the full-rebind bit, so the first pass applies the current loading state.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since nothing is registered for observation.
    return false;
  }

  @Override
  public final void setViewModel(ProductDetailViewModel2 viewModel) {}

  @Override
  public final void setLoading(Boolean loading) {
    this.mLoading = loading;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(165);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final Boolean loading = mLoading;
    // 0x14 selects the loading bit or the full-rebind bit.
    long loadingFlags = dirtyFlags & 0x14L;
    boolean visible = false;
    boolean loadingNull;
    if (loadingFlags != 0L) {
      loadingNull = loading == null;
      if (loadingFlags != 0L) {
        dirtyFlags |= loadingNull ? 0x40L : 0x20L;
      }
    } else {
      loadingNull = false;
    }
    long bindFlags = dirtyFlags & 0x14L;
    // A null loading leaves visible false. So setLoading(null) hides the layout, TRUE shows it and
    // FALSE hides it.
    if (bindFlags != 0L && !loadingNull) {
      visible = loading;
    }
    if (bindFlags != 0L) {
      ViewBindingsKt.animateVisibility(this.rootLayout, visible, null, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 4 falls within 0x14, so a full rebind reapplies the visibility.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the loading id is handled; every other id returns false.
    if (165 == variableId) {
      setLoading((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }
}
