/*
 * Abstract binding base holding the layout's FlexboxLayout in a final field, and the 0 passed up
 * means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FlexboxBinding2 extends ViewDataBinding {

    public final FlexboxLayout flexboxLayout;

    public FlexboxBinding2(Object object, View view, FlexboxLayout flexboxLayout) {
        super(object, view, 0);
        this.flexboxLayout = flexboxLayout;
    }
}
