/*
 * Base for a row binding with an icon, a title text and its root constraint layout, all passed in
 * by a subclass. The super call reserves one observable slot.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextRowBinding extends ViewDataBinding {
  public final ImageView iconView;
  
  public final ConstraintLayout rootLayout;
  
  public final TextView titleView;
  
  public IconTextRowBinding(Object paramObject, View paramView, ImageView paramImageView, TextView paramTextView, ConstraintLayout paramConstraintLayout) {
    super(paramObject, paramView, 1);
    this.iconView = paramImageView;
    this.titleView = paramTextView;
    this.rootLayout = paramConstraintLayout;
  }
}
