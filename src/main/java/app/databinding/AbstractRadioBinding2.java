/*
 * Abstract data-binding base for a single radio button. It binds a StoreType under the store
 * variable and a StoreListFilterViewModel under the color variable, and subclasses implement both
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import app.flow.StoreListFilterViewModel;
import app.catalogue.model2.StoreType;

public abstract class AbstractRadioBinding2 extends ViewDataBinding {

    public StoreType storeSelection;
    public final RadioButton radioButton;
    public StoreListFilterViewModel colorSelection;

    public AbstractRadioBinding2(Object bindingComponent, View view, RadioButton radioButton) {
        // One observable field slot is reserved for a subclass to register.
        super(bindingComponent, view, 1);
        this.radioButton = radioButton;
    }

    public StoreType getStore() {
        return storeSelection;
    }

    public abstract void setStore(StoreType store);

    public StoreListFilterViewModel getColor() {
        return colorSelection;
    }

    public abstract void setColor(StoreListFilterViewModel color);
}
