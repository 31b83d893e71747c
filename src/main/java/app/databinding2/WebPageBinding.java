/*
 * Binds a payment web view model to a toolbar title, a web view url and a start link. setViewModel
 * and changes to the view model's three observable fields set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads only the fields
 * whose bits are set, re-registers each field so later changes reach onFieldChange, and then
 * updates the matching views. Clicks on the link go through onClick to the view model's click
 * subject.
 */
package app.databinding2;

import app.ui.ViewBindingsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.error.EventType;
import app.listener.PaymentWebViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class WebPageBinding extends WebPageBindingBase implements ClickListener.ClickHandler
{
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Bit 1 is the title field, 2 the url field, 4 the start-button field, 8 the view model and 16
   * full invalidation; it starts all set, but the constructor's invalidateAll leaves only 16.
   */
  public long mDirtyFlags = -1L;
  public final ClickListener linkClickCallback;

  static
  {
    // Only the app bar is mapped by view id, into slot 4; the root takes slot 0, and slots 1 to 3
    // are the toolbar, web view and link text passed to the base.
    VIEW_IDS.put(R.id.app_bar, 4);
  }

  public WebPageBinding(View view, DataBindingComponent component)
  {
    this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS));
  }

  private WebPageBinding(View view, DataBindingComponent component, Object[] bindings)
  {
    super(component, view,
        (TextView) bindings[3],
        (Toolbar) bindings[1],
        (WebView) bindings[2]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.linkText.setTag(null);
    this.toolbar.setTag(null);
    this.webView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.linkClickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool = false;
    // Each local field id marks its own bit only when the reported field id is 0 and returns true,
    // so a rebind follows; other ids report no change.
    switch (paramInt1)
    {
    case 0:
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 1L;
          bool = true;
        }
      }
      return bool;
    case 1:
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 2L;
          bool = true;
        }
      }
      return bool;
    case 2:
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 4L;
          bool = true;
        }
      }
      return bool;
    default:
      return false;
    }
  }

  @Override
  public final void setViewModel(PaymentWebViewModel paramPaymentWebViewModel)
  {
    this.mViewModel = paramPaymentWebViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 8L;
    }
    // 167 is the same id setVariable accepts for the view model.
    notifyPropertyChanged(167);
    requestRebind();
  }

  @Override
  public final void onClick(View paramView, int paramInt)
  {
    // The click id is not checked, since linkClickCallback is the only listener this binding
    // creates.
    PaymentWebViewModel paymentWebViewModel = this.mViewModel;
    if (paymentWebViewModel != null) {
      paymentWebViewModel.getClickSubject().onNext(EventType.INSTANCE);
    }
  }

  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    PaymentWebViewModel paymentWebViewModel = this.mViewModel;
    String title;
    boolean showStartButton;
    String url;
    // 0x1F covers all five bits, and each inner mask is one field bit plus 8 and 16, so a new view
    // model or full invalidation re-reads every field. Example: a title change sets only bit 1;
    // 0x19 matches and the toolbar title is updated, while 0x1A does not, so the page is not
    // reloaded.
    if ((0x1FL & l) != 0L)
    {
      if ((l & 0x19L) != 0L)
      {
        ObservableField titleField;
        if (paymentWebViewModel != null) {
          titleField = paymentWebViewModel.getTitle();
        } else {
          titleField = null;
        }
        // Registering under slot 0 replaces any earlier title field, so changes of the new one
        // arrive as local field 0 and set bit 1.
        updateRegistration(0, titleField);
        if (titleField != null) {
          title = (String) titleField.get();
        } else {
          title = null;
        }
      }
      else
      {
        title = null;
      }
      if ((l & 0x1AL) != 0L)
      {
        ObservableField urlField;
        if (paymentWebViewModel != null) {
          urlField = paymentWebViewModel.getUrl();
        } else {
          urlField = null;
        }
        updateRegistration(1, urlField);
        if (urlField != null) {
          url = (String) urlField.get();
        } else {
          url = null;
        }
      }
      else
      {
        url = null;
      }
      if ((l & 0x1CL) != 0L)
      {
        ObservableBoolean showStartButtonField;
        if (paymentWebViewModel != null) {
          showStartButtonField = paymentWebViewModel.getShowStartButton();
        } else {
          showStartButtonField = null;
        }
        updateRegistration(2, showStartButtonField);
        if (showStartButtonField != null) {
          showStartButton = showStartButtonField.get();
        } else {
          showStartButton = false;
        }
      }
      else
      {
        showStartButton = false;
      }
    }
    else
    {
      title = null;
      url = null;
      showStartButton = false;
    }
    if ((0x1CL & l) != 0L)
    {
      // The link is made focusable, clickable and shown from the same flag; when hidden it is also
      // made unclickable.
      this.linkText.setFocusable(showStartButton);
      ViewBindingAdapter.setOnClick(this.linkText, this.linkClickCallback, showStartButton);
      ViewBindingsKt.animateVisibility(this.linkText, showStartButton, null, null);
    }
    if ((0x19L & l) != 0L) {
      this.toolbar.setTitle(title);
    }
    if ((l & 0x1AL) != 0L) {
      // With a null view model or url field, nothing is loaded.
      if (url != null) {
        this.webView.loadUrl(url);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 16 alone matches every mask in executeBindings, so all fields are re-read and all
      // views updated.
      this.mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (167 == variableId) {
      setViewModel((PaymentWebViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
