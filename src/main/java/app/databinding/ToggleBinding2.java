/*
 * Abstract binding with no view fields and one enabled flag, which subclass setters store and
 * getEnabled returns, null until set.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding2 extends ViewDataBinding {

    public Boolean mEnabled;

    public Boolean getEnabled() {
        return mEnabled;
    }

    public ToggleBinding2(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setEnabled(Boolean enabled);
}
