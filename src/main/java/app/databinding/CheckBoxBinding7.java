/*
 * Abstract binding base around a single AppCompatCheckBox with two bindable variables, a CarryType
 * and a StoreListFilterViewModel, each kept in a public field with a getter while subclasses
 * implement the setters. The super call reserves one local observable slot for a subclass to
 * register into.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.catalogue.model2.CarryType;
import app.flow.StoreListFilterViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding7 extends ViewDataBinding {

    public CarryType mSizeOption;

    public CarryType getSizeOption() {
        return mSizeOption;
    }
    public StoreListFilterViewModel mStatusOption;

    public StoreListFilterViewModel getStatusOption() {
        return mStatusOption;
    }
    public final AppCompatCheckBox checkBox;

    public CheckBoxBinding7(Object _bindingComponent, View _root
            , AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, 1);
        this.checkBox = checkBox;
    }

    public abstract void setSizeOption(@Nullable CarryType sizeOption);

    public abstract void setStatusOption(@Nullable StoreListFilterViewModel statusOption);

}
