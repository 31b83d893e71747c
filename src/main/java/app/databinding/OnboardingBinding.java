/*
 * Drives the onboarding screen's continue button from an OnboardingViewModel and moves the pager
 * forward when the button is tapped. setViewModel, and changes to two observed ObservableBooleans,
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads the model's
 * notificationPageVisible and nextEnabled values, registers them for change callbacks, and sets
 * the button's label, background and enabled state. A click goes through clickListener to onClick,
 * which sends tracking events for the current step and advances the ViewPager2, except on the
 * notification step, where it starts the consent use case instead.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dorritor.sg.catalogue.R;

import app.onboarding2.OnboardingFashionTasteBusinessModel;
import callback.ClickListener;
import onboarding2.CategoryGaLabelMapper;
import onboarding2.CompletedSignalAction;
import onboarding2.FashionTasteGaLabelMapper;
import onboarding2.GaLabelGetter;
import onboarding2.OnboardingStep;
import onboarding2.OnboardingViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import kotlin.collections.CollectionsKt;

public final class OnboardingBinding extends ToolbarPagerBinding implements ClickListener.ClickHandler {
   /**
    * Maps view ids to slots in the bindings array; slots 0 and 1 are the root layout and the
    * continue button, located by their tags.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits: 1 notificationPageVisible changed, 2 nextEnabled changed, 4 view model replaced, 8 full
    * invalidation; 16/32 and 64/128 record which label and enabled branch ran. The constructor's
    * invalidateAll replaces the initial -1 with 8.
    */
   public long mDirtyFlags = -1L;
   public final ClickListener clickListener;

   static {
      sViewsWithIds.put(R.id.app_bar, 2);
      sViewsWithIds.put(R.id.app_toolbar, 3);
      sViewsWithIds.put(R.id.view_pager, 4);
      sViewsWithIds.put(R.id.divider, 5);
   }

   public OnboardingBinding(View view, DataBindingComponent component) {
      // Six views are collected in one pass over the hierarchy and handed to the private
      // constructor as an array.
      this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
   }

   private OnboardingBinding(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view, (Toolbar) bindings[3], (Button) bindings[1], (ViewPager2) bindings[4]);
      AppBarLayout appBar = (AppBarLayout) bindings[2];
      View divider = (View) bindings[5];
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.continueButton.setTag(null);
      // Stores this binding on the root view so it can be looked up from the view later.
      view.setTag(R.id.dataBinding, this);
      // Must exist before invalidateAll, because the first executeBindings attaches this listener
      // to the button.
      this.clickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   /**
    * localFieldId 0 is isLastStep and 1 is nextEnabled, matching the indexes registered in executeBindings().
    * Only fieldId 0 sets a bit; anything else returns false.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         ObservableBoolean nextEnabled = (ObservableBoolean) object;
         if (fieldId == 0) {
            synchronized (this) {
               // Bit 2 feeds the 0xe mask in executeBindings, so only the background and enabled
               // state are recomputed.
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      ObservableBoolean lastStep = (ObservableBoolean) object;
      if (fieldId == 0) {
         synchronized (this) {
            // Bit 1 feeds the 0xd mask, so only the button label is recomputed.
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setViewModel(OnboardingViewModel viewModel) {
      // Bit 4 is in both masks, so a new view model recomputes the label and enabled state and
      // re-registers both observables.
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(163);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      // With no view model the click is ignored and the pager does not move.
      OnboardingViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         ViewPager2 pager = this.viewPager;
         switch (viewModel.getCurrentOnboarding()) {
            case GENDER: {
               // Joins the mapped labels with commas and no prefix, suffix or limit; two selected
               // genders give their two labels separated by one comma.
               String labels = CollectionsKt.joinToString(viewModel.getSelectedGenders(), ",", "", "", -1, "...", GaLabelGetter.INSTANCE);
               viewModel.trackEvent("click_on_boarding_continue", "gender");
               viewModel.trackEvent("click_on_boarding_gender", labels);
               break;
            }
            case CATEGORY: {
               String labels = CollectionsKt.joinToString(viewModel.getGenderSelections(), ",", "", "", -1, "...", CategoryGaLabelMapper.INSTANCE);
               viewModel.trackEvent("click_on_boarding_continue", "category");
               viewModel.trackEvent("click_on_boarding_category", labels);
               break;
            }
            case FASHION_TASTE: {
               ArrayList selections = viewModel.getFashionTasteSelections();
               HashSet seen = new HashSet<>();
               ArrayList distinct = new ArrayList<>();
               // keep only the first selection per fashion taste
               for (Object selection : selections) {
                  // HashSet.add returns false for a name already seen; for example selections
                  // named x, x, y keep the first x and the y.
                  if (seen.add(((OnboardingFashionTasteBusinessModel) selection).getFashionTasteName())) {
                     distinct.add(selection);
                  }
               }
               String labels = CollectionsKt.joinToString(distinct, ",", "", "", -1, "...", FashionTasteGaLabelMapper.INSTANCE);
               viewModel.trackEvent("click_on_boarding_continue", "fashion_taste");
               viewModel.trackEvent("click_on_boarding_fashion_taste", labels);
               break;
            }
            case NOTIFICATION: {
               viewModel.getFirebaseAnalyticsManager().setUserProperty("app_name", "retail_app");
               viewModel.trackEvent("click_push_notification_setting", "get_started");
               // Errors from the consent use case are ignored; completion is handled by
               // CompletedSignalAction holding the view model.
               Disposable subscription = SubscribersKt.subscribeBy(viewModel.startupConsentUseCase.execute(), app.account.status.IgnoreErrorFunction.INSTANCE,
                     new CompletedSignalAction(viewModel));
               // Adding the subscription to the model's CompositeDisposable means disposing that
               // container also cancels this request.
               CompositeDisposable disposables = viewModel.getDisposables();
               disposables.add(subscription);
               break;
            }
            default:
               break;
         }

         // Every step except NOTIFICATION moves the pager forward by one page.
         if (viewModel.getCurrentOnboarding() != OnboardingStep.NOTIFICATION) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are read and cleared under the lock, so changes arriving during this pass set fresh
      // bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      OnboardingViewModel viewModel = this.viewModel;
      boolean enabled = false;
      ObservableBoolean nextEnabled = null;
      Drawable background = null;
      String text;
      // 0xf covers all four input bits; the label uses 0xd (notification page, view model,
      // invalidation) and the button state uses 0xe (next enabled, view model, invalidation).
      if ((0xfL & dirtyFlags) != 0L) {
         long textFlags = dirtyFlags & 0xdL;
         if (textFlags != 0L) {
            ObservableBoolean lastStep;
            if (viewModel != null) {
               lastStep = viewModel.getNotificationPageVisible();
            } else {
               lastStep = null;
            }
            // Registering slot 0 sends later changes of this ObservableBoolean to onFieldChange
            // with localFieldId 0; passing null drops any earlier registration.
            this.updateRegistration(0, lastStep);
            boolean isLast;
            if (lastStep != null) {
               isLast = lastStep.get();
            } else {
               isLast = false;
            }
            if (textFlags != 0L) {
               dirtyFlags |= isLast ? 32L : 16L;
            }
            // With no view model or no observable, isLast is false and the label is the continue
            // text; true switches it to the get-started text.
            text = this.continueButton.getResources()
                  .getString(isLast ? R.string.text_get_started : R.string.text_return_form_continue);
         } else {
            text = null;
         }

         long enabledFlags = dirtyFlags & 0xeL;
         if (enabledFlags != 0L) {
            if (viewModel != null) {
               nextEnabled = viewModel.getNextEnabled();
            }
            // A null model leaves nextEnabled null, so the button ends up disabled with the grey
            // background.
            this.updateRegistration(1, nextEnabled);
            if (nextEnabled != null) {
               enabled = nextEnabled.get();
            }
            if (enabledFlags != 0L) {
               dirtyFlags |= enabled ? 128L : 64L;
            }
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.continueButton.getContext(),
                  enabled ? R.drawable.frame_solid_black_no_rounded : R.drawable.frame_solid_grey_150_no_rounded);
         }
      } else {
         text = null;
      }

      if ((0xeL & dirtyFlags) != 0L) {
         // Applied together so the enabled state always matches its black or grey background.
         this.continueButton.setBackground(background);
         this.continueButton.setEnabled(enabled);
      }

      // Only a full invalidation sets bit 8, so the listener is attached on invalidateAll and not
      // on every value change.
      if ((8L & dirtyFlags) != 0L) {
         this.continueButton.setOnClickListener(this.clickListener);
      }

      if ((dirtyFlags & 0xdL) != 0L) {
         TextViewBindingAdapter.setText(this.continueButton, text);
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
         // Overwrites the flags instead of OR-ing into them; bit 8 is in every mask, so the next
         // pass recomputes everything.
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only variable id 163 is accepted; any other id returns false.
      if (163 == variableId) {
         setViewModel((OnboardingViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
