/*
 * Binds a suggestion header layout that has no variables: the header TextView is located by id but
 * this binding never writes to it, so the dirty flags only track whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SuggestionHeaderBinding extends SingleTextBinding3 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // The header is slot 1; slot 0 is the root layout, found by its tag.
      sViewsWithIds.put(R.id.suggestion_text_header, 1);
   }

   public SuggestionHeaderBinding(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
   }

   private SuggestionHeaderBinding(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view, (TextView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // No view depends on data, so a pass only clears the flags, after which
         // hasPendingBindings returns false.
         this.mDirtyFlags = 0L;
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
         // Setting bit 1 makes hasPendingBindings true until the requested pass runs.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for every id, reporting any variable as handled although none is stored.
      return true;
   }
}
