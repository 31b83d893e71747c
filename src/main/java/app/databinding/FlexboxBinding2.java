package app.databinding;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

import c1.v_2;

/**
 * Holds the flexbox view supplied by a subclass; it declares no bound variables.
 */
public abstract class FlexboxBinding2 extends v_2 {

    public final FlexboxLayout flexboxLayout;

    public FlexboxBinding2(Object object, View view, FlexboxLayout flexboxLayout) {
        super(0, view, object);
        this.flexboxLayout = flexboxLayout;
    }
}
