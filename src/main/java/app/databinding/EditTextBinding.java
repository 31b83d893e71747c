/*
 * Holds a text input and its surrounding LinearLayout, bound to a StoreListFilterViewModel through
 * the abstract setSearchField and read back with getSearchField.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.flow.StoreListFilterViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
    public final EditText textInput;
    public final LinearLayout textInputLayout;
    public EditTextBinding(Object unused, View root, EditText textInput, LinearLayout textInputLayout) {
        // Up to three observable local fields can be registered by a subclass.
        super(unused, root, 3);
        this.textInput = textInput;
        this.textInputLayout = textInputLayout;
    }
    public abstract void setSearchField(StoreListFilterViewModel newValue);
    public StoreListFilterViewModel mSearchField;

    public StoreListFilterViewModel getSearchField() {
        return mSearchField;
    }
}
