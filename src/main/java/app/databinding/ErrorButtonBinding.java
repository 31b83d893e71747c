/*
 * Binds a ReviewViewModel status to an error layout that has an action button. setStatus adds bit
 * 1 and invalidateAll sets bit 2. Only bit 2 makes executeBindings attach the click listener. A
 * button click reaches onClick through the ClickListener, and onClick asks the current status to
 * retry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.review2.ReviewViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;
import callback.ClickListener;
import viewmodel.UseCaseViewModel;

public final class ErrorButtonBinding extends StatusBinding implements ClickListener.ClickHandler {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final Button actionButton;
   public final ClickListener clickListener;

   static {
      // Places R.id.errorText in slot 2. Slot 0 is the root and slot 1 is the action button.
      sViewsWithIds.put(R.id.errorText, 2);
   }

   public ErrorButtonBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
   }

   private ErrorButtonBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view);
      ((LinearLayout)bindings[0]).setTag(null);
      this.actionButton = (Button)bindings[1];
      this.actionButton.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // There is a single listener, so onClick does not need to inspect its source id.
      this.clickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setStatus(ReviewViewModel status) {
      this.mStatus = status;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(163);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      // The status is read when the click happens, so a status set after binding is the one
      // retried. With no status, the click does nothing.
      UseCaseViewModel status = this.mStatus;
      if (status != null) {
         status.retry();
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The listener looks up mStatus when clicked, so attaching it only on a full rebind is
      // enough. setStatus alone does not need to re-attach it.
      if ((dirty & 2L) != 0L) {
         this.actionButton.setOnClickListener(this.clickListener);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 163 matches the id that setStatus reports through notifyPropertyChanged.
      if (163 == variableId) {
         setStatus((ReviewViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
