package app.databinding;

import android.view.View;

import app.store.selection2.StoreListViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * The view handler is fixed at construction. Subclasses implement bindData.
 */
public abstract class WidgetBinding extends ViewDataBinding {

    public StoreListViewModel viewModel;
    public final ViewHandler viewHandler;

    public WidgetBinding(Object component, View view, ViewHandler viewHandler) {
        super(component, view, 1);
        this.viewHandler = viewHandler;
    }

    public abstract void bindData(StoreListViewModel viewData);

}
