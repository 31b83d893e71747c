/*
 * Abstract data-binding base for a detail layout with an icon and two text views. It holds a name,
 * a code and start and end counts, which concrete subclasses store through the abstract setters
 * and push into the views. The getters only read the fields, so each returns null until its setter
 * has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDetailBinding extends ViewDataBinding {
    
    public static final int DEFAULT_VALUE = 0;
    public String mName;

    public String getName() {
        return mName;
    }
    public Integer mStartCount;

    public Integer getStartCount() {
        return mStartCount;
    }
    public final TextView codeView;
    public final ImageView iconView;
    public Integer mEndCount;

    public Integer getEndCount() {
        return mEndCount;
    }
    public final TextView nameView;
    public String mCode;

    public String getCode() {
        return mCode;
    }
    
    public abstract void setCode(final String p0);
    
    public abstract void setStartCount(final Integer p0);
    
    public abstract void setName(final String p0);
    
    public abstract void setEndCount(final Integer p0);
    
    public AbstractDetailBinding(final View root, final ImageView iconView, final TextView codeView, final TextView nameView, final Object bindingComponent) {
        // The bindingComponent arrives last but is passed first to the super constructor, with
        // zero local observable fields, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.codeView = codeView;
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
