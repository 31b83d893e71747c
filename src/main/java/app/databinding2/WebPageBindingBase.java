/*
 * Base binding for a web page layout, holding its link text, toolbar and web view, plus the
 * PaymentWebViewModel that subclasses bind through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listener.PaymentWebViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBindingBase extends ViewDataBinding
{
  public static final int NO_ID = 0;

  public final TextView linkText;
  public final Toolbar toolbar;
  public final WebView webView;
  public PaymentWebViewModel mViewModel;

  public PaymentWebViewModel getViewModel() {
    return mViewModel;
  }

  public WebPageBindingBase(Object component, View view, TextView linkText, Toolbar toolbar, WebView webView)
  {
    // Reserves three observable slots, which WebPageBinding uses for the title, url and
    // start-button fields of the view model.
    super(component, view, 3);
    this.linkText = linkText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(PaymentWebViewModel paramPaymentWebViewModel);
}
