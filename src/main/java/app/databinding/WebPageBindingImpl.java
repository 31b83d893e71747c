package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.webauth.WebViewModel;
import webview.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a WebViewModel to a web page with three included layouts. Dirty bits: 2 is htmlData, 8 is
 * pageUrl, 0x10 is isLoading, 0x20 is model, and 0x40 means refresh everything.
 */
public final class WebPageBindingImpl extends WebContentBinding {
   /**
    * Nine slots in total; the included layouts fill slots 6 (chat button), 4 (progress bar) and 5
    * (navigation).
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   public final NavigationBinding mNavigationBinding;

   static {
      String[] chatButtonLayouts = {"view_iq_chat_button"};
      sIncludes.a(0, new int[]{6}, new int[]{com.dorritor.sg.catalogue.R.layout.view_iq_chat_button}, chatButtonLayouts);
      String[] progressBarLayouts = {"view_progressbar"};
      sIncludes.a(1, new int[]{4}, new int[]{com.dorritor.sg.catalogue.R.layout.view_progressbar}, progressBarLayouts);
      String[] navigationLayouts = {"web_navigation"};
      sIncludes.a(2, new int[]{5}, new int[]{com.dorritor.sg.catalogue.R.layout.web_navigation}, navigationLayouts);
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.app_bar, 7);
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.toolbar, 8);
   }

   public WebPageBindingImpl(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
   }

   // The views are looked up before the base binding is constructed.
   private WebPageBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // The slot indexes here must agree with sIncludes and sViewsWithIds; slots 7 and 8 come from
      // sViewsWithIds.
      super(bindingComponent, view, (CollapsingToolbarLayout) bindings[1], (ChatButtonBinding) bindings[6],
            (ProgressBarBinding) bindings[4], (Toolbar) bindings[8], (WebView) bindings[3]);
      AppBarLayout appBar = (AppBarLayout) bindings[7];
      this.collapsingToolbar.setTag(null);
      ViewDataBinding chatButton = this.bannerView;
      if (chatButton != null) {
         chatButton.D = this;
      }
      ((CoordinatorLayout) bindings[0]).setTag(null);
      ((ConstraintLayout) bindings[2]).setTag(null);
      this.mNavigationBinding = (NavigationBinding) bindings[5];
      if (this.mNavigationBinding != null) {
         this.mNavigationBinding.D = this;
      }
      ViewDataBinding progressBar = this.footer;
      if (progressBar != null) {
         progressBar.D = this;
      }
      this.webView.setTag(null);
      view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
      this.v();
   }

   /**
    * Field ids 0 to 4 set bits 1, 2, 4, 8 and 0x10. Only fieldId 0 marks anything.
    */
   @Override
   public final boolean A(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     return false;
                  }
                  if (fieldId == 0) {
                     synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        changed = true;
                     }
                  }
                  return changed;
               }
               if (fieldId == 0) {
                  synchronized (this) {
                     this.mDirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setModel(WebViewModel model) {
      this.mModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 0x20L;
      }
      this.k(163);
      this.D();
   }

   @Override
   public final void o() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      WebViewModel model = this.mModel;
      String htmlData;
      String pageUrl;
      boolean loading;
      // 0x7a = 0x40 | 0x20 | 0x10 | 8 | 2. Each field below is reread only when its own bit, the
      // model or a full refresh is pending.
      if ((0x7aL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x62L) != 0L) {
            ObservableField htmlField;
            if (model != null) {
               htmlField = model.htmlData;
            } else {
               htmlField = null;
            }
            this.G(1, htmlField);
            if (htmlField != null) {
               htmlData = (String) htmlField.u;
            } else {
               htmlData = null;
            }
         } else {
            htmlData = null;
         }
         if ((dirtyFlags & 0x68L) != 0L) {
            ObservableField urlField;
            if (model != null) {
               urlField = model.pageUrl;
            } else {
               urlField = null;
            }
            this.G(3, urlField);
            if (urlField != null) {
               pageUrl = (String) urlField.u;
            } else {
               pageUrl = null;
            }
         } else {
            pageUrl = null;
         }
         if ((dirtyFlags & 0x70L) != 0L) {
            ObservableBoolean loadingField;
            if (model != null) {
               loadingField = model.isLoading;
            } else {
               loadingField = null;
            }
            this.G(4, loadingField);
            if (loadingField != null) {
               loading = loadingField.u;
            } else {
               loading = false;
            }
         } else {
            loading = false;
         }
      } else {
         htmlData = null;
         pageUrl = null;
         loading = false;
      }
      // The included chat button and navigation get the model again only when it is replaced or on
      // a full refresh.
      if ((dirtyFlags & 0x60L) != 0L) {
         this.bannerView.setModel(model);
         this.mNavigationBinding.setViewModel(model);
      }
      if ((0x70L & dirtyFlags) != 0L) {
         this.footer.setVisible(loading);
      }
      if ((dirtyFlags & 0x62L) != 0L) {
         WebView webView = this.webView;
         Intrinsics.checkNotNullParameter(webView, "<this>");
         // A null or empty htmlData leaves the page as it is; loadData runs only for a non-empty
         // string.
         if (htmlData != null && htmlData.length() != 0) {
            webView.loadData(htmlData, "text/html; charset=utf-8", "utf-8");
         }
      }
      if ((dirtyFlags & 0x68L) != 0L) {
         // When both html and url change in the same pass, the url load is issued after loadData.
         BindingAdapters.loadUrl(this.webView, pageUrl, null);
      }
      // p() runs on each included binding on every pass, whatever this binding's own dirty bits
      // are.
      this.footer.p();
      this.mNavigationBinding.p();
      this.bannerView.p();
   }

   @Override
   public final boolean t() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.footer.t()) {
         return true;
      }
      if (this.mNavigationBinding.t()) {
         return true;
      }
      if (this.bannerView.t()) {
         return true;
      }
      return false;
   }

   @Override
   public final void v() {
      synchronized (this) {
         // 0x40 forces every branch of o(). The included bindings are reset as well, so the whole
         // tree refreshes.
         this.mDirtyFlags = 64L;
      }
      this.footer.v();
      this.mNavigationBinding.v();
      this.bannerView.v();
      this.D();
   }
}
