/*
 * Abstract binding for one text view plus a detail model field. getTextModel returns the field,
 * the setter is left to a subclass, and no observable fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {
    public final TextView textView;
	public ProductDetailViewModel2 mTextModel;

	public ProductDetailViewModel2 getTextModel() {
		return mTextModel;
	}

    public TextBinding2(View v, TextView textTextView, Object component) {
        super(component, v, 0);
        this.textView = textTextView;
    }

    public abstract void setTextModel(ProductDetailViewModel2 obj);
}
