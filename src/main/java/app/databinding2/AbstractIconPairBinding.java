/*
 * Declares a two-icon row binding. It holds a start icon, an end icon and a separator view, all
 * handed in by a subclass. It also holds three bindable values (a form model, an item model and an
 * enabled flag), which subclasses set through the abstract setters. The super call reserves two
 * observable slots, so a subclass registers local ids 0 and 1.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import app.payment.CardListViewModel;
import membership.DPay;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconPairBinding extends ViewDataBinding {
  public final ImageView endIcon;
  
  public CardListViewModel mFormModel;

  public CardListViewModel getFormModel() {
    return mFormModel;
  }
  
  public boolean enabledFlag;

  public boolean getItemEnabled() {
    return enabledFlag;
  }
  
  public final View separator;
  
  public final ImageView startIcon;
  
  public DPay itemModel;

  public DPay getViewModel() {
    return itemModel;
  }
  
  public AbstractIconPairBinding(Object paramObject, View paramView, ImageView paramImageView1, ImageView paramImageView2, View paramView1) {
    super(paramObject, paramView, 2);
    this.startIcon = paramImageView1;
    this.endIcon = paramImageView2;
    this.separator = paramView1;
  }
  
  public abstract void setFormModel(CardListViewModel paramCardListViewModel);
  
  public abstract void setItemEnabled(boolean paramBoolean);
  
  public abstract void setViewModel(DPay paramDPay);
}
