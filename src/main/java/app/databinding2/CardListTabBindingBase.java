/*
 * Base for the tab list binding; it passes the component and root on with no observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardListTabBindingBase extends ViewDataBinding {

    public CardListTabBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
