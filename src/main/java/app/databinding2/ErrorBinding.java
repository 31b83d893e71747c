/*
 * Binds an error layout with a root LinearLayout, an image and a failure text, none of which take
 * data. The constructor maps three slots, tags the root and marks the binding dirty, and
 * executeBindings just clears that mark.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ErrorBinding extends ErrorBindingBase
{
  /**
   * Puts imageView and failureText in slots 1 and 2; slot 0 is the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static
  {
    VIEW_IDS.put(R.id.imageView, 1);
    VIEW_IDS.put(R.id.failureText, 2);
  }

  public ErrorBinding(View view, DataBindingComponent component)
  {
    this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_IDS));
  }

  private ErrorBinding(View view, DataBindingComponent component, Object[] bindings)
  {
    // The mapped views are not passed on; only the root's tag is cleared below.
    super(view, component);
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
