/*
 * Binds a String variable into a single label TextView. setText stores the value and sets bit 2,
 * invalidateAll sets bit 4, and executeBindings writes the text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBindingImpl extends LabelBinding {
   public long mDirtyFlags = -1L;

   public SingleTextBindingImpl(View view, DataBindingComponent bindingComponent) {
      // One binding slot, so index 0 is the root view itself, which serves as the label.
      super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
      this.label.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setTextResId(Integer textResId) {}

   @Override
   public final void setText(String text) {
      this.mText = text;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      // 154 is the id that setVariable accepts for this text.
      this.notifyPropertyChanged(154);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      String text = this.mText;
      // Mask 6 is bit 2 from setText plus bit 4 from invalidateAll. A null text is handed to
      // TextViewBindingAdapter unchanged.
      if ((dirtyFlags & 6L) != 0L) {
         TextViewBindingAdapter.setText(this.label, text);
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
         // Assigns instead of ORing. Bit 4 alone still triggers the text write on the next pass.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (154 == variableId) {
         setText((String) variable);
      } else {
         return false;
      }
      return true;
   }
}
