/*
 * Binds a review list screen whose app bar contains an included rating layout and whose collapsing
 * toolbar contains an included progress layout. Setting the header state, or a change in its
 * loading counter, marks dirty bits and requests a rebind. executeBindings then passes the loading
 * flag to the progress binding and the whole header state to the rating binding, and runs both
 * included bindings. Pending checks and invalidation cover this binding and both included ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.review2.ReviewViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import viewmodel.UseCaseViewModel;

public final class ReviewListBinding
  extends FragmentReviewBinding
{
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  /**
   * Bits: 0x1 loading counter, 0x2 progress binding, 0x4 rating binding, 0x8 header state, 0x10
   * full rebind.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    // The first argument is the slot of the parent view. The rating layout sits inside slot 1 (app
    // bar) with its binding in slot 4, and the progress layout sits inside slot 2 (collapsing
    // toolbar) with its binding in slot 3.
    INCLUDES.setIncludes(1, new String[] { "view_review_rating" }, new int[] { 4 }, new int[] { com.dorritor.sg.catalogue.R.layout.view_review_rating });
    INCLUDES.setIncludes(2, new String[] { "view_progressbar" }, new int[] { 3 }, new int[] { com.dorritor.sg.catalogue.R.layout.view_progressbar });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.toolbar, 5);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.divider, 6);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.review_list, 7);
  }
  
  public ReviewListBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
  }

  private ReviewListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (AppBarLayout)bindings[1], (app.databinding.ProgressBarBinding)bindings[3], (CollapsingToolbarLayout)bindings[2], (RecyclerView)bindings[7], (app.databinding.RatingBinding2)bindings[4], (Toolbar)bindings[5]);
    appBar.setTag(null);
    ViewDataBinding progressBinding = progressView;
    if (progressBinding != null) {
      setContainedBinding(progressBinding);
    }
    collapsingToolbar.setTag(null);
    ((CoordinatorLayout)bindings[0]).setTag(null);
    ViewDataBinding ratingBinding = ratingView;
    if (ratingBinding != null) {
      setContainedBinding(ratingBinding);
    }
    view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    switch (localFieldId)
    {
    default: 
      return false;
    case 0: 
      object = (UseCaseViewModel.LoadingCounter)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 0x1L;
          changed = true;
        }
      }
      return changed;
    case 1: 
      object = (app.databinding.ProgressBarBinding)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    case 2: 
      object = (app.databinding.RatingBinding2)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 0x4L;
          changed = true;
        }
      }
      return changed;
    }
  }
  
  @Override
  public final void setHeaderState(ReviewViewModel headerState)
  {
    mHeaderState = headerState;
    synchronized (this)
    {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(124);
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ReviewViewModel headerState = mHeaderState;
    // 0x19 joins full rebind, header state and loading, so either a new header state or a counter
    // change updates the progress view; with no header state the progress view gets false.
    long loadingFlags = 0x19L & l;
    boolean isLoading = false;
    if (loadingFlags != 0L)
    {
      ObservableBoolean loading;
      if (headerState != null) {
        loading = headerState.getLoadingCounter();
      } else {
        loading = null;
      }
      // Slot 0 follows whichever counter the current header state returns, so after a replacement
      // the old counter no longer triggers rebinds.
      updateRegistration(0, loading);
      if (loading != null) {
        isLoading = loading.get();
      }
    }
    if (loadingFlags != 0L) {
      progressView.setLoading(isLoading);
    }
    // The rating view depends only on the header state itself, so a loading change alone leaves it
    // untouched.
    if ((l & 0x18L) != 0L) {
      ratingView.setRating(headerState);
    }
    // Both included bindings run on every pass, so their own pending changes are applied even when
    // no bit here was set.
    executeBindingsOn(progressView);
    executeBindingsOn(ratingView);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = mDirtyFlags;
      if (l != 0L) {
        return true;
      }
    }
    if (progressView.hasPendingBindings()) {
      return true;
    }
    if (ratingView.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 16 is the 0x10 full-rebind bit, which both masks in executeBindings include.
      mDirtyFlags = 16L;
    }
    progressView.invalidateAll();
    ratingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (124 == variableId) {
      setHeaderState((ReviewViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
