/*
 * Binds a web page screen to a WebViewModel. The model's htmlData and pageUrl observables load
 * content into the WebView, and isLoading drives the included progress bar binding. Three included
 * layouts become child bindings. Each is attached with setContainedBinding, receives the model or
 * the loading flag, and is executed, checked for pending work and invalidated together with this
 * binding. Dirty bits from the setter, observable changes and invalidateAll choose which of these
 * steps run in executeBindings.
 */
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WebPageBindingImpl extends WebContentBinding {
   /**
    * Nine binding slots, three of which hold included layouts.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bits read in executeBindings: 2 is htmlData, 8 pageUrl and 0x10 isLoading (slots 1, 3 and 4).
    * 0x20 is the model and 0x40 invalidateAll.
    */
   public long mDirtyFlags = -1L;
   /**
    * Child binding of the included web_navigation layout, at slot 5.
    */
   public final NavigationBinding mNavigationBinding;

   static {
      String[] chatButtonLayouts = {"view_iq_chat_button"};
      // The arguments are the parent slot, the layout names, the slot indices and the layout ids.
      // The chat button layout sits under slot 0 and fills slot 6, the progress bar sits under
      // slot 1 and fills slot 4, and web_navigation sits under slot 2 and fills slot 5.
      sIncludes.setIncludes(0, chatButtonLayouts, new int[]{6}, new int[]{com.dorritor.sg.catalogue.R.layout.view_iq_chat_button});
      String[] progressBarLayouts = {"view_progressbar"};
      sIncludes.setIncludes(1, progressBarLayouts, new int[]{4}, new int[]{com.dorritor.sg.catalogue.R.layout.view_progressbar});
      String[] navigationLayouts = {"web_navigation"};
      sIncludes.setIncludes(2, navigationLayouts, new int[]{5}, new int[]{com.dorritor.sg.catalogue.R.layout.web_navigation});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.app_bar, 7);
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.toolbar, 8);
   }

   public WebPageBindingImpl(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
   }

   // The views are looked up before the base binding is constructed.
   private WebPageBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot 6 becomes bannerView and slot 4 becomes footerView in the base binding.
      super(bindingComponent, view, (CollapsingToolbarLayout) bindings[1], (FabBinding) bindings[6],
            (ProgressBarBinding) bindings[4], (Toolbar) bindings[8], (WebView) bindings[3]);
      AppBarLayout appBar = (AppBarLayout) bindings[7];
      this.collapsingToolbar.setTag(null);
      ViewDataBinding chatButton = this.bannerView;
      if (chatButton != null) {
         // Containing a child ties it to this binding, so the child's rebind requests go through
         // this one.
         setContainedBinding(chatButton);
      }
      ((CoordinatorLayout) bindings[0]).setTag(null);
      ((ConstraintLayout) bindings[2]).setTag(null);
      this.mNavigationBinding = (NavigationBinding) bindings[5];
      if (this.mNavigationBinding != null) {
         setContainedBinding(this.mNavigationBinding);
      }
      ViewDataBinding progressBar = this.footerView;
      if (progressBar != null) {
         setContainedBinding(progressBar);
      }
      this.webView.setTag(null);
      view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slots 0 to 4 with field id 0 set bits 1, 2, 4, 8 and 0x10 in that order.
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
      // 163 is the id that setVariable accepts for the model.
      this.notifyPropertyChanged(163);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      WebViewModel model = this.mModel;
      String htmlData;
      String pageUrl;
      boolean loading;
      // 0x7a combines the full-rebind bit, the model bit and the three observed bits. When none is
      // set, nothing is read and the defaults below apply.
      if ((0x7aL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x62L) != 0L) {
            ObservableField htmlField;
            if (model != null) {
               htmlField = model.htmlData;
            } else {
               htmlField = null;
            }
            // Registration slots 1, 3 and 4 follow the current model's fields. A null model clears
            // them.
            this.updateRegistration(1, htmlField);
            if (htmlField != null) {
               htmlData = (String) htmlField.get();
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
            this.updateRegistration(3, urlField);
            if (urlField != null) {
               pageUrl = (String) urlField.get();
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
            this.updateRegistration(4, loadingField);
            if (loadingField != null) {
               loading = loadingField.get();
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
      if ((dirtyFlags & 0x60L) != 0L) {
         // The children get the model only on a full rebind or a model change, not on observable
         // changes.
         this.bannerView.setItem(model);
         this.mNavigationBinding.setViewModel(model);
      }
      if ((0x70L & dirtyFlags) != 0L) {
         this.footerView.setLoading(loading);
      }
      if ((dirtyFlags & 0x62L) != 0L) {
         WebView webView = this.webView;
         Intrinsics.checkNotNullParameter(webView, "<this>");
         // Null or empty html is skipped, so whatever the WebView already shows stays.
         if (htmlData != null && htmlData.length() != 0) {
            webView.loadData(htmlData, "text/html; charset=utf-8", "utf-8");
         }
      }
      if ((dirtyFlags & 0x68L) != 0L) {
         // A null url leaves the WebView as it is. If both html and url changed in one pass,
         // loadUrl is called after loadData.
         if (pageUrl != null) {
            this.webView.loadUrl(pageUrl);
         }
      }
      // Children are executed now, so their views update in the same pass as this binding.
      executeBindingsOn(this.footerView);
      executeBindingsOn(this.mNavigationBinding);
      executeBindingsOn(this.bannerView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in any child counts as pending work for this binding.
      if (this.footerView.hasPendingBindings()) {
         return true;
      }
      if (this.mNavigationBinding.hasPendingBindings()) {
         return true;
      }
      if (this.bannerView.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns 0x40, which every mask includes. The children are invalidated too, so the whole
         // tree refreshes.
         this.mDirtyFlags = 64L;
      }
      this.footerView.invalidateAll();
      this.mNavigationBinding.invalidateAll();
      this.bannerView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (163 == variableId) {
         setModel((WebViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
