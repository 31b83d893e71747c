/*
 * Abstract binding base for a check box and an action button driven by a StoreInventoryViewModel,
 * which subclasses assign through setModel. The super call reserves one local observable slot, and
 * the static inflate method builds an instance from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import app.flow.StoreInventoryViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class CheckBoxButtonBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final CheckBox checkBox;
    public StoreInventoryViewModel mModel;

    public StoreInventoryViewModel getModel() {
        return mModel;
    }

    public final Button actionButton;

    public abstract void setModel(@Nullable StoreInventoryViewModel model);

    public CheckBoxButtonBinding(Object bindingComponent, View _root
            , CheckBox checkBox
            , Button actionButton) {
        super(bindingComponent, _root, 1);
        this.checkBox = checkBox;
        this.actionButton = actionButton;
    }

    /**
     * Inflates the dialog_store_inventory_purchase layout with no binding component. The result is
     * cast to this type, so that layout has to produce a binding of this class.
     */
    public static CheckBoxButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_store_inventory_purchase, root, attachToRoot, null);
    }
}
