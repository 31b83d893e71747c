/*
 * Binds a ConstraintLayout root containing one id-tagged TextView and has no variables, so its
 * binding pass only clears the pending mark that invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SuggestionTextHeaderBinding extends ContentBinding2 {
   /**
    * Maps the suggestion_text_header id to view index 1 so mapBindings() can locate that TextView
    * by id.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.suggestion_text_header, 1);
   }

   public SuggestionTextHeaderBinding(View root, DataBindingComponent bindingComponent) {
      // Two views are mapped: index 0 is the ConstraintLayout root and index 1 is the header
      // TextView.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private SuggestionTextHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      TextView headerText = (TextView)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag; hasPendingBindings() reports true until executeBindings()
         // resets it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Any variable id is accepted and its value ignored, because there is nothing to store.
      return true;
   }
}
