/*
 * Binds one history row: a title, a subtitle that is animated away when empty, a view whose
 * visibility follows a Boolean flag, and a delete icon. executeBindings reads only the flag and
 * the item; the view model is read at click time in onClick. Two ClickListener callbacks report
 * ids 1 and 2, telling onClick whether the row or the delete icon was tapped.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;
import callback.ClickListener;
import filter.CategoryEvent;
import filter.ui.SuggestViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one search history row. Dirty bits: 0x1 viewModel, 0x2 flag, 0x4 item, 0x8 the first pass
 * from invalidateAll().
 */
public final class HistoryItemBinding extends ItemSummaryBinding implements ClickListener.ClickHandler {
  /**
   * Id 1, attached to the row root; onClick pushes the item to the view model's category events.
   */
  public final ClickListener mCallback1;
  
  /**
   * Id 2, attached to the delete icon; onClick deletes the history entry by the item's id.
   */
  public final ClickListener mCallback2;
  
  /**
   * All bits set at construction; the constructor's invalidateAll resets them to 0x8.
   */
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout mboundView0;
  
  public final View mboundView3;
  
  public HistoryItemBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Five slots: 0 root layout, 1 title, 2 subtitle, 3 the flag-driven view, 4 delete icon.
    this(paramView, paramDataBindingComponent, mapBindings(paramDataBindingComponent, paramView, 5, null, null));
  }
  
  private HistoryItemBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    super(paramView, (ImageView)paramArrayOfObject[4], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2], paramDataBindingComponent);
    this.deleteIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (View)paramArrayOfObject[3];
    this.mboundView3.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final void setItem(CategoryEvent paramCategoryEvent) {
    this.mItem = paramCategoryEvent;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(118);
    requestRebind();
  }
  
  @Override
  public final void setFlag(Boolean paramBoolean) {
    this.mFlag = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(129);
    requestRebind();
  }
  
  @Override
  public final void setPrice(SuggestViewModel paramSuggestViewModel) {
    // No mask in executeBindings tests bit 0x1 alone, so a new view model changes no view and
    // takes effect on the next click.
    this.viewModel = paramSuggestViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(167);
    requestRebind();
  }
  
  @Override
  public final void onClick(View paramView, int paramInt) {
    // A row click needs only the view model and passes the item even when it is null; a delete
    // click does nothing unless both view model and item are set.
    if (paramInt != 1) {
      if (paramInt == 2) {
        SuggestViewModel suggestViewModel = this.viewModel;
        CategoryEvent categoryEvent = this.mItem;
        if (suggestViewModel != null && categoryEvent != null) {
          long l = categoryEvent.getId();
          suggestViewModel.deleteHistory(l);
        } 
      } 
    } else {
      SuggestViewModel suggestViewModel = this.viewModel;
      CategoryEvent categoryEvent = this.mItem;
      if (suggestViewModel != null) {
        suggestViewModel.getCategoryEvents().onNext(categoryEvent);
      } 
    } 
  }
  
  @Override
  public final void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Boolean bool = this.mFlag;
    CategoryEvent categoryEvent = this.mItem;
    // 0xA matches a flag change or the first pass.
    long l = l1 & 0xAL;
    boolean bool1 = l != 0L ? ViewDataBinding.safeUnbox(bool) : false;
    // 0xC matches an item change or the first pass; title and subtitle are always recomputed
    // together.
    long l2 = l1 & 0xCL;
    String title;
    String subtitle;
    boolean hasSubtitle;
    if (l2 != 0L) {
      if (categoryEvent != null) {
        title = categoryEvent.getTitle();
        subtitle = categoryEvent.getSubtitle();
      } else {
        subtitle = null;
        title = null;
      } 
      // TextUtils.isEmpty is true for null and "", so a null item or one without a subtitle hides
      // the subtitle view.
      hasSubtitle = !TextUtils.isEmpty(subtitle);
    } else {
      hasSubtitle = false;
      subtitle = null;
      title = null;
    } 
    // Listeners are attached on the first pass only, not on every item change.
    if ((l1 & 0x8L) != 0L) {
      this.deleteIcon.setOnClickListener(this.mCallback2);
      this.mboundView0.setOnClickListener(this.mCallback1);
    } 
    if (l != 0L) {
      ViewBindingsKt.animateVisibility(this.mboundView3, bool1, null, null);
    } 
    if (l2 != 0L) {
      TextViewBindingAdapter.setText(this.titleText, title);
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      ViewBindingsKt.animateVisibility(this.subtitleText, hasSubtitle, null, null);
    } 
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
      // Replaces any pending bits with 0x8, which both 0xA and 0xC include, so every view is
      // refreshed.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each id matches the one its setter reports through notifyPropertyChanged; unknown ids return
    // false.
    if (118 == variableId) {
      setItem((CategoryEvent) variable);
    } else if (129 == variableId) {
      setFlag((Boolean) variable);
    } else if (167 == variableId) {
      setPrice((SuggestViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
