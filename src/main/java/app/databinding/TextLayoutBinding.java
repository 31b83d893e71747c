/*
 * Holds a TextView inside a ConstraintLayout and an int count that subclasses store through
 * setCount. Because the count is a primitive, it reads 0 until set and cannot be null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout layout;

    public final TextView textView;

    public int mCount;

    public int getCount() {
        return mCount;
    }

    public TextLayoutBinding(Object obj, View view, TextView textView2, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.textView = textView2;
        this.layout = constraintLayout;
    }

    public abstract void setCount(int i);
}
