/*
 * Binds the empty state of a product search. The second text explains why nothing was found. The
 * first text is a reset action shown only while filters are active. An included status layout
 * receives the list view model and the inverted checked flag. The item's active-filters
 * ObservableBoolean is registered as local field 0 during executeBindings, so its changes mark bit
 * 0x1 and request another pass. The included binding is invalidated and executed along with this
 * one, and its pending state counts as this binding's own.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.product2.ProductListViewModel2;
import com.dorritor.sg.catalogue.R;

public final class SearchEmptyBinding extends DualTextItemBinding implements ClickListener.ClickHandler {

  /**
   * Describes the one include: the root at index 0 includes layout_product_list_search_by_other,
   * whose binding fills slot 3 of the four mapped entries.
   */
  public static final IncludedLayouts sIncludes;
    static {
    final String includes[] = new String[] {"layout_product_list_search_by_other"};
    final IncludedLayouts include = sIncludes =new IncludedLayouts(4);
  include.setIncludes(0, 
              includes, 
              new int[] {3}, 
              new int[] {R.layout.layout_product_list_search_by_other });
    }

  // 0x1: item.filterEnabled, 0x2: item, 0x4: checked, 0x8: rebind everything
  public long dirtyFlags = -1;
  public final ClickListener clickHandler;
  public final ItemStatusBinding includedBinding;

  public SearchEmptyBinding(View root, DataBindingComponent bindingComponent) {
    // Index 0 is the root ConstraintLayout, 1 and 2 are the two text views given to the
    // superclass, and 3 is the included binding.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private SearchEmptyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.includedBinding = (ItemStatusBinding) bindings[3];
    // Links the included binding to this one as its container; executeBindings below then runs it
    // directly.
    setContainedBinding(this.includedBinding);
    root.setTag(R.id.dataBinding, this);
    this.clickHandler = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeItemFilterEnabled((ObservableBoolean) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeItemFilterEnabled(ObservableBoolean ItemFilterEnabled,
      int fieldId) {
    // 0 means any property of the observable changed
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setItem(ProductListViewModel2 item) {
    this.mItem = item;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setChecked(boolean checked) {
    this.mChecked = checked;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }

  @Override
  public void onClick(View view, int n) {
    final ProductListViewModel2 item = this.mItem;
    // A null item makes the click do nothing; otherwise the filters are cleared before products
    // are fetched again.
    if (item != null) {
      item.resetFilters();
      item.fetchProducts(true, false, false);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ProductListViewModel2 item = this.mItem;
    boolean checked = this.mChecked;
    // 0xb is item.filterEnabled (0x1), item (0x2) or full rebind (0x8); any of them recomputes the
    // visibility and the message.
    final long itemDirty = dirtyFlags & 0xbL;
    ObservableBoolean itemFilterEnabled = null;
    String currentItemJavaLangString = null;
    boolean invertcheckedChecked = false;
    int itemFilterEnabledValueViewGONEViewVISIBLE;

    if (itemDirty != 0) {
        if (item != null) {
            itemFilterEnabled = item.getActiveFiltersVisible();
        }
        // Re-registering on each such pass moves the listener to the item's current observable.
        // With no item, null is passed and nothing is observed.
        updateRegistration(0, itemFilterEnabled);
        boolean itemFilterEnabledValue;
        if (itemFilterEnabled != null) {
            itemFilterEnabledValue = itemFilterEnabled.get();
        } else {
            itemFilterEnabledValue = false;
        }
        if (itemDirty != 0) {
            if (itemFilterEnabledValue) {
                dirtyFlags = dirtyFlags | 0x20L | 0x80L;
            } else {
                dirtyFlags = dirtyFlags | 0x10L | 0x40L;
            }
        }
        // Example: active filters give VISIBLE and the filter-no-results message. Inactive
        // filters, or a missing observable, give GONE and the no-search-result message.
        itemFilterEnabledValueViewGONEViewVISIBLE = itemFilterEnabledValue ? View.VISIBLE : View.GONE;
        Resources resources = secondText.getResources();
        if (itemFilterEnabledValue) {
            currentItemJavaLangString = resources.getString(R.string.text_search_filter_no_results);
        } else {
            currentItemJavaLangString = resources.getString(R.string.text_search_no_product_search_result);
        }
    } else {
        // This value is not read when no item bit is set, because the view updates below use the
        // same mask.
        itemFilterEnabledValueViewGONEViewVISIBLE = 0;
    }
    // 0xc is the checked bit or full rebind.
    final long checkedDirty = dirtyFlags & 0xcL;
    if (checkedDirty != 0) {
        invertcheckedChecked = !(checked);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.firstText.setOnClickListener(this.clickHandler);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        this.firstText.setVisibility(itemFilterEnabledValueViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.secondText, currentItemJavaLangString);
    }
    // 0xa is the item bit or full rebind, so a change to the observable alone does not re-send the
    // item.
    if ((dirtyFlags & 0xaL) != 0) {
        this.includedBinding.setStatus(item);
    }
    if (checkedDirty != 0) {
        this.includedBinding.setSelected(invertcheckedChecked);
    }
    // Runs the included binding's pending work in the same pass, after its variables have been set
    // above.
    ViewDataBinding.executeBindingsOn(includedBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts as pending here.
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    // Invalidates the included layout too, so both redo everything on the next pass.
    includedBinding.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (113 == variableId) {
      setItem((ProductListViewModel2) variable);
    } else if (128 == variableId) {
      setChecked((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }
}
