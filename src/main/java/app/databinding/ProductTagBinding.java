/*
 * Abstract binding for a settings row made of a container, a title, a subtitle and a divider. It
 * holds two Boolean flags, a SettingsViewModel and a SettingItem. Each getter only returns its
 * field, the setters are abstract, and no observable fields are declared to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.settings.SettingItem;
import app.settings.SettingsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ProductTagBinding extends ViewDataBinding {
    public final View divider;
	public final View container;
	public final TextView subtitleView;
	public final TextView titleView;
	public Boolean mFlagA;

	public Boolean getFlagA() {
		return mFlagA;
	}
	public Boolean mFlagB;

	public Boolean getFlagB() {
		return mFlagB;
	}
	public SettingsViewModel mTagModel;

	public SettingsViewModel getTagModel() {
		return mTagModel;
	}
	public SettingItem mTagState;

	public SettingItem getTagState() {
		return mTagState;
	}

    /**
     * Arguments come as container, title, subtitle, then divider, which differs from the order the
     * fields are declared in.
     */
    public ProductTagBinding(Object component, View v, View container, TextView titleView, TextView subtitleView, View divider) {
        super(component, v, 0);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    public abstract void setFlagA(Boolean obj);

    public abstract void setFlagB(Boolean obj);

    public abstract void setTagModel(SettingsViewModel obj);

    public abstract void setTagState(SettingItem obj);
}
