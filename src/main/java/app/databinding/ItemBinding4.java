/*
 * Base binding with no views of its own, only a UseCaseViewModel item whose setter subclasses
 * implement; it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import viewmodel.UseCaseViewModel;

public abstract class ItemBinding4 extends ViewDataBinding {

    public UseCaseViewModel mItem;

    public UseCaseViewModel getItem() {
        return mItem;
    }

    public ItemBinding4(Object component, View view) {
        super(component, view, 0);
    }

    public abstract void setItem(UseCaseViewModel useCaseViewModel);
}
