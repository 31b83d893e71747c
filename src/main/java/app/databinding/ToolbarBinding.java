/*
 * Abstract binding that pairs a toolbar with a nested header binding and carries a
 * SettingsViewModel, which subclasses set through setData.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import account.settings.SettingsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final RecyclerBinding10 headerView;

    public final Toolbar toolbar;

    public SettingsViewModel mData;

    public SettingsViewModel getData() {
        return mData;
    }

    public abstract void setData(SettingsViewModel data);

    public ToolbarBinding(Object _bindingComponent, View _root,
            RecyclerBinding10 headerView,
            Toolbar toolbar) {
        // The base class tracks three observable local fields.
        super(_bindingComponent, _root, 3);
        this.headerView = headerView;
        this.toolbar = toolbar;
    }



}
