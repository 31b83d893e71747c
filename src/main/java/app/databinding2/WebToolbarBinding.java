/*
 * Base that keeps the app bar, included progress binding, toolbar and web view of a web page
 * layout, plus the view model that its subclass binds. setViewModel is left to the subclass so it
 * can set dirty bits and schedule a pass.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;
import dpay.DocomoRegistrationViewModel;

public abstract class WebToolbarBinding extends ViewDataBinding {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public WebToolbarBinding(Object bindingComponent, View root, AppBarLayout appBar,
                             BooleanLoadingBinding progress,
                             Toolbar toolbar, WebView webView) {
        // Tells the library to keep five observed-field slots, which are the slots 0 to 4 that the
        // subclass registers.
        super(bindingComponent, root, 5);
        this.appBar = appBar;
        this.progress = progress;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Set by the subclass's setViewModel, and getViewModel returns it unchanged.
     */
    public DocomoRegistrationViewModel mViewModel;

    public DocomoRegistrationViewModel getViewModel() {
        return mViewModel;
    }

    public final AppBarLayout appBar;
    public final BooleanLoadingBinding progress;

    public final Toolbar toolbar;
    public final WebView webView;

    public abstract void setViewModel(DocomoRegistrationViewModel viewModel);

    public static WebToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the web page layout with no binding component.
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.lib_payment_fragment_dpay_registration_web, root, attachToRoot, null);
    }
}
