/*
 * Declares a binding that holds a Button and a TextView plus two bound variables, a StoreListItem
 * and a StoreListViewModel. Subclasses implement both setters and read the m-prefixed fields when
 * they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.store.StoreListItem;
import app.store.selection2.StoreListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {

    public StoreListItem mFilterItem;

    public StoreListItem getFilterItem() {
        return mFilterItem;
    }

    public StoreListViewModel mStoreItem;

    public StoreListViewModel getStoreItem() {
        return mStoreItem;
    }
    public final Button actionButton;
    public final TextView labelText;

    public ButtonTextBinding2(Object component, View root, Button actionButton, TextView labelText) {
        // Zero observable local fields are reserved, so neither variable is watched for field
        // changes.
        super(component, root, 0);
        this.actionButton = actionButton;
        this.labelText = labelText;
    }

    public abstract void setFilterItem(StoreListItem filterItem);

    public abstract void setStoreItem(StoreListViewModel storeItem);
}
