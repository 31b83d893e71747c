/*
 * Abstract binding base for a LinearLayout with a TextView label, whose title string lives in
 * mTitle; subclasses supply setTitle().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the container and label. setTitle() receives the title, and DEFAULT_FLAGS is
 * always 0.
 */
public abstract class TitleLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final LinearLayout container;
    public String mTitle;

    public String getTitle() {
        return mTitle;
    }
    public final TextView label;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameters arrive as root, container, label and binding component, and the component is
     * moved to the front for ViewDataBinding.
     */
    public TitleLayoutBinding(View root, LinearLayout container, TextView label,
            Object viewBinding) {
        super(viewBinding, root, 0);
        this.container = container;
        this.label = label;
    }

    public abstract void setTitle(String title);

}
