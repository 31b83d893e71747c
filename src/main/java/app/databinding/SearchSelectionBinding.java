/*
 * Binds a store-selection screen that contains an included search layout, and passes its
 * StoreListViewModel down to the included binding. bindData and invalidateAll mark bits and
 * request a rebind. executeBindings then hands the model to the included binding and runs that
 * binding's own pending work, so the parent and the child bind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.store.selection2.StoreListViewModel;
import com.dorritor.sg.catalogue.R;

public final class SearchSelectionBinding extends WidgetBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  static {
    // Three slots: root slot 0 includes view_store_selection_search, whose binding goes into slot
    // 1. Slot 2 is the title, which has no expressions.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0, 
        new String[] {"view_store_selection_search"}, 
        new int[] {1}, 
        new int[] {R.layout.view_store_selection_search});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.search_title, 2);
  }

  public long dirtyFlags;

  public SearchSelectionBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
  }

  private SearchSelectionBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // The included search binding in slot 1 becomes the superclass field handler.
    super(bindingComponent, root_, (app.databinding.SearchInputBinding) bindings[1]);
    this.dirtyFlags = -1L;
    TextView searchTitle = (TextView) bindings[2];
    ConstraintLayout container = (ConstraintLayout) bindings[0];
    container.setTag(null);
    ViewDataBinding included = handler;
    if (included != null) {
        // Adopts the included binding as a child, so that it rebinds as part of this binding.
        setContainedBinding(included);
    }
    root_.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void bindData(StoreListViewModel data) {
    this.viewData = data;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch(localFieldId) {
      case 0: 
       {
        SearchInputBinding sub = (SearchInputBinding) obj;
        if(fieldId != 0)
           {
            return false;
          }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StoreListViewModel viewData = this.viewData;
    // 0x6 means the view model was set (0x2) or a full rebind was requested (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
      handler.setViewModel(viewData);
    }
    // Runs the included binding's pending bindings right after the model is passed to it.
    executeBindingsOn(handler);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0) {
            return true;
        }
    }
    // Bindings are also pending when the included binding has work of its own.
    if(handler.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // Invalidates the child as well, so that a full rebind reaches the included views.
    handler.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (163 == variableId) {
      bindData((StoreListViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
