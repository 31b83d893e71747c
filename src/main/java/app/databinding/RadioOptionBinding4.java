/*
 * Abstract binding for a single RadioButton that exposes three bindable values (selected, enabled
 * and label) through getters and leaves the setters to subclasses; it registers zero local
 * observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding4 extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;
  @Bindable
  public Boolean mSelected;
  @Bindable
  public Boolean mEnabled;
  @Bindable
  public String mLabel;

  public RadioOptionBinding4(Object _bindingComponent, View _root, RadioButton radioButton) {
    super(_bindingComponent, _root, 0);
    this.radioButton = radioButton;
  }
  public Boolean isSelected() {
    return mSelected;
  }

  public Boolean isEnabled() {
    return mEnabled;
  }

  public String getLabel() {
    return mLabel;
  }

  /**
   * Implementations store the value and schedule a rebind; the getters only return the last stored
   * field, which is null until set.
   */
  public abstract void setSelected(@Nullable Boolean Selected);
  public abstract void setEnabled(@Nullable Boolean Enabled);
  public abstract void setLabel(@Nullable String Label);
}
