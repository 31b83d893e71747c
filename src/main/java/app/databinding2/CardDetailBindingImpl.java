/*
 * Binds a card layout to one loading flag inherited from LoadingBinding. While loading, the card's
 * elevation becomes 0; otherwise the elevation comes from a dimension resource. In both cases the
 * placeholder view is passed the flag through animateVisibility. setLoading marks bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings acts when either is present. No observables are
 * registered, so onFieldChange returns false for every call.
 */
package app.databinding2;

import app.ui.ViewBindingsKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardDetailBindingImpl extends LoadingBinding  {

  /**
   * Placeholders found by id fill indexes 2 to 4; only indexes 0 and 1 are kept as fields.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.number_placeholder, 2);
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.card_brand_placeholder, 3);
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.expiration_warning_placeholder, 4);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
  public final android.view.View placeholderView;
  /**
   * All bits set until the constructor's invalidateAll assigns 0x2.
   */
  public long dirtyFlags = -1;
  public CardDetailBindingImpl(final View _root, DataBindingComponent bindingComponent) {
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private CardDetailBindingImpl(final View _root, DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, _root);
    this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.cardLayout.setTag(null);
    this.placeholderView = (android.view.View) bindings[1];
    this.placeholderView.setTag(null);
    _root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int mode) {
    return false;
  }

  @Override
  public void setLoading(boolean loading) {
    // 129 is the variable id also accepted by setVariable.
    this.mLoading = loading;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean loading = this.mLoading;
    float elevation_cardLayout = 0;
 // 3L = setLoading bit 0x1 plus full-refresh bit 0x2.
 final long dirtyFlagsValue3 = dirtyFlags & 3L;
    if (dirtyFlagsValue3 != 0) {
      if (dirtyFlagsValue3 != 0) {
        // Branch bits go only into the local snapshot.
        dirtyFlags |= loading ? 0x8L : 0x4L;
      }
      // e.g. loading true gives 0; false gives the dimension converted to pixels by getDimension.
      elevation_cardLayout = loading ? 0 : this.cardLayout.getResources().getDimension(com.dorritor.sg.catalogue.R.dimen.lib_payment_card_list_elevation);
    }

    if ((dirtyFlags & 3L) != 0) {
      // setElevation needs API 21
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.cardLayout.setElevation(elevation_cardLayout);
      }

      ViewBindingsKt.animateVisibility(placeholderView, loading, null, null);
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so pending work collapses into bit 0x2, which the 3L mask
      // includes.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (129 == variableId) {
      // Unboxing cast: a null or non-Boolean value throws here.
      setLoading((boolean) variable);
    } else {
      return false;
    }
    return true;
  }
}
