/*
 * Abstract base for a row of three ImageButtons in a ConstraintLayout. It holds a WebViewModel
 * that subclasses set through setViewModel and callers read through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.webauth.WebViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonsBinding
  extends ViewDataBinding
{
  public WebViewModel mViewModel;

  public WebViewModel getViewModel() {
    return mViewModel;
  }
  public final ImageButton firstButton;
  public final ImageButton secondButton;
  public final ImageButton thirdButton;
  public final ConstraintLayout buttonContainer;
  
  public ToolbarButtonsBinding(Object paramObject, View paramView, ImageButton paramImageButton1, ImageButton paramImageButton2, ImageButton paramImageButton3, ConstraintLayout paramConstraintLayout)
  {
    // Room for three observable fields, each of which a subclass would register under its own
    // local id.
    super(paramObject, paramView, 3);
    this.firstButton = paramImageButton1;
    this.secondButton = paramImageButton2;
    this.thirdButton = paramImageButton3;
    this.buttonContainer = paramConstraintLayout;
  }
  
  public abstract void setViewModel(WebViewModel paramWebViewModel);
}
