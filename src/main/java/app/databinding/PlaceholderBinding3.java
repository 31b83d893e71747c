/*
 * Abstract binding for a screen with an action button, a headline, a subtitle, a progress bar and
 * a RecyclerView inside a ConstraintLayout content area. It has one RenleRiaFilterViewModel
 * variable, set through setItemModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.storemode.viewmodel.RenleRiaFilterViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding3 extends ViewDataBinding {
  public static final int NONE = 0;

  public RenleRiaFilterViewModel mItemModel;

  public final Button actionButton;

  public final TextView headline;

  public final ConstraintLayout content;

  public final TextView subtitle;

  public final ProgressBar progress;

  public final RecyclerView list;

  /**
   * The parameter order differs from the field order and takes the binding component last, so
   * callers must follow this signature rather than the field list.
   */
  public PlaceholderBinding3(View _root, Button actionButton, ProgressBar progress,
      TextView headline, TextView subtitle, ConstraintLayout content, RecyclerView list,
      Object _bindingComponent) {
    // Reserves three observable field slots for subclasses to register.
    super(_bindingComponent, _root, 3);
    this.actionButton = actionButton;
    this.headline = headline;
    this.content = content;
    this.subtitle = subtitle;
    this.progress = progress;
    this.list = list;
  }

  public abstract void setItemModel(RenleRiaFilterViewModel itemModel);
}
