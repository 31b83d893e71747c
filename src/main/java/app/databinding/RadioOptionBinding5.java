/*
 * Abstract binding base for one radio option row. It holds container, divider, radio button and
 * label views, plus variables for a VideoSettingViewModel, a VideoSetting2 and selected and
 * enabled flags, each assigned by a subclass through its abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.settings.VideoSetting2;
import app.settings.VideoSettingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding5 extends ViewDataBinding {

    public final android.view.View container;
    public final android.widget.RadioButton radioButton;
    public final android.widget.TextView label;
    public final android.view.View divider;

    /**
     * Assigned by subclasses through setOptionB.
     */
    public app.settings.VideoSettingViewModel selectedSize;
    public abstract void setOptionB(@Nullable app.settings.VideoSettingViewModel selectedSize);


    /**
     * Assigned by subclasses through setOptionA.
     */
    public app.settings.VideoSetting2 selectedColor;
    public abstract void setOptionA(@Nullable app.settings.VideoSetting2 selectedColor);


    public Boolean selectedFlag;
    public Boolean enabledFlag;

    public abstract void setSelected(@Nullable Boolean selectedFlag);

    public abstract void setEnabled(@Nullable Boolean enabledFlag);

    public Boolean selected;
    /**
     * Takes the root first and the binding component last; the views arrive as container, divider,
     * radio button, then label.
     */
    public RadioOptionBinding5(View _root
            , android.view.View container
            , android.view.View divider
            , android.widget.RadioButton radioButton
            , android.widget.TextView label
            , Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.divider = divider;
        this.label = label;
        this.radioButton = radioButton;
    }

}
