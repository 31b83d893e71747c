/*
 * Abstract binding that only keeps final references to three radio buttons and two labels handed
 * in by a concrete subclass; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRadioBinding extends ViewDataBinding {
    public final TextView firstLabel;
    public final RadioButton firstRadio;
    public final TextView secondLabel;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;

    public AbstractRadioBinding(Object obj, View view, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, TextView textView, TextView textView2) {
        // A localFieldCount of 0 means ViewDataBinding tracks no observable fields for this
        // layout.
        super(obj, view, 0);
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
        this.thirdRadio = radioButton3;
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }
}
