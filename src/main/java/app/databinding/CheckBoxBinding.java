/*
 * Abstract base for a binding that exposes one AppCompatCheckBox and a Boolean checked value;
 * subclasses implement setChecked, and getChecked returns whatever mChecked holds, which is null
 * until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public Boolean mChecked;

    public Boolean getChecked() {
        return mChecked;
    }
    @NonNull
    public final AppCompatCheckBox checkBox;

    public CheckBoxBinding(@Nullable final Object bindingComponent, @NonNull final View root, final AppCompatCheckBox checkBox) {
        // Passes 0 as the count of observable fields this binding registers.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
    }

    public abstract void setChecked(final Boolean checked);

}
