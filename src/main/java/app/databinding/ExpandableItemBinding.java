/*
 * Abstract binding for a settings row with a title, a subtitle, top and bottom dividers and a
 * constraint layout container. Subclasses implement the four setters for the item, the selected
 * and expanded flags and the view model, and the getters return the matching m-prefixed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import account.settings.SettingItem;
import account.settings.SettingsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableItemBinding extends ViewDataBinding {
    public final View topDivider;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout container;

    public final View bottomDivider;

    public SettingItem mItem;

    public SettingItem getItem() {
        return mItem;
    }
    /**
     * Boxed, so it is null until a value is set.
     */
    public Boolean mSelected;

    public Boolean getSelected() {
        return mSelected;
    }
    public Boolean mExpanded;

    public Boolean getExpanded() {
        return mExpanded;
    }
    public SettingsViewModel mViewModel;

    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(SettingItem item);
    public abstract void setSelected(Boolean selected);
    public abstract void setExpanded(Boolean expanded);
    public abstract void setViewModel(SettingsViewModel viewModel);

    /**
     * The parameter order is root first, then both dividers, then the texts and container, then
     * the component; the base constructor receives the component before the root and tracks one
     * observed field.
     */
    public ExpandableItemBinding(View _root,
            View topDivider,
            View bottomDivider,
            TextView titleText,
            TextView subtitleText,
            ConstraintLayout container,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.bottomDivider = bottomDivider;
    }



}
