/*
 * Abstract base for a binding with title and subtitle text views and two variables, a header and a
 * Boolean flag that may be null. Subclasses implement the setters. The fields and getters hold the
 * current values, and no observable fields are counted.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.catalogue.model.TitleData;

public abstract class TextPairBindingBase extends ViewDataBinding {

    public TitleData mHeader;

    public TitleData getHeader() {
        return mHeader;
    }
    public Boolean mFlagged;

    public Boolean getFlagged() {
        return mFlagged;
    }
    public final TextView titleText;
    public final TextView subtitleText;

    public TextPairBindingBase(Object bindingComponent, View root, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setHeader(TitleData header);

    public abstract void setFlagged(Boolean flagged);
}
