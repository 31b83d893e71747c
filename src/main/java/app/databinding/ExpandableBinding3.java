/*
 * Abstract base for bindings that hold an expandable layout, a view stub holder, a text view and
 * an image view, plus two Boolean variables, expanded and visible, whose setters subclasses
 * implement. The getters return the last values those setters stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import net.cachapa.expandablelayout.ExpandableLayout;
import androidx.databinding.ViewStubProxy;

public abstract class ExpandableBinding3 extends ViewDataBinding {
    public Boolean mExpanded;

    public Boolean getExpanded() {
        return mExpanded;
    }
    public final ExpandableLayout expandableLayout;
    public final ViewStubProxy holder;
    public Boolean mVisible;

    public Boolean getVisible() {
        return mVisible;
    }
    public final TextView textView;
    public final ImageView imageView;

    public abstract void setExpanded(Boolean bool);

    public abstract void setVisible(Boolean bool);

    public ExpandableBinding3(Object obj, View view, ViewStubProxy holder, ExpandableLayout expandableLayout2, TextView textView2, ImageView imageView2) {
        // Zero local observable slots are reserved for this binding.
        super(obj, view, 0);
        this.holder = holder;
        this.expandableLayout = expandableLayout2;
        this.textView = textView2;
        this.imageView = imageView2;
    }
}
