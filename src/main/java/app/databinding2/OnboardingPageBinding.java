/*
 * Binds an onboarding page and its view model to the page's animation, texts and button colours,
 * and to the visibility and clickability of its buttons and title. setPage, setViewModel and
 * changes to the view model's paymentEnabled and buttonVisible flags set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits under the lock and derives intermediate values
 * in order. It records which side of each condition it took as extra bits, and applies only the
 * view updates whose inputs changed. Taps reach onClick with ids 1, 2 or 3 and become view model
 * events or a page-close call.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.error.EventType;
import app.onboarding.OnboardingPage;
import app.onboarding.OnboardingPageViewModel;
import app.onboarding.OnboardingViewModel;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class OnboardingPageBinding extends OnboardingPageBindingBase implements ClickListener.ClickHandler
{
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * Bits: 1 paymentEnabled (slot 0), 2 buttonVisible in slot 1, 4 buttonVisible in slot 2, 8 page,
   * 16 view model, 32 full invalidation; bits from 0x40 upward only record branch choices inside
   * executeBindings.
   */
  public long mDirtyFlags = -1L;
  public final AppCompatTextView titleText;
  public final ClickListener delayedCallback;
  public final ClickListener bottomButtonCallback;
  public final ClickListener topButtonCallback;

  static
  {
    // Only the guideline is mapped by view id, into slot 7; slot 0 is the root and slot 6 the
    // title text.
    VIEW_IDS.put(R.id.horizontal_guideline, 7);
  }

  public OnboardingPageBinding(View view, DataBindingComponent component)
  {
    this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, VIEW_IDS));
  }

  private OnboardingPageBinding(View view, DataBindingComponent component, Object[] bindings)
  {
    super(
        component,
        view,
        (LottieAnimationView) bindings[1],
        (FrameLayout) bindings[4],
        (AppCompatButton) bindings[3],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[5]);
    this.animationView.setTag(null);
    this.lastPageFrame.setTag(null);
    this.topButton.setTag(null);
    this.descText.setTag(null);
    this.bottomButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText = (AppCompatTextView) bindings[6];
    this.titleText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Ids 2, 3 and 1 select the matching cases in onClick; delayedCallback is set on the last-page
    // frame, and the others on the bottom and top buttons.
    this.delayedCallback = new ClickListener(this, 2);
    this.bottomButtonCallback = new ClickListener(this, 3);
    this.topButtonCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool = false;
    // Local ids 0, 1 and 2 are the registrations made in executeBindings and mark bits 1, 2 and 4;
    // only field id 0 counts as a change, and a true result causes a rebind.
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
  public final void setPage(OnboardingPage paramOnboardingPage)
  {
    this.mPage = paramOnboardingPage;
    synchronized (this)
    {
      this.mDirtyFlags |= 8L;
    }
    // 107 is the id setVariable routes to setPage.
    notifyPropertyChanged(107);
    requestRebind();
  }

  @Override
  public final void setViewModel(OnboardingPageViewModel paramOnboardingViewModel)
  {
    this.mViewModel = paramOnboardingViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(164);
    requestRebind();
  }

  @Override
  public final void onClick(View paramView, int paramInt)
  {
    switch (paramInt)
    {
    case 1:
    {
      // Top button tap: emits one event on the view model's animationEvents; nothing happens
      // without a view model.
      OnboardingPageViewModel onboardingViewModel = this.mViewModel;
      if (onboardingViewModel != null) {
        onboardingViewModel.animationEvents.onNext(EventType.INSTANCE);
      }
      return;
    }
    case 2:
    {
      OnboardingPageViewModel onboardingViewModel = this.mViewModel;
      if (onboardingViewModel != null) {
        onboardingViewModel.getClass();
        // The emission runs 300 ms later through a Handler on the calling thread's looper, so a
        // tap on the last-page frame is reported after a short delay.
        new Handler().postDelayed(() -> onboardingViewModel.getTermsOfUseClicks().onNext(EventType.INSTANCE), 300L);
      }
      return;
    }
    case 3:
    {
      OnboardingPage onboardingPage = this.mPage;
      OnboardingPageViewModel onboardingViewModel1 = this.mViewModel;
      if (onboardingViewModel1 != null)
      {
        onboardingViewModel1.getClass();
        // A null mPage throws here whenever a view model is set, before anything is logged.
        Intrinsics.checkNotNullParameter(onboardingPage, "onBoarding");
        Timber.d("onBottomButtonClicked :");
        // Only the LAST page closes; a listener that was never set throws an
        // UninitializedPropertyAccessException instead.
        if (onboardingPage == OnboardingPage.LAST)
        {
          OnboardingViewModel.OnPageCloseListener listener = onboardingViewModel1.getOnPageCloseListener();
          if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
          }
          listener.onPageClose();
        }
      }
      return;
    }
    default:
      return;
    }
  }

  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Flags are copied and cleared under the lock, so changes arriving during binding set fresh
      // bits for the next pass.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    OnboardingPage onboardingPage = this.mPage;
    OnboardingPageViewModel onboardingViewModel = this.mViewModel;
    int buttonTopText;
    int animation;
    int topBackgroundColor;
    int bottomTextColor;
    int bottomBackgroundColor;
    int topTextColor;
    boolean useCheckBox;
    int buttonBottomText;
    int desc;
    boolean lastPage;
    if ((0x3FL & l) != 0L)
    {
      // 0x28 is page or full invalidation; page values and resolved colours are only needed for
      // the view updates guarded by the same mask.
      if ((l & 0x28L) != 0L)
      {
        int buttonTopBackgroundColor;
        int buttonBottomTextColor;
        int buttonBottomBackgroundColor;
        int buttonTopTextColor;
        if (onboardingPage != null)
        {
          buttonTopText = onboardingPage.getButtonTopText();
          animation = onboardingPage.getAnimation();
          buttonBottomText = onboardingPage.getButtonBottomText();
          buttonTopBackgroundColor = onboardingPage.getButtonTopBackgroundColor();
          buttonBottomTextColor = onboardingPage.getButtonBottomTextColor();
          desc = onboardingPage.getDesc();
          buttonBottomBackgroundColor = onboardingPage.getButtonBottomBackgroundColor();
          buttonTopTextColor = onboardingPage.getButtonTopTextColor();
        }
        else
        {
          buttonTopText = 0;
          buttonBottomBackgroundColor = 0;
          animation = 0;
          buttonTopTextColor = 0;
          buttonTopBackgroundColor = 0;
          buttonBottomTextColor = 0;
          buttonBottomText = 0;
          desc = 0;
        }
        Context context = this.getRoot().getContext();
        // Page colour values are resource ids and are turned into colour ints with the root view's
        // context.
        topBackgroundColor = ContextCompat.getColor(context, buttonTopBackgroundColor);
        bottomTextColor = ContextCompat.getColor(this.getRoot().getContext(), buttonBottomTextColor);
        bottomBackgroundColor = ContextCompat.getColor(this.getRoot().getContext(), buttonBottomBackgroundColor);
        topTextColor = ContextCompat.getColor(this.getRoot().getContext(), buttonTopTextColor);
      }
      else
      {
        buttonTopText = 0;
        bottomBackgroundColor = 0;
        animation = 0;
        topTextColor = 0;
        topBackgroundColor = 0;
        bottomTextColor = 0;
        buttonBottomText = 0;
        desc = 0;
      }
      // 0x3A covers every input of the top button's clickability; lastPage is read under it, and
      // 0x2000 marks true and 0x1000 false for the check below.
      long lastPageDirty = l & 0x3AL;
      if (lastPageDirty != 0L)
      {
        if (onboardingPage != null) {
          lastPage = onboardingPage.isLastPage();
        } else {
          lastPage = false;
        }
        if (lastPageDirty != 0L)
        {
          if (lastPage) {
            l |= 0x2000L;
          } else {
            l |= 0x1000L;
          }
        }
      }
      else
      {
        lastPage = false;
      }
      // 0x3D covers every input of the title and top button visibility; useCheckBox is read under
      // it, and 0x800 marks true and 0x400 false.
      long checkBoxDirty = l & 0x3DL;
      if (checkBoxDirty != 0L)
      {
        if (onboardingPage != null) {
          useCheckBox = onboardingPage.getUseCheckBox();
        } else {
          useCheckBox = false;
        }
        if (checkBoxDirty != 0L)
        {
          if (useCheckBox) {
            l |= 0x800L;
          } else {
            l |= 0x400L;
          }
        }
      }
      else
      {
        useCheckBox = false;
      }
    }
    else
    {
      useCheckBox = false;
      buttonTopText = 0;
      bottomBackgroundColor = 0;
      animation = 0;
      topTextColor = 0;
      topBackgroundColor = 0;
      bottomTextColor = 0;
      buttonBottomText = 0;
      desc = 0;
      lastPage = false;
    }
    // Bottom button visibility is VISIBLE (0) when buttonVisible is true and INVISIBLE (4)
    // otherwise, including when there is no view model.
    long buttonVisibleDirty = l & 0x34L;
    ObservableBoolean buttonVisible;
    boolean buttonShown;
    int bottomButtonVisibility;
    if (buttonVisibleDirty != 0L)
    {
      if (onboardingViewModel != null) {
        buttonVisible = onboardingViewModel.buttonVisible;
      } else {
        buttonVisible = null;
      }
      // Registering under slot 2 makes later changes of buttonVisible set bit 4.
      updateRegistration(2, buttonVisible);
      if (buttonVisible != null) {
        buttonShown = buttonVisible.get();
      } else {
        buttonShown = false;
      }
      if (buttonVisibleDirty != 0L)
      {
        if (buttonShown) {
          l |= 0x200L;
        } else {
          l |= 0x100L;
        }
      }
      bottomButtonVisibility = buttonShown ? 0 : 4;
    }
    else
    {
      buttonShown = false;
      buttonVisible = null;
      bottomButtonVisibility = 0;
    }
    boolean topButtonClickable;
    boolean checkBoxWithoutButton;
    // Runs when the page is the last page or uses the check box; each branch reads buttonVisible
    // only for the case it needs.
    if ((l & 0x2800L) != 0L)
    {
      if ((l & 0x2000L) != 0L)
      {
        ObservableBoolean lastPageButtonVisible;
        if (onboardingViewModel != null) {
          lastPageButtonVisible = onboardingViewModel.buttonVisible;
        } else {
          lastPageButtonVisible = null;
        }
        updateRegistration(1, lastPageButtonVisible);
        // On the last page the top button is clickable only while buttonVisible is false; a
        // missing view model counts as false, so the button is clickable.
        topButtonClickable = !(lastPageButtonVisible != null ? lastPageButtonVisible.get() : false);
      }
      else
      {
        topButtonClickable = false;
      }
      if ((l & 0x800L) != 0L)
      {
        if (onboardingViewModel != null) {
          buttonVisible = onboardingViewModel.buttonVisible;
        }
        updateRegistration(2, buttonVisible);
        if (buttonVisible != null) {
          buttonShown = buttonVisible.get();
        }
        if ((l & 0x34L) != 0L)
        {
          if (buttonShown) {
            l |= 0x200L;
          } else {
            l |= 0x100L;
          }
        }
        // With the check box, checkBoxWithoutButton is true when buttonVisible is false or
        // missing.
        checkBoxWithoutButton = !buttonShown;
      }
      else
      {
        checkBoxWithoutButton = false;
      }
    }
    else
    {
      checkBoxWithoutButton = false;
      topButtonClickable = false;
    }
    long checkBoxStateDirty = l & 0x3DL;
    if (checkBoxStateDirty != 0L)
    {
      if (!useCheckBox) {
        checkBoxWithoutButton = false;
      }
      if (checkBoxStateDirty != 0L)
      {
        if (checkBoxWithoutButton) {
          l |= 0x20000L;
        } else {
          l |= 0x10000L;
        }
      }
    }
    else
    {
      checkBoxWithoutButton = false;
    }
    // Clears the result unless the top button's inputs were dirty and this is the last page, so
    // other pages get an unclickable top button.
    if ((l & 0x3AL) == 0L || !lastPage) {
      topButtonClickable = false;
    }
    int topButtonVisibility;
    boolean paymentShown;
    // paymentEnabled is read and registered under slot 0 only when the check box is used and the
    // bottom button is hidden.
    if ((l & 0x20000L) != 0L)
    {
      ObservableBoolean paymentEnabled;
      if (onboardingViewModel != null) {
        paymentEnabled = onboardingViewModel.paymentEnabled;
        topButtonVisibility = 0;
      } else {
        topButtonVisibility = 0;
        paymentEnabled = null;
      }
      updateRegistration(0, paymentEnabled);
      if (paymentEnabled != null) {
        paymentShown = paymentEnabled.get();
      } else {
        paymentShown = false;
      }
    }
    else
    {
      topButtonVisibility = 0;
      paymentShown = false;
    }
    // Example: useCheckBox true, buttonVisible false and paymentEnabled true give paymentShown
    // true, so the title is VISIBLE (0) and the top button VISIBLE (0); if buttonVisible turns
    // true, paymentShown is false, the title is GONE (8) and the top button INVISIBLE (4).
    long titleDirty = l & 0x3DL;
    int titleVisibility;
    if (titleDirty != 0L)
    {
      if (!checkBoxWithoutButton) {
        paymentShown = false;
      }
      if (titleDirty != 0L)
      {
        long flags;
        long extraFlags;
        if (paymentShown)
        {
          flags = l | 0x80L;
          extraFlags = 32768L;
        }
        else
        {
          flags = l | 0x40L;
          extraFlags = 16384L;
        }
        l = flags | extraFlags;
      }
      titleVisibility = paymentShown ? 0 : 8;
      if (!paymentShown) {
        topButtonVisibility = 4;
      }
    }
    else
    {
      titleVisibility = 0;
    }
    // Reached on a page change or full invalidation; the last-page frame is clickable only on the
    // last page, and lastPage is always computed here because 0x28 lies inside 0x3A.
    if ((0x28L & l) != 0L)
    {
      this.animationView.setAnimation(animation);
      ViewBindingAdapter.setOnClick(this.lastPageFrame, this.delayedCallback, lastPage);
      this.topButton.setBackground(new ColorDrawable(topBackgroundColor));
      this.topButton.setText(buttonTopText);
      this.topButton.setTextColor(topTextColor);
      this.descText.setText(desc);
      this.bottomButton.setBackground(new ColorDrawable(bottomBackgroundColor));
      this.bottomButton.setText(buttonBottomText);
      this.bottomButton.setTextColor(bottomTextColor);
    }
    if ((l & 0x3DL) != 0L)
    {
      this.topButton.setVisibility(topButtonVisibility);
      this.titleText.setVisibility(titleVisibility);
    }
    if ((0x3AL & l) != 0L) {
      ViewBindingAdapter.setOnClick(this.topButton, this.topButtonCallback, topButtonClickable);
    }
    // Bit 32 is set only by invalidateAll, so the bottom listener is attached on the first binding
    // and is not touched by later passes.
    if ((0x20L & l) != 0L) {
      this.bottomButton.setOnClickListener(this.bottomButtonCallback);
    }
    if ((l & 0x34L) != 0L) {
      this.bottomButton.setVisibility(bottomButtonVisibility);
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
      // Bit 32 alone matches every mask in executeBindings, so the next pass recomputes and
      // applies everything.
      this.mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 107 and 164 are the ids setPage and setViewModel announce; any other id is refused.
    if (107 == variableId) {
      setPage((OnboardingPage) variable);
    } else if (164 == variableId) {
      setViewModel((OnboardingPageViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
