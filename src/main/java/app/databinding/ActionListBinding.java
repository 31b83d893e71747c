/*
 * Abstract binding for a layout holding one RecyclerView. It declares no observable fields to the
 * ViewDataBinding base and leaves the flag and model setters, and onAction, to a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ActionListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
	public Boolean mFlag;

	public Boolean getFlag() {
		return mFlag;
	}

    public ActionListBinding(Object component, View v, RecyclerView recyclerView) {
        super(component, v, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void onAction();

    public abstract void setFlag(Boolean obj);

    public abstract void setModel(ProductDetailViewModel2 obj);
}
