/*
 * Abstract data-binding base for a toolbar with an action button, binding a SettingsViewModel as
 * the toolbar item through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import account.settings.SettingsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE = 0;
    public final Button actionButton;
    public final Toolbar toolbar;
    /**
     * Null until setToolbarItem runs.
     */
    public SettingsViewModel mToolbarItem;

    public SettingsViewModel getToolbarItem() {
        return mToolbarItem;
    }
    
    public abstract void setToolbarItem(final SettingsViewModel p0);
    
    public AbstractToolbarBinding(final Object o, final View view, final Button actionButton, final Toolbar toolbar) {
        // One observable field slot is reserved for a subclass to register.
        super(o, view, 1);
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
}
