/*
 * Binds one selectable gender option in onboarding: the row shows the option's name and a black or
 * disabled frame depending on its selected state, and tapping it toggles that state in the shared
 * OnboardingViewModel. setDetail and setItem store the option and the model, set dirty bits and
 * request a rebind. executeBindings redraws from the option, and onClick updates the model's
 * selected genders, re-inserts the option to trigger its redraw, and resets and refetches the data
 * for the later steps.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import app.onboarding2.OnboardingGenderBusinessModel;
import callback.ClickListener;
import onboarding2.OnboardingStep.Companion.Gender;
import onboarding2.OnboardingViewModel;

import java.util.ArrayList;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SelectableItemBinding5 extends ItemDetailBindingBase implements ClickListener.ClickHandler {
   /**
    * Bits: 1 option changed, 2 model changed, 4 full invalidation; 8/16 record the unselected or
    * selected frame. The constructor's invalidateAll replaces the initial -1 with 4.
    */
   private long mDirtyFlags = -1L;
   private final ClickListener clickListener;

   public SelectableItemBinding5(View view, DataBindingComponent component) {
      // Both views, root and title, are found by their tags, so no id map is passed.
      this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, null));
   }

   private SelectableItemBinding5(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view, (TextView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.titleView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.clickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // This binding registers no observables, so field changes never require a rebind.
      return false;
   }

   @Override
   public final void setDetail(OnboardingGenderBusinessModel detail) {
      this.mDetail = detail;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(77);
      this.requestRebind();
   }

   @Override
   public final void setItem(OnboardingViewModel item) {
      this.mItem = item;
      synchronized (this) {
         // Bit 2 is in no executeBindings mask, so a new model redraws nothing; the model is only
         // read by onClick.
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(163);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      OnboardingGenderBusinessModel detail = this.mDetail;
      OnboardingViewModel item = this.mItem;
      if (item != null) {
         // An option that is not in the model's gender list is ignored, leaving all state
         // unchanged.
         int index = item.getGenderList().indexOf(detail);
         if (index >= 0) {
            boolean selected = !detail.isSelected();
            detail.setSelected(selected);
            ArrayList list = item.getSelectedGenders();
            // The option's int name is matched against each Gender's type; selecting adds the
            // first match to selectedGenders and deselecting removes it, and with no match nothing
            // is added.
            int type = detail.getGenderName();
            if (selected) {
               Gender found = null;
               for (Gender gender : Gender.values()) {
                  if (gender.getType() == type) {
                     found = gender;
                     break;
                  }
               }
               if (found != null) {
                  list.add(found);
               }
            } else {
               Gender removed = null;
               for (Gender gender : Gender.values()) {
                  if (gender.getType() == type) {
                     removed = gender;
                     break;
                  }
               }
               list.remove(removed);
            }

            // replace the entry so the list item gets rebound
            item.getGenderList().remove(index);
            item.getGenderList().add(index, detail);
            // The index is emitted so observers of positionSubject can refresh that position.
            item.getPositionSubject().onNext(index);
            // Continue is enabled while at least one gender is selected: selecting one when none
            // are selected makes the list size 1 and enables it, and deselecting it again disables
            // it.
            item.getNextEnabled().set(!list.isEmpty());
            // Category and fashion-taste choices follow from the genders, so both are cleared and
            // both lists are fetched again.
            item.getGenderSelections().clear();
            item.getFashionTasteSelections().clear();
            item.fetchCategories();
            item.fetchFashionTastes();
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      OnboardingGenderBusinessModel detail = this.mDetail;
      // 5 combines option change and invalidation; a model change alone skips the redraw.
      long detailFlags = dirtyFlags & 5L;
      int value = 0;
      Drawable background;
      if (detailFlags != 0L) {
         int genderName;
         if (detail != null) {
            // value first holds the selected state that picks the frame, then is reused for the
            // name, which the int overload of setText takes as a string resource id.
            value = detail.isSelected() ? 1 : 0;
            genderName = detail.getGenderName();
         } else {
            genderName = 0;
         }

         if (detailFlags != 0L) {
            dirtyFlags |= value != 0 ? 16L : 8L;
         }

         background = AppCompatResources.getDrawable(this.titleView.getContext(),
               value != 0 ? R.drawable.frame_stroke_black : R.drawable.frame_stroke_black_disable);
         value = genderName;
      } else {
         background = null;
      }

      if ((dirtyFlags & 5L) != 0L) {
         this.titleView.setBackground(background);
         this.titleView.setText(value);
      }

      if ((dirtyFlags & 4L) != 0L) {
         // Attached only on full invalidation, since the listener object never changes.
         this.titleView.setOnClickListener(this.clickListener);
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
         // Overwrites the flags with bit 4 alone; 4 is in both masks, so the next pass redraws the
         // row and attaches the listener.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Id 77 goes to setDetail and 163 to setItem; any other id returns false.
      if (77 == variableId) {
         setDetail((OnboardingGenderBusinessModel) variable);
      } else if (163 == variableId) {
         setItem((OnboardingViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
