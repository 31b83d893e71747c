/*
 * Binds a store banner to a MembershipViewModel. The caption switches between a fixed
 * recommendation string and a store-specific one, depending on the model's optInState. Tapping the
 * container emits PERSONALIZED_STORE_BANNER on memberMenuClicks. optInState and noteState are
 * observed in registration slots 1 and 0. Their changes, a new model or invalidateAll set dirty
 * bits, which executeBindings turns into caption and listener updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.catalogue.factory.BannerType;
import app.catalogue.factory.MembershipViewModel;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoreBannerBindingImpl extends CaptionBinding implements ClickListener.ClickHandler {
   /**
    * Only the store icon is found by id, at slot 2, and it has no binding.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits: 1 is noteState, 2 optInState, 4 the model and 8 invalidateAll. 0x10 and 0x20 are set
    * only inside executeBindings, to record which opt-in branch was taken.
    */
   public long mDirtyFlags = -1L;
   public final LinearLayout container;
   public final ClickListener mCallback1;

   static {
      sViewsWithIds.put(R.id.icon_personalized_store, 2);
   }

   public StoreBannerBindingImpl(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
   }

   // The views are looked up before the base binding is constructed.
   private StoreBannerBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(view, (TextView) bindings[1], bindingComponent);
      ImageView storeIcon = (ImageView) bindings[2];
      this.container = (LinearLayout) bindings[0];
      this.container.setTag(null);
      this.captionText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // onClick ignores the source id, so every click is handled the same way.
      this.mCallback1 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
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
   public final void setModel(MembershipViewModel model) {
      this.mModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(167);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      // The model is read at click time, so whichever model is current receives the event. Without
      // a model, nothing is emitted.
      MembershipViewModel model = this.mModel;
      if (model != null) {
         model.memberMenuClicks.onNext(BannerType.PERSONALIZED_STORE_BANNER);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      MembershipViewModel model = this.mModel;
      // 0xf covers every externally set bit, so any change re-evaluates the opt-in state.
      long modelDirty = dirtyFlags & 0xfL;
      String caption = null;
      boolean optedIn;
      if (modelDirty != 0L) {
         ObservableField optInField;
         if (model != null) {
            optInField = model.optInState;
         } else {
            optInField = null;
         }
         // Slot 1 is re-pointed at the current model's optInState, or cleared when there is no
         // model.
         this.updateRegistration(1, optInField);
         // safeUnbox turns a null value or a missing field into false, which selects the fixed
         // recommendation text.
         optedIn = ViewDataBinding.safeUnbox(optInField != null ? (Boolean) optInField.get() : null);
         if (modelDirty != 0L) {
            if (optedIn) {
               // 0x20 marks the opted-in branch, the only case in which noteState is read.
               dirtyFlags |= 0x20L;
            } else {
               dirtyFlags |= 0x10L;
            }
         }
      } else {
         optedIn = false;
      }
      String storeText;
      if ((0x20L & dirtyFlags) != 0L) {
         ObservableField storeField;
         if (model != null) {
            storeField = model.noteState;
         } else {
            storeField = null;
         }
         // noteState is registered only on passes where the opt-in state is true.
         this.updateRegistration(0, storeField);
         String storeName = storeField != null ? (String) storeField.get() : null;
         // Example: opted in with a noteState of "Central", the caption becomes the store
         // recommendation string formatted with "Central".
         storeText = this.captionText.getResources()
               .getString(R.string.text_personalization_recommendation_from_store, storeName);
      } else {
         storeText = null;
      }
      long captionDirty = 0xfL & dirtyFlags;
      if (captionDirty != 0L) {
         // When opted out the caption is always the fixed string. When opted in it is storeText.
         caption = !optedIn ? this.captionText.getResources()
               .getString(R.string.text_personalization_frequently_visited_store_reccommend_infomation) : storeText;
      }
      if ((dirtyFlags & 8L) != 0L) {
         // The listener is attached only on a full rebind.
         this.container.setOnClickListener(this.mCallback1);
      }
      if (captionDirty != 0L) {
         TextViewBindingAdapter.setText(this.captionText, caption);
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
         // Bit 8 is also in mask 0xf, so a full rebind recomputes the caption as well.
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (167 == variableId) {
         setModel((MembershipViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
