/*
 * Declares the views and the view-model variable of the bank search list screen.
 * BankListBindingImpl supplies setViewModel and the binding logic. The constructor stores views
 * that layout mapping has already found. It also reserves four observable-field slots with the
 * data binding base class, which the subclass fills as registrations 0 to 3.
 */
package app.databinding2;

import android.view.View;

import app.payment.bank.BankAccountSearchViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class BankListBinding extends ViewDataBinding {
  public final com.google.android.material.appbar.AppBarLayout appBar;
  public final androidx.recyclerview.widget.RecyclerView bankList;
  public final android.widget.EditText searchInput;
  public final android.widget.LinearLayout searchBar;
  public final androidx.appcompat.widget.Toolbar toolbar;
  /**
   * Set by the subclass's setViewModel and null until then; every listener in the subclass checks
   * it for null before use.
   */
  public BankAccountSearchViewModel mViewModel;

  public BankAccountSearchViewModel getViewModel() {
    return mViewModel;
  }
  public static final int DEFAULT_VALUE = 0;

  /** Set value for variable viewModel */
  public abstract void setViewModel(BankAccountSearchViewModel value);

  public BankListBinding(Object _bindingComponent, View _root, com.google.android.material.appbar.AppBarLayout appBar, androidx.recyclerview.widget.RecyclerView bankList, android.widget.EditText searchInput, android.widget.LinearLayout searchBar, androidx.appcompat.widget.Toolbar toolbar) {
    // The 4 is the number of observable slots the subclass may register, matching cases 0 to 3 in
    // its onFieldChange.
    super(_bindingComponent, _root, 4);
    this.appBar = appBar;
    this.bankList = bankList;
    this.searchInput = searchInput;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }
}
