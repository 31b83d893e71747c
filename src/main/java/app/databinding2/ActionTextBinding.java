/*
 * Binds a CVV description screen whose one live behaviour is a tappable text: a tap pushes
 * EventType.CLICK into the view model's close event stream. setViewModel stores the view model,
 * but executeBindings only attaches the click listener, on the pass after invalidateAll. Dirty bit
 * 0x1 marks a new view model and 0x2 a full rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import callback.ClickListener;
import cardregistration.CvvDescriptionViewModel;
import com.dorritor.sg.catalogue.R;
import databinding.LibPaymentFragmentCardCvvDescriptionBinding;
import app.error.EventType;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActionTextBinding extends LibPaymentFragmentCardCvvDescriptionBinding implements ClickListener.ClickHandler {
  public final TextView actionText;
  
  public final ClickListener clickListener;
  
  /**
   * Starts as all ones until the constructor's invalidateAll narrows it to 0x2; each
   * executeBindings takes it and clears it under the lock.
   */
  public long dirtyFlags = -1L;
  
  public ActionTextBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, null));
  }
  
  private ActionTextBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramView, paramDataBindingComponent);
    ((CoordinatorLayout)paramArrayOfObject[0]).setTag(null);
    // Slot 0 is the root coordinator layout and slot 1 the action text; each tag is cleared once
    // mapBindings has found the view.
    this.actionText = (TextView)paramArrayOfObject[1];
    this.actionText.setTag(null);
    // Stores the binding on its root view so it can be looked up from that view.
    paramView.setTag(R.id.dataBinding, this);
    // Id 1 is handed back to onClick as its second argument.
    this.clickListener = new ClickListener((ClickListener.ClickHandler)this, 1);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observables are registered, so no field change is ever recorded.
    return false;
  }
  
  @Override
  public final void onClick(View paramView, int paramInt) {
    CvvDescriptionViewModel cvvDescriptionViewModel = this.mViewModel;
    boolean bool;
    if (cvvDescriptionViewModel != null) {
      bool = true;
    } else {
      bool = false;
    } 
    // With no view model set yet, a tap is dropped.
    if (bool)
      cvvDescriptionViewModel.getCloseEvents().onNext(EventType.CLICK); 
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Only the full-rebind bit attaches the listener. A later setViewModel sets only 0x1 and needs
    // nothing more, because the listener reads mViewModel at click time.
    if ((l & 0x2L) != 0L)
      this.actionText.setOnClickListener(this.clickListener); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final void setViewModel(CvvDescriptionViewModel paramCvvDescriptionViewModel) {
    this.mViewModel = paramCvvDescriptionViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // 167 is the view model variable id, the same one setVariable accepts.
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (167 == variableId) {
      setViewModel((CvvDescriptionViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
