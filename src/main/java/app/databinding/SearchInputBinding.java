/*
 * Abstract binding for a single EditText search field, with a StoreListViewModel variable that
 * subclasses set; two observable slots are reserved for their registrations.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import app.store.selection2.StoreListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {
  public final EditText searchInput;

  public StoreListViewModel mViewModel;

  public SearchInputBinding(Object _bindingComponent, View _root, EditText searchInput) {
    super(_bindingComponent, _root, 2);
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(StoreListViewModel viewModel);
}
