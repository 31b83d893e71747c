/*
 * Abstract binding base for the membership-withdrawal fragment: a toolbar, an included
 * CheckBoxBinding3 as container, and an AccountStatusViewModel item variable that a concrete
 * binding sets through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.account.status.AccountStatusViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class FragmentWithdrawalFromAppMembershipBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  /**
   * Not assigned in this class, so getItem returns null until something else writes it.
   */
  public AccountStatusViewModel mItem;

  public AccountStatusViewModel getItem() {
    return mItem;
  }
  public final Toolbar toolbar;
  public final CheckBoxBinding3 container;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentWithdrawalFromAppMembershipBinding(Object _bindingComponent, View _root,
      Toolbar toolbar, CheckBoxBinding3 container) {
    // Two observable local fields are reserved for the subclass's change tracking.
    super(_bindingComponent, _root, 2);
    this.toolbar = toolbar;
    this.container = container;
  }

  public abstract void setItem(AccountStatusViewModel item);

  public static FragmentWithdrawalFromAppMembershipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdrawal_from_app_membership, root, attachToRoot, null);
  }
}
