/*
 * Pushes a list of string pairs into a LabeledTextTableView that is itself the layout root.
 * setItems stores the list, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings passes the current list to setContents whenever either bit is pending.
 */
package app.databinding;

import android.view.View;

import com.dorritor.ja.catalogue.view.widget.LabeledTextTableView;
import com.dorritor.sg.catalogue.R;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import kotlin.Pair;

public final class LabeledTableBinding2 extends LabeledTableBinding {
  public long mDirtyFlags = -1L;
  
  public LabeledTableBinding2(View paramView, DataBindingComponent paramDataBindingComponent) {
    // With one slot, mapBindings returns just the root, cast to the table.
    super(paramDataBindingComponent, paramView, (LabeledTextTableView)mapBindings(paramDataBindingComponent, paramView, 1, null, null)[0]);
    this.table.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final void setItems(List<Pair<String, String>> paramList) {
    this.items = paramList;
    synchronized (this) {
      // Set after the field is stored, so the next executeBindings reads the new list.
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(108);
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    List<Pair<String, String>> list = this.items;
    // Mask 0x3 covers a new list or the first pass; on the first pass the list is still null
    // unless setItems already ran.
    if ((l & 0x3L) != 0L)
      this.table.setContents(list); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with 0x2.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (108 == variableId) {
      setItems((List<Pair<String, String>>) variable);
    } else {
      return false;
    }
    return true;
  }
}
