/*
 * Binds a layout whose root LinearLayout holds a gender spinner, a category label, and category
 * and subcategory spinners, with no variables or binding expressions. The constructor maps the
 * views, passes four of them to the superclass and marks itself dirty. executeBindings only clears
 * the pending flag, because there is nothing to write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FilterSpinnersBinding extends ViewSearchFilterTaxonomyBinding  {
  /**
   * Maps view ids to slots in the bindings array so that mapBindings fills slots 1 to 4 by id.
   * Slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.spinner_gender, 1);
    sViewsWithIds.put(R.id.label_category, 2);
    sViewsWithIds.put(R.id.spinner_category, 3);
    sViewsWithIds.put(R.id.spinner_subcategory, 4);
  }
  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to bit 1.
   */
  public long pendingFlags = -1L;

  public FilterSpinnersBinding(View rootView, DataBindingComponent bindingComponent) {
    this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
  }

  private FilterSpinnersBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, rootView, (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[1], (TextView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0L) {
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
      pendingFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is accepted and nothing is stored.
    return true;
  }
}
