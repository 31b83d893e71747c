/*
 * Abstract binding holding a button, a text view and a detail model field. The model setter is
 * left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final Button button;
	public final TextView textView;
	public ProductDetailViewModel2 mModel;

	/**
	 * Only returns mModel; nothing in this class assigns it.
	 */
	public ProductDetailViewModel2 getModel() {
		return mModel;
	}

    public ButtonTextBinding(View v, Button button, TextView textView, Object component) {
        // The count of 2 reserves two local observable field slots that a subclass can register
        // against.
        super(component, v, 2);
        this.textView = textView;
        this.button = button;
    }

    public abstract void setModel(ProductDetailViewModel2 obj);
}
