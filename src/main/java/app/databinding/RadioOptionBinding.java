/*
 * Abstract binding for a selectable settings row made of a background, a radio button, a text and
 * a separator. Its variables are an option, selected and enabled flags, and a settings view model,
 * and subclasses implement their setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.settings.IxtaVoOption;
import app.settings.IxtaVoSettingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public final View background;

    public final android.widget.RadioButton radioButton;

    public final TextView menuText;

    public final View separator;

    /**
     * Read through getOption and written by setOption.
     */
    public IxtaVoOption menu;

    public IxtaVoOption getOption() {
        return menu;
    }
    public Boolean mSelected;

    public Boolean getSelected() {
        return mSelected;
    }
    public Boolean mEnabled;

    public Boolean getEnabled() {
        return mEnabled;
    }
    public IxtaVoSettingViewModel mSelectedOption;

    public IxtaVoSettingViewModel getSelectedOption() {
        return mSelectedOption;
    }

    public abstract void setOption(IxtaVoOption option);
    public abstract void setSelected(Boolean selected);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setSelectedOption(IxtaVoSettingViewModel selectedOption);

    /**
     * The parameter order differs from the field order: the separator comes before the radio
     * button and the text, and the component comes last.
     */
    public RadioOptionBinding(View _root,
            View background,
            View separator,
            android.widget.RadioButton radioButton,
            TextView menuText,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.background = background;
        this.radioButton = radioButton;
        this.menuText = menuText;
        this.separator = separator;
    }



}
