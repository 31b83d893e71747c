/*
 * Binds a ProductDetailViewModel2 to a layout holding a button and a text view. The binding
 * watches two of the model's observable fields, shippingCostState in slot 0 and extrasState in
 * slot 1. Changes are recorded as bits in dirtyFlags: setModel adds 16 and invalidateAll sets 32.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * bits were set. Clicks on either view pass through one of two ClickListener instances into
 * onClick, which picks the model call by source id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.model2.Edge;
import app.catalogue.model2.ListSection;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;
import callback.ClickListener;

public final class ActionButtonsBinding extends ButtonTextBinding implements ClickListener.ClickHandler {
   /**
    * Pending-update bits, always read and written under this binding's lock: 1 for the
    * shipping-cost field, 2 for the extras field, 16 for a new model and 32 for a full rebind. The
    * constructor's invalidateAll call replaces the initial -1.
    */
   public long dirtyFlags = -1L;
   public final ClickListener firstClickListener;
   public final ClickListener secondClickListener;

   public ActionButtonsBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
   }

   private ActionButtonsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(view, (Button)bindings[1], (TextView)bindings[2], bindingComponent);
      this.textView.setTag(null);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      this.button.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // The ids 1 and 2 come back as sourceId in onClick: executeBindings gives listener 1 to the
      // button and listener 2 to the text view.
      this.firstClickListener = new ClickListener(this, 1);
      this.secondClickListener = new ClickListener(this, 2);
      // Sets dirtyFlags to 32, and bit 32 lies inside every mask in executeBindings, so the first
      // pass attaches the listeners and evaluates both model fields.
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // localFieldId is the slot number given to updateRegistration: 0 is the ObservableBoolean
      // and 1 is the ObservableInt. Any other slot returns false. Within a slot, only fieldId 0
      // raises a dirty bit.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         ObservableInt extrasState = (ObservableInt)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      ObservableBoolean shippingCostState = (ObservableBoolean)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setModel(ProductDetailViewModel2 model) {
      this.mModel = model;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      // Uses 163, the same variable id that setVariable accepts, so observers of this binding hear
      // about the new model before the rebind is scheduled.
      this.notifyPropertyChanged(163);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      ProductDetailViewModel2 model;
      // Source 1 (the button) calls onReviewClicked(ListSection.MORE), and source 2 (the text
      // view) calls trackWriteReviewClick(Edge.BOTTOM). Other ids, or a null model, do nothing.
      // The model is read at click time, so a model set later is the one that gets used.
      if (sourceId != 1) {
         if (sourceId == 2) {
            model = this.mModel;
            if (model != null) {
               model.trackWriteReviewClick(Edge.BOTTOM);
            }
         }
      } else {
         model = this.mModel;
         if (model != null) {
            model.onReviewClicked(ListSection.MORE);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Copying and clearing the bits inside one lock means a change that arrives while views are
      // updating sets fresh bits, which are handled on the next pass.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ProductDetailViewModel2 model = this.mModel;
      boolean enabled = false;
      int textColor;
      boolean buttonVisible;
      // 51 is 1|2|16|32, the union of every input to either derived value. When no bit in it is
      // set, both values fall back to false or 0.
      if ((51L & dirty) != 0L) {
         // 49 is 1|16|32: the shipping-cost field changed, the model changed, or a full rebind was
         // requested.
         long shippingCostDirty = dirty & 49L;
         boolean shippingCost;
         if (shippingCostDirty != 0L) {
            ObservableBoolean shippingCostState;
            if (model != null) {
               shippingCostState = model.shippingCostState;
            } else {
               shippingCostState = null;
            }

            // Moves slot 0's listener to the current model's field, so a field from a replaced
            // model stops marking this binding dirty. A null model leaves the slot with no field.
            this.updateRegistration(0, shippingCostState);
            if (shippingCostState != null) {
               shippingCost = shippingCostState.get();
            } else {
               shippingCost = false;
            }

            if (shippingCostDirty != 0L) {
               if (shippingCost) {
                  dirty |= 128L;
               } else {
                  dirty |= 64L;
               }
            }

            // For example, true gives the noticeable colour and a text view that is enabled and
            // shown. false gives tertiary_gray_150 and a text view that is disabled and hidden.
            if (shippingCost) {
               textColor = ViewDataBinding.getColorFromResource(this.textView, R.color.noticeable);
            } else {
               textColor = ViewDataBinding.getColorFromResource(this.textView, R.color.tertiary_gray_150);
            }
         } else {
            textColor = 0;
            shippingCost = false;
         }

         boolean manyExtras = false;
         // 50 is 2|16|32, the extras counterpart of the mask above.
         if ((dirty & 50L) != 0L) {
            ObservableInt extrasState;
            if (model != null) {
               extrasState = model.extrasState;
            } else {
               extrasState = null;
            }

            this.updateRegistration(1, extrasState);
            // The button shows only for counts above 2: a count of 3 shows it, while 2 or a null
            // field (read as 0) hides it.
            if ((extrasState != null ? extrasState.get() : 0) > 2) {
               manyExtras = true;
            }
         }

         buttonVisible = manyExtras;
         // The same boolean drives both setEnabled and animateVisibility of the text view below.
         enabled = shippingCost;
      } else {
         buttonVisible = false;
         textColor = 0;
      }

      if ((49L & dirty) != 0L) {
         this.textView.setEnabled(enabled);
         this.textView.setTextColor(textColor);
         ViewBindingsKt.animateVisibility(this.textView, enabled, null, null);
      }

      // Bit 32 is set only by invalidateAll, so the listeners are attached once per full rebind
      // and not again on each model change.
      if ((dirty & 32L) != 0L) {
         this.textView.setOnClickListener(this.secondClickListener);
         this.button.setOnClickListener(this.firstClickListener);
      }

      if ((dirty & 50L) != 0L) {
         ViewBindingsKt.animateVisibility(this.button, buttonVisible, null, null);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs. Bit 32 sits inside all three masks, so every pending update is
         // still recomputed.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returning false for any other id tells the caller that this binding does not own that
      // variable.
      if (163 == variableId) {
         setModel((ProductDetailViewModel2) variable);
      } else {
         return false;
      }
      return true;
   }
}
