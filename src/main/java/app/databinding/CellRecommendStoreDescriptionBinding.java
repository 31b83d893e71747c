/*
 * Abstract binding for a recommended-store cell with a Button, a ConstraintLayout and a
 * StoreSearchViewModel held in listener; the subclass supplies setChoice. The field named root is
 * the passed layout, not the binding's root view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.flow.StoreSearchViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CellRecommendStoreDescriptionBinding extends ViewDataBinding {

    public StoreSearchViewModel listener;
    public final Button frameLayout;
    public final ConstraintLayout root;

    public CellRecommendStoreDescriptionBinding(View _root, Button frameLayout, ConstraintLayout root, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);

        this.frameLayout = frameLayout;
        this.root = root;
    }

    public abstract void setChoice(StoreSearchViewModel item);
}
