/*
 * Base for a row with a label, a switch and a divider. It holds the row's bindable state: icon,
 * text, click listener and selected, plus the checked and collapsed flags. Subclasses apply this
 * state through the abstract setters. setCollapsed and setExpanded take no argument; in
 * SwitchRowBinding they set collapsed and checked to true.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import callback.ClickListener;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSwitchRowBinding extends ViewDataBinding {
  /**
   * Has no getter; SwitchRowBinding sets it in setExpanded and reads it in executeBindings.
   */
  public boolean checked;
  
  /**
   * Set to true by SwitchRowBinding.setCollapsed and read in its executeBindings.
   */
  public boolean collapsed;
  
  public View.OnClickListener mClickListener;

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
  
  public Drawable mIcon;

  public Drawable getIcon() {
    return mIcon;
  }
  
  public final View divider;
  
  public final TextView labelView;
  
  public boolean mSelected;

  public boolean getSelected() {
    return mSelected;
  }
  
  public String mText;

  public String getText() {
    return mText;
  }
  
  public final SwitchCompat switchView;
  
  public AbstractSwitchRowBinding(Object paramObject, View paramView, SwitchCompat paramSwitchCompat, View paramView1, TextView paramTextView) {
    // Zero observable slots: every value here changes only through a setter.
    super(paramObject, paramView, 0);
    this.switchView = paramSwitchCompat;
    this.divider = paramView1;
    this.labelView = paramTextView;
  }
  
  public abstract void setClickListener(ClickListener paramClickHandler);
  
  public abstract void setCollapsed();
  
  public abstract void setExpanded();
  
  public abstract void setIcon(Drawable paramDrawable);
  
  public abstract void setSelected(boolean paramBoolean);
  
  public abstract void setText(String paramString);
}
