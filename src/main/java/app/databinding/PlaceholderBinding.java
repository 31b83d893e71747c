/*
 * Abstract binding with no view fields or variables, built through either of two constructors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {


    /**
     * Takes the root first and the component last, unlike the other constructor.
     */
    public PlaceholderBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }



	public PlaceholderBinding(Object bc, View v, TextView text) {
        super(bc, v, 0);
	}
}
