/*
 * Binds a constraint layout that contains an included login-prompt layout and a list, and forwards
 * one header view model to the included binding. setHeader stores the model and sets bit 0x1,
 * while invalidateAll sets 0x2 and also invalidates the child. executeBindings takes and clears
 * the flags under the lock and passes the header to the child when either bit is set. It then
 * always runs the child's own bindings, so the child is refreshed in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accounts.AccountsViewModel;

public final class OrderStatusBinding extends RecyclerSelectBinding  {

  /**
   * Three slots: the root at 0, the included layout at 1 and the list at 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  public static final SparseIntArray sViewsWithIds;
  static {
    // The include is declared on slot 0, the root, and its binding is placed in slot 1 of the
    // mapped array.
    sIncludes.setIncludes(0, 
      new String[] {"view_order_status_require_login"},
      new int[] {1},
      new int[] {com.dorritor.sg.catalogue.R.layout.view_order_status_require_login});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.order_status_list, 2);
  }
  public long dirtyFlags = -1L;
  public final OrderStatusRequireLoginBinding orderStatusRequireLogin;
  public OrderStatusBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3,
      sIncludes,sViewsWithIds));
  }

  // the mapped views are needed by the super constructor
  private OrderStatusBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[2]);
    this.orderStatusRequireLogin = (OrderStatusRequireLoginBinding) bindings[1];
    // Links the child binding to this one as its container.
    this.setContainedBinding(this.orderStatusRequireLogin);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    orderStatusRequireLogin.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The child can hold its own pending changes even when this binding's flags are clear.
    if (orderStatusRequireLogin.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setHeader that arrives during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccountsViewModel header = mHeader;
    // 0x3 covers both a header change (0x1) and a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      this.orderStatusRequireLogin.setViewModel(header);
    }
    executeBindingsOn(orderStatusRequireLogin);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setHeader(AccountsViewModel Header) {
    this.mHeader = Header;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // 163 is the header's variable id, the same one setVariable matches.
    notifyPropertyChanged(163);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (163 == variableId) {
      setHeader((AccountsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
