/*
 * Base for a screen binding with a toolbar and two buttons, holding a card deactivation model that
 * a subclass stores through setToolbarModel. The zero passed to the super constructor means no
 * observable fields are registered.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import app.payment.CardDeactivateViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;
  
  public final Button primaryButton;
  
  public final Button secondaryButton;
  
  public final Toolbar toolbar;
  
  public CardDeactivateViewModel mToolbarModel;

  public CardDeactivateViewModel getToolbarModel() {
    return mToolbarModel;
  }
  
  public AbstractToolbarBinding(Object paramObject, View paramView, Button paramButton1, Button paramButton2, Toolbar paramToolbar) {
    super(paramObject, paramView, 0);
    this.primaryButton = paramButton1;
    this.secondaryButton = paramButton2;
    this.toolbar = paramToolbar;
  }
  
  public abstract void setToolbarModel(CardDeactivateViewModel paramCardDeactivateViewModel);
}
