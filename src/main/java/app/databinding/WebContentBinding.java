/*
 * Abstract binding for a web screen: a collapsing toolbar, a toolbar, a WebView, and two included
 * bindings (a FabBinding and a ProgressBarBinding). It carries a WebViewModel variable and
 * reserves five observable slots. Its static inflate builds the fragment_web layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.webauth.WebViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
   public static final int NONE;
   public final CollapsingToolbarLayout collapsingToolbar;
   public final FabBinding bannerView;
   public final ProgressBarBinding footerView;
   public final Toolbar toolbar;
   public final WebView webView;
   public WebViewModel mModel;

   public WebViewModel getModel() {
      return mModel;
   }

   static {
      NONE = 0;
   }

   /**
    * The included bindings are passed already built, so this binding holds their binding objects
    * rather than their root views.
    */
   public WebContentBinding(Object bindingComponent, View view, CollapsingToolbarLayout collapsingToolbar, FabBinding bannerView, ProgressBarBinding footerView, Toolbar toolbar, WebView webView) {
      super(bindingComponent, view, 5);
      this.collapsingToolbar = collapsingToolbar;
      this.bannerView = bannerView;
      this.footerView = footerView;
      this.toolbar = toolbar;
      this.webView = webView;
   }

   public abstract void setModel(WebViewModel model);

   // The web screen names the included chat button layout by its role.
   public FabBinding getIxtaVoLayout() {
      // Returns the same FabBinding object as the bannerView field.
      return bannerView;
   }

   public static WebContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      // Passes a null binding component, and root and attachToRoot are handed straight to
      // inflateInternal.
      return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.fragment_web, root, attachToRoot, null);
   }
}
