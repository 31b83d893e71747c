package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {


    /**
     * The two constructors take the root and the binding component in opposite orders.
     */
    public PlaceholderBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }



	public PlaceholderBinding(Object bc, View v, TextView text) {
        super(0, v, bc);
	}
}
