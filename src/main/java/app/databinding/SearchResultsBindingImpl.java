/*
 * Binds a search results screen to a FilterViewModel and a FilterCategory. executeBindings reads
 * the model's initialized, hasSelection and pageIndex observables to drive the progress bar, the
 * title's colour and clickability, and the result count subtitle. It takes the empty text from the
 * category's title. Setters and observable changes each OR a bit into mDirtyFlags and request a
 * rebind, and executeBindings then touches only the views whose masks intersect those bits. Clicks
 * come back through onClick, which dispatches on the callback's source id to the current user
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingsKt;
import callback.ClickListener;
import filter.FilterCategory;
import filter.ui.FilterViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlin.Unit;

public final class SearchResultsBindingImpl extends ListScreenBinding2 implements ClickListener.ClickHandler {
   /**
    * Maps the ids of views that carry no binding expression to their slots in the bindings array,
    * indices 6 to 9, after the root at 0 and the bound views at 1 to 5.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Dirty bits: 1 is initialized, 2 is hasSelection and 4 is pageIndex (observables registered in
    * slots 0 to 2). 8 is the user model, 0x10 the category and 0x20 a full rebind from
    * invalidateAll.
    */
   public long mDirtyFlags = -1L;
   /**
    * Click handlers are routed back to onClick with source id 2 for the action button and 1 for
    * the title text.
    */
   public final ClickListener mCallback2;
   public final ClickListener mCallback1;

   static {
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.headerView, 6);
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.section, 7);
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.bottomView, 8);
      sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.snackbarView, 9);
   }

   public SearchResultsBindingImpl(View view, DataBindingComponent bindingComponent) {
      // Ten slots: the root at 0, bound views 1 to 5 found through their tags, and the four ids
      // above.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
   }

   // The views are looked up before the base binding is constructed.
   private SearchResultsBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(view, (Button) bindings[3], (ProgressBar) bindings[5], (TextView) bindings[2], (TextView) bindings[4],
            (TextView) bindings[1], (ConstraintLayout) bindings[0], (CoordinatorLayout) bindings[9],
            (RecyclerView) bindings[7], bindingComponent);
      ConstraintLayout bottomView = (ConstraintLayout) bindings[8];
      ConstraintLayout headerView = (ConstraintLayout) bindings[6];
      this.actionButton.setTag(null);
      this.titleText.setTag(null);
      this.contentLayout.setTag(null);
      this.subtitleText.setTag(null);
      this.progressBar.setTag(null);
      this.emptyText.setTag(null);
      // Tagging the root with this binding lets the binding be found again from the view.
      view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
      this.mCallback2 = new ClickListener(this, 2);
      this.mCallback1 = new ClickListener(this, 1);
      // Sets only the 0x20 bit. The first executeBindings then refreshes every view.
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Turns a change in a registered observable into its dirty bit: slot 0 to bit 1, slot 1 to
      // bit 2 and slot 2 to bit 4. This happens only for field id 0, the whole-value change.
      // Anything else returns false, so no rebind is requested.
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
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
   public final void setSecondModel(FilterCategory category) {
      this.mSecondModel = category;
      synchronized (this) {
         // 0x10 affects only the empty text, because 0x30 is the only mask that includes it.
         this.mDirtyFlags |= 0x10L;
      }
      this.notifyPropertyChanged(159);
      this.requestRebind();
   }

   @Override
   public final void setUserModel(FilterViewModel model) {
      this.mUserModel = model;
      synchronized (this) {
         // Bit 8 is in every model mask (0x29, 0x2a and 0x2c), so a new model rereads and
         // re-registers all three observables.
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(167);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      if (sourceId != 1) {
         if (sourceId == 2) {
            FilterViewModel model = this.mUserModel;
            if (model != null) {
               model.applied.onNext(app.config2.SingletonHolder.Companion);
            }
         }
      } else {
         FilterViewModel model = this.mUserModel;
         if (model != null) {
            model.clearSelections(false);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Flags are copied and cleared under the lock, so changes that arrive during the pass set
         // fresh bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      FilterViewModel model = this.mUserModel;
      FilterCategory category = this.mSecondModel;
      int titleResId = 0;
      boolean initialized;
      boolean hasSelection;
      int titleColor;
      String resultCount;
      // 0x2f is the union of the three model masks. When none of bits 1, 2, 4, 8 or 0x20 is set,
      // the observables are not read and the defaults below apply.
      if ((0x2fL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x29L) != 0L) {
            ObservableBoolean initializedField;
            if (model != null) {
               initializedField = model.initialized;
            } else {
               initializedField = null;
            }
            // Registering in slot 0 replaces any earlier observable there, so the old model's
            // field stops reaching onFieldChange. A null observable unregisters the slot.
            this.updateRegistration(0, initializedField);
            if (initializedField != null) {
               initialized = initializedField.get();
            } else {
               initialized = false;
            }
         } else {
            initialized = false;
         }
         long selectionDirty = dirtyFlags & 0x2aL;
         if (selectionDirty != 0L) {
            ObservableBoolean selectionField;
            if (model != null) {
               selectionField = model.getHasSelection();
            } else {
               selectionField = null;
            }
            this.updateRegistration(1, selectionField);
            if (selectionField != null) {
               hasSelection = selectionField.get();
            } else {
               hasSelection = false;
            }
            if (selectionDirty != 0L) {
               dirtyFlags |= hasSelection ? 128L : 64L;
            }
            TextView colorTarget;
            int colorResId;
            // Example: with a selection present the title gets secondary_teal and becomes
            // clickable. With none it gets tertiary_gray_150 and its click is disabled through
            // setOnClick below.
            if (hasSelection) {
               colorTarget = this.titleText;
               colorResId = com.dorritor.sg.catalogue.R.color.secondary_teal;
            } else {
               colorTarget = this.titleText;
               colorResId = com.dorritor.sg.catalogue.R.color.tertiary_gray_150;
            }
            titleColor = ViewDataBinding.getColorFromResource(colorTarget, colorResId);
         } else {
            hasSelection = false;
            titleColor = 0;
         }
         if ((dirtyFlags & 0x2cL) != 0L) {
            ObservableInt pageIndexField;
            if (model != null) {
               pageIndexField = model.getPageIndex();
            } else {
               pageIndexField = null;
            }
            this.updateRegistration(2, pageIndexField);
            // With no model the count is 0, so the subtitle still shows the formatted
            // text_search_result_num string with 0 rather than being cleared.
            int count = pageIndexField != null ? pageIndexField.get() : 0;
            resultCount = this.subtitleText.getResources()
                  .getString(com.dorritor.sg.catalogue.R.string.text_search_result_num, Integer.valueOf(count));
         } else {
            resultCount = null;
         }
      } else {
         initialized = false;
         hasSelection = false;
         titleColor = 0;
         resultCount = null;
      }
      long categoryDirty = 0x30L & dirtyFlags;
      // titleResId stays 0 when the category is null.
      if (categoryDirty != 0L && category != null) {
         titleResId = category.getTitle();
      }
      if ((0x20L & dirtyFlags) != 0L) {
         Button button = this.actionButton;
         // Bound only on a full rebind, since the callback object never changes.
         ViewBindingsKt.setClickListenerOrHide(button, this.mCallback2);
      }
      if ((0x2aL & dirtyFlags) != 0L) {
         this.titleText.setTextColor(titleColor);
         // The third argument is the clickable flag, so the title responds to clicks only while
         // hasSelection is true.
         ViewBindingAdapter.setOnClick(this.titleText, this.mCallback1, hasSelection);
      }
      if ((0x2cL & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleText, resultCount);
      }
      if ((dirtyFlags & 0x29L) != 0L) {
         // The progress bar's visibility follows initialized, with null passed for the two
         // optional arguments.
         ViewBindingsKt.animateVisibility(this.progressBar, initialized, null, null);
      }
      if (categoryDirty != 0L) {
         this.emptyText.setText(titleResId);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, so earlier bits are dropped. 0x20 is in every mask, so the
         // next pass redoes every view.
         this.mDirtyFlags = 32L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 159 and 167 are the same ids the setters pass to notifyPropertyChanged. Any other id is
      // refused with false.
      if (159 == variableId) {
         setSecondModel((FilterCategory) variable);
      } else if (167 == variableId) {
         setUserModel((FilterViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
