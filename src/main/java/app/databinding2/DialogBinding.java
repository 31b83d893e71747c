/*
 * Binds a dialog layout that has no variables. The constructor maps nine view slots, hands the
 * body text and OK button to the base class, and marks the binding dirty. Nothing observable is
 * registered, so executeBindings only clears the dirty flag and setVariable stores nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogBinding extends DialogBindingBase
{
  /**
   * Maps view ids to slots 1 to 8 of the array mapBindings returns; slot 0 is the root
   * ConstraintLayout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static
  {
    VIEW_IDS.put(R.id.background, 1);
    VIEW_IDS.put(R.id.animation, 2);
    VIEW_IDS.put(R.id.headerText, 3);
    VIEW_IDS.put(R.id.bodyText, 4);
    VIEW_IDS.put(R.id.okButton, 5);
    VIEW_IDS.put(R.id.bottomSpace, 6);
    VIEW_IDS.put(R.id.topGuideline, 7);
    VIEW_IDS.put(R.id.middleGuideline, 8);
  }

  public DialogBinding(View view, DataBindingComponent component)
  {
    this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, VIEW_IDS));
  }

  private DialogBinding(View view, DataBindingComponent component, Object[] bindings)
  {
    // Slots 4 and 5 are the bodyText and okButton ids from VIEW_IDS.
    super(
        component,
        view,
        (TextView) bindings[4],
        (Button) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding id so it can be looked up from the
    // view.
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
