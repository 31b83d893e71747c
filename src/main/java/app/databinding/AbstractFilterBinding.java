/*
 * Base for a data-bound filter row. It holds the row's divider, title and check views and four
 * bound values: a settings view model, a setting item and two Boolean flags. Subclasses implement
 * the abstract setters, which is how those values get assigned. The getters return the stored
 * fields as they are, so they stay null until a setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import account.settings.SettingItem;
import account.settings.SettingsViewModel;

public abstract class AbstractFilterBinding extends ViewDataBinding {

    public SettingsViewModel mFilterItem;

    public SettingsViewModel getFilterItem() {
        return mFilterItem;
    }
    public SettingItem mFilterState;

    public SettingItem getFilterState() {
        return mFilterState;
    }
    public Boolean expandedFlag;
    public Boolean mSelectedFlag;

    public Boolean getSelectedFlag() {
        return mSelectedFlag;
    }
    public final View dividerView;
    public final TextView titleText;
    public final View checkView;

    public AbstractFilterBinding(Object component, View rootView, View dividerView, TextView titleText, View checkView) {
        // Zero local observable field slots means this binding registers no observables, so view
        // updates depend only on the setters.
        super(component, rootView, 0);
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.checkView = checkView;
    }

    public abstract void setFilterState(SettingItem filterState);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setSelectedFlag(Boolean selectedFlag);

    public abstract void setFilterItem(SettingsViewModel filterItem);
}
