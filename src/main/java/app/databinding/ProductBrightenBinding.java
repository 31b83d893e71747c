/*
 * Drives a card from a NotificationViewModel plus an image width and height: a barcode image with
 * its spaced text, a brighten area with a progress bar and label, a message, and an action button.
 * Setters and observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, re-reads only the observables whose bits are set,
 * moves its change listeners onto them, and pushes the values to the views. Taps come back through
 * onClick as source id 1 for the brighten area and 2 for the action button, and are forwarded to
 * the view model's event streams. The included app-icon binding is invalidated, checked and
 * executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.notification2.NotificationViewModel;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewmodel.UseCaseViewModel;

public final class ProductBrightenBinding
  extends AbstractProgressBinding
  implements ClickListener.ClickHandler
{
  /**
   * Describes one include: the view in slot 2 holds the view_app_icon layout, whose binding lands
   * in slot 10 of the mapped array.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * Bit layout: 0x1 loading, 0x2 message, 0x4 brighten availability, 0x8 included icon binding,
   * 0x10 code value, 0x20 image height, 0x40 image width, 0x80 view model, 0x100 full rebind. The
   * starting value of -1 is replaced when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  /**
   * Both listeners call back into onClick, carrying 1 (top, brighten area) or 2 (bottom, action
   * button) as the source id.
   */
  public final ClickListener mOnClickTopListener;
  public final ClickListener mOnClickBottomListener;
  
  static
  {
    INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    INCLUDES.setIncludes(2, new String[] { "view_app_icon" }, new int[] { 10 }, new int[] { com.dorritor.sg.catalogue.R.layout.view_app_icon });
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.cardView, 11);
  }
  
  public ProductBrightenBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, VIEW_IDS));
  }

  private ProductBrightenBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (ImageView)bindings[3], (TextView)bindings[4], (app.databinding.ViewOnlyBinding2)bindings[10], (ConstraintLayout)bindings[1], (ProgressBar)bindings[5], (TextView)bindings[6], (TextView)bindings[8], (Button)bindings[9], (ImageView)bindings[7]);
    codeImage.setTag(null);
    codeText.setTag(null);
    // The included binding is made a child of this one, so it is rebound through this binding's
    // passes.
    ViewDataBinding includedBinding = appIconLayout;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    ((LinearLayout)bindings[0]).setTag(null);
    ((ConstraintLayout)bindings[2]).setTag(null);
    brightenLayout.setTag(null);
    progressBar.setTag(null);
    brightenText.setTag(null);
    messageText.setTag(null);
    actionButton.setTag(null);
    fallbackImage.setTag(null);
    view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
    mOnClickTopListener = new ClickListener(this, 1);
    mOnClickBottomListener = new ClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // localFieldId is the slot passed to updateRegistration in executeBindings. A change is
    // recorded only when fieldId is 0, meaning the whole observable changed, and each slot sets
    // its own bit.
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
      object = (ObservableField)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    case 2: 
      object = (ObservableBoolean)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 0x4L;
          changed = true;
        }
      }
      return changed;
    case 3: 
      object = (app.databinding.ViewOnlyBinding2)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 0x8L;
          changed = true;
        }
      }
      return changed;
    case 4: 
      object = (ObservableField)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 0x10L;
          changed = true;
        }
      }
      return changed;
    }
  }
  
  @Override
  public final void setImageHeight(Integer imageHeight)
  {
    mImageHeight = imageHeight;
    synchronized (this)
    {
      // Setting only the height bit still redraws the barcode image, because 0x20 is in the 0x1F0
      // image mask but not in the 0x190 text mask.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }
  
  @Override
  public final void setImageWidth(Integer imageWidth)
  {
    mImageWidth = imageWidth;
    synchronized (this)
    {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }
  
  @Override
  // The forced update screen sets its view model and names the message text by their roles.
  public final void setViewModel(NotificationViewModel viewModel) {
    setProgressItem(viewModel);
  }

  public final TextView getMessageText() {
    return messageText;
  }

  public final void setProgressItem(NotificationViewModel viewModel)
  {
    mViewModel = viewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x80L;
    }
    // Id 164 is the same id that setVariable routes here, so property observers learn that the
    // view model was replaced.
    notifyPropertyChanged(164);
    requestRebind();
  }
  
  @Override
  public final void onClick(View view, int sourceId)
  {
    switch (sourceId)
    {
    default: 
      return;
    case 2: 
      // The action URL is emitted only when both the view model and its URL are present; a null
      // URL makes the tap do nothing.
      NotificationViewModel actionViewModel = mViewModel;
      if (actionViewModel != null)
      {
        String actionUrl = actionViewModel.actionUrl;
        if (actionUrl != null) {
          actionViewModel.actionEvent.onNext(actionUrl);
        }
      }
      return;
    case 1: 
      NotificationViewModel viewModel = mViewModel;
      if (viewModel != null)
      {
        UseCaseViewModel.LoadingCounter loading = viewModel.isLoading;
        // The value captured before the toggle is the one emitted, so subscribers receive false at
        // the moment loading is switched on.
        Boolean wasLoading = loading.get();
        viewModel.brightnessEvent.onNext(wasLoading);
        // Toggle the state after reporting its previous value
        if (loading.get()) {
          viewModel.isLoading.set(false);
        } else {
          loading.set(true);
        }
      }
      return;
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are copied and cleared under the lock, so changes that arrive during the rebind
      // set fresh bits and schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Integer imageHeight = mImageHeight;
    Integer imageWidth = mImageWidth;
    NotificationViewModel viewModel = mViewModel;
    int height;
    int width;
    if ((dirtyFlags & 0x1F0L) != 0L)
    {
      // safeUnbox turns a null width or height into 0. For example, setImageWidth(300) with no
      // height ever set binds width 300 and height 0.
      height = ViewDataBinding.safeUnbox(imageHeight);
      width = ViewDataBinding.safeUnbox(imageWidth);
    }
    else
    {
      height = 0;
      width = 0;
    }
    String brightenLabel;
    boolean fallbackVisible;
    String code;
    String message;
    int progressVisibility;
    boolean brightenAvailable;
    if ((dirtyFlags & 0x1F7L) != 0L)
    {
      // 0x181 covers loading, view model and full rebind, so a new view model re-reads its loading
      // flag even when the flag itself did not change.
      long loadingFlags = dirtyFlags & 0x181L;
      if (loadingFlags != 0L)
      {
        ObservableBoolean loading;
        if (viewModel != null) {
          loading = viewModel.isLoading;
        } else {
          loading = null;
        }
        // Re-registering slot 0 moves the change listener onto the current view model's counter,
        // or drops it when there is no view model.
        updateRegistration(0, loading);
        boolean isLoading;
        if (loading != null) {
          isLoading = loading.get();
        } else {
          isLoading = false;
        }
        if (loadingFlags != 0L)
        {
          // Record which branch of the loading condition was taken
          if (isLoading) {
            dirtyFlags = dirtyFlags | 0x400L | 4096L;
          } else {
            dirtyFlags = dirtyFlags | 0x200L | 2048L;
          }
        }
        brightenLabel = brightenText.getResources().getString(isLoading ? com.dorritor.sg.catalogue.R.string.text_brighten : com.dorritor.sg.catalogue.R.string.text_brighten_display);
        if (!isLoading) {
          // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the progress bar keeps its space while
          // hidden.
          progressVisibility = 4;
        } else {
          progressVisibility = 0;
        }
      }
      else
      {
        brightenLabel = null;
        progressVisibility = 0;
      }
      if ((dirtyFlags & 0x182L) != 0L)
      {
        ObservableField messageField;
        if (viewModel != null) {
          messageField = viewModel.message;
        } else {
          messageField = null;
        }
        updateRegistration(1, messageField);
        if (messageField != null) {
          message = (String)messageField.get();
        } else {
          message = null;
        }
      }
      else
      {
        message = null;
      }
      if ((dirtyFlags & 0x184L) != 0L)
      {
        ObservableBoolean availability;
        if (viewModel != null) {
          availability = viewModel.isBrightenAvailable;
        } else {
          availability = null;
        }
        updateRegistration(2, availability);
        if (availability != null) {
          brightenAvailable = availability.get();
        } else {
          brightenAvailable = false;
        }
        // The fallback image is shown exactly when brightening is unavailable. A missing view
        // model counts as unavailable, so the fallback shows in that case.
        fallbackVisible = !brightenAvailable;
      }
      else
      {
        fallbackVisible = false;
        brightenAvailable = false;
      }
      // The code value is re-read under the same mask as the image size, so a width or height
      // change also refreshes code from its field.
      if ((dirtyFlags & 0x1F0L) != 0L)
      {
        ObservableField codeField;
        if (viewModel != null) {
          codeField = viewModel.codeValue;
        } else {
          codeField = null;
        }
        updateRegistration(4, codeField);
        if (codeField != null) {
          code = (String)codeField.get();
        } else {
          code = null;
        }
      }
      else
      {
        code = null;
      }
    }
    else
    {
      code = null;
      brightenLabel = null;
      brightenAvailable = false;
      progressVisibility = 0;
      fallbackVisible = false;
      message = null;
    }
    if ((dirtyFlags & 0x1F0L) != 0L) {
      ViewBindingsKt.setBarcodeImage(codeImage, code, width, height);
    }
    if ((dirtyFlags & 0x190L) != 0L) {
      // The 0x190 mask leaves out the size bits, so a resize redraws only the image and not the
      // text.
      ViewBindingsKt.setSpacedBarcodeText(codeText, code);
    }
    // Listeners are attached only on a full rebind
    if ((dirtyFlags & 0x100L) != 0L)
    {
      brightenLayout.setOnClickListener(mOnClickTopListener);
      actionButton.setOnClickListener(mOnClickBottomListener);
    }
    if ((dirtyFlags & 0x184L) != 0L)
    {
      // The brighten layout and the fallback image get opposite visibility from the same
      // availability flag.
      ViewBindingsKt.animateVisibility(brightenLayout, brightenAvailable, null, null);
      ViewBindingsKt.animateVisibility(fallbackImage, fallbackVisible, null, null);
    }
    if ((dirtyFlags & 0x181L) != 0L)
    {
      progressBar.setVisibility(progressVisibility);
      TextViewBindingAdapter.setText(brightenText, brightenLabel);
    }
    if ((dirtyFlags & 0x182L) != 0L) {
      ViewBindingsKt.setMessageText(messageText, message);
    }
    // The included icon binding is executed on every pass, whichever bits were set here.
    executeBindingsOn(appIconLayout);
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
    // Pending work in the included binding also counts, so a caller waiting for the binding to
    // settle waits for both.
    if (appIconLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 256 is the 0x100 full-rebind bit. Every mask in executeBindings contains it, so the next
      // pass sets all views and both listeners.
      mDirtyFlags = 256L;
    }
    appIconLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 9, 10 and 164 are the ones the setters report through notifyPropertyChanged. Any other
    // id returns false, telling the caller this binding did not take it.
    if (9 == variableId) {
      setImageHeight((Integer) variable);
    } else if (10 == variableId) {
      setImageWidth((Integer) variable);
    } else if (164 == variableId) {
      setProgressItem((NotificationViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
