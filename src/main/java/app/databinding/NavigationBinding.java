/*
 * Abstract binding base for the web navigation bar: three image buttons in a ConstraintLayout and
 * a WebViewModel variable held in mViewModel, which the concrete binding sets through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.webauth.WebViewModel;

/**
 * Binding of web_navigation, the web screen's bar of three buttons, bound to the web view model.
 */
public abstract class NavigationBinding extends ViewDataBinding {
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final ConstraintLayout buttonContainer;

    /**
     * getViewModel returns this field, which this class never assigns.
     */
    public WebViewModel mViewModel;

    public WebViewModel getViewModel() {
        return mViewModel;
    }

    public NavigationBinding(Object bindingComponent, View root, ImageButton firstButton,
            ImageButton secondButton, ImageButton thirdButton, ConstraintLayout buttonContainer) {
        // Three observable local fields are reserved for the subclass to track.
        super(bindingComponent, root, 3);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.buttonContainer = buttonContainer;
    }

    public abstract void setViewModel(WebViewModel viewModel);
}
