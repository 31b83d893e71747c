/*
 * Abstract binding holding one text view as titleText, with no variables and no observable slots;
 * its static LAYOUT_ID is set to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public final TextView titleText;

    public SingleTextBinding2(Object obj, View view, TextView title) {
        super(obj, view, 0);
        this.titleText = title;
    }

    public static final int LAYOUT_ID;

    static { LAYOUT_ID = 0; }
}
