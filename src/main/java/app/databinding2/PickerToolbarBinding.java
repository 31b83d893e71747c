/*
 * Abstract binding for the SMS authentication layout. It keeps two included bindings, a toolbar
 * and a SmsAuthViewModel, and leaves storing and binding the model to a subclass's setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.onboarding.SmsAuthViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class PickerToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }
    protected PickerToolbarBinding(Object bindingComponent, View root_, SmsInputBinding pickerView, AbstractSmsAuthFormBinding headerBinding, Toolbar toolbar) {
        // Four local field slots are reserved for the observables a subclass registers.
        super(bindingComponent, root_, 4);
        this.pickerView = pickerView;
        this.headerBinding = headerBinding;
        this.toolbar = toolbar;
    }
    public final SmsInputBinding pickerView;
    public final AbstractSmsAuthFormBinding headerBinding;
    public final Toolbar toolbar;
    public SmsAuthViewModel mViewModel;

    public SmsAuthViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SmsAuthViewModel viewModel);

    /**
     * Inflates lib_payment_fragment_sms_authentication with no binding component; the library
     * picks the concrete class that is returned.
     */
    public static PickerToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.lib_payment_fragment_sms_authentication, root, attachToRoot, null);
    }
}
