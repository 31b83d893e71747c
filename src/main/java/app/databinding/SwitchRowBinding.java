/*
 * Abstract base for a settings row that holds a title, a subtitle, a divider and a SwitchCompat
 * inside a ConstraintLayout. Subclasses implement the three setters for the screen's view model,
 * the PushCategory row data and a checked flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.NotificationSettingsViewModel;
import app.settings.PushCategory;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding
  extends ViewDataBinding
{
  public NotificationSettingsViewModel mMainItem;

  public NotificationSettingsViewModel getMainItem() {
    return mMainItem;
  }
  public PushCategory mSettingItem;

  public PushCategory getSettingItem() {
    return mSettingItem;
  }
  /**
   * A boxed Boolean, so it is null until a value is assigned.
   */
  public Boolean mChecked;

  public Boolean getChecked() {
    return mChecked;
  }
  public final View divider;
  public final SwitchCompat toggleSwitch;
  public final ConstraintLayout container;
  public final TextView titleView;
  public final TextView subtitleView;
  
  /**
   * The first View is the root and the second the divider; the two TextViews become titleView then
   * subtitleView.
   */
  public SwitchRowBinding(Object paramObject, View paramView1, View paramView2, SwitchCompat paramSwitchCompat, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2)
  {
    // Room for two observable fields, which a subclass would register under local ids 0 and 1.
    super(paramObject, paramView1, 2);
    this.divider = paramView2;
    this.toggleSwitch = paramSwitchCompat;
    this.container = paramConstraintLayout;
    this.titleView = paramTextView1;
    this.subtitleView = paramTextView2;
  }
  
  public abstract void setSettingItem(PushCategory paramPushCategory);
  
  public abstract void setChecked(Boolean paramBoolean);
  
  public abstract void setMainItem(NotificationSettingsViewModel paramNotificationSettingsViewModel);
}
