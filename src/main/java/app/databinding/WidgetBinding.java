/*
 * Abstract holder that keeps a nested SearchInputBinding passed in by a subclass. The subclass
 * implements bindData to take the list view model.
 */
package app.databinding;

import android.view.View;

import app.store.selection2.StoreListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetBinding extends ViewDataBinding {

    public StoreListViewModel viewData;
    public final SearchInputBinding handler;

    public WidgetBinding(Object component, View view, SearchInputBinding handler) {
        super(component, view, 1);
        this.handler = handler;
    }

    public abstract void bindData(StoreListViewModel viewData);

}
