/*
 * Binds a ProductDetailViewModel2 to five clickable labels in a LinearLayout. Each label click
 * goes through a numbered ClickListener to onClick, which, when a view model is set, either
 * records a size chart click or posts a new route object onto the view model's basketUpdates
 * stream. Three ObservableBoolean fields of the view model (promo, rating and colour visible
 * states) are registered in slots 0 to 2, so their changes set dirty bits through onFieldChange.
 * executeBindings then reads the changed values and the feature flags to set click handling and
 * label visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.product3.DefaultCell;
import app.product3.ProductRouteFive;
import app.product3.ProductRouteFour;
import app.product3.ProductRouteThree;
import app.productdetail.ProductDetailViewModel2;
import app.productdetail.VerticalPosition;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class OptionsBinding extends AbstractPriceBinding implements ClickListener.ClickHandler {
  /**
   * Each callback carries an id from 1 to 5 that onClick switches on; the field names match those
   * ids.
   */
  public final ClickListener clickCallback3;

  public final ClickListener clickCallback1;

  public final ClickListener clickCallback5;

  public final ClickListener clickCallback2;

  public final ClickListener clickCallback4;

  /**
   * Dirty bits: 0x1 promo, 0x2 rating, 0x4 colour state changed, 0x10 new view model, 0x20 full
   * refresh; 0x40 and 0x80 are only set on the local copy in executeBindings.
   */
  public long dirtyFlags = -1;

  public OptionsBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private OptionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[5], (TextView) bindings[1]);
    this.labelFirst.setTag(null);
    this.labelSecond.setTag(null);
    this.labelThird.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.labelFourth.setTag(null);
    this.labelFifth.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.clickCallback3 = new ClickListener(this, 3);
    this.clickCallback1 = new ClickListener(this, 1);
    this.clickCallback5 = new ClickListener(this, 5);
    this.clickCallback2 = new ClickListener(this, 2);
    this.clickCallback4 = new ClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 0x20 is the full-refresh bit. It is inside every mask executeBindings() tests, apart from the
            // locally derived 0x80 and 0x40.
            dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 promo, 1 rating,
    // 2 colour state; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangePriceInfoPromoVisibleState((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangePriceInfoRatingVisibleState((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangePriceInfoColorVisibleState((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangePriceInfoPromoVisibleState(ObservableBoolean PriceInfoPromoVisibleState,
      int fieldId) {
    // Field id 0 is the whole-object notification that ObservableBoolean.set sends; other field
    // ids are not acted on.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePriceInfoRatingVisibleState(ObservableBoolean PriceInfoRatingVisibleState,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePriceInfoColorVisibleState(ObservableBoolean PriceInfoColorVisibleState,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setPriceInfo(ProductDetailViewModel2 PriceInfo) {
    // Only marks 0x10; the old view model's observables stay registered until executeBindings
    // calls updateRegistration with the new model's fields.
    this.mPriceInfo = PriceInfo;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(163);
    requestRebind();
  }

  @Override
  public final void onClick(View view2, int callbackArg_1) {
    // priceInfo != null
    boolean priceInfoJavaLangObjectNull = false;
    // mPriceInfo is read at click time, so a click after the view model is replaced acts on the
    // new one, and a click with none set does nothing.
    ProductDetailViewModel2 priceInfo = mPriceInfo;

    switch(callbackArg_1) {
      case 1: {
        priceInfoJavaLangObjectNull = (priceInfo) != (null);
        if (priceInfoJavaLangObjectNull) {
          priceInfo.trackSizeChartClick(VerticalPosition.BOTTOM);
        }
        break;
      }
      case 5: {
        priceInfoJavaLangObjectNull = (priceInfo) != (null);
        if (priceInfoJavaLangObjectNull) {
          ProductRouteFive priceInfoBasketUpdates2Giftrouteonly = new ProductRouteFive();
          priceInfo.basketUpdates.onNext(priceInfoBasketUpdates2Giftrouteonly);
        }
        break;
      }
      case 4: {
        priceInfoJavaLangObjectNull = (priceInfo) != (null);
        if (priceInfoJavaLangObjectNull) {
          ProductRouteThree priceInfoBasketUpdates2BasketrouteonlyDefault = new ProductRouteThree();
          priceInfo.basketUpdates.onNext(priceInfoBasketUpdates2BasketrouteonlyDefault);
        }
        break;
      }
      case 2: {
        priceInfoJavaLangObjectNull = (priceInfo) != (null);
        if (priceInfoJavaLangObjectNull) {
          ProductRouteFour priceInfoBasketUpdates2BasketrouteonlyDefault1 = new ProductRouteFour();
          priceInfo.basketUpdates.onNext(priceInfoBasketUpdates2BasketrouteonlyDefault1);
        }
        break;
      }
      case 3: {
        priceInfoJavaLangObjectNull = (priceInfo) != (null);
        if (priceInfoJavaLangObjectNull) {
          DefaultCell priceInfoBasketUpdates2Basketrouteonly = new DefaultCell();
          priceInfo.basketUpdates.onNext(priceInfoBasketUpdates2Basketrouteonly);
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean priceInfoPromoVisibleStateGetValue = false;
    boolean priceInfoRatingVisibleStateGetValue = false;
    boolean priceInfoFeatureFlagsEnabled = false;
    boolean priceInfoColorVisibleStateGetValue = false;
    ProductDetailViewModel2 priceInfo = mPriceInfo;

    // 0x37 is the union of the input bits, so the value reads below run only if some input
    // changed.
    if ((dirtyFlags & 0x37L) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableBoolean priceInfoPromoVisibleState = priceInfo != null ? priceInfo.promoVisibleState : null;
            // updateRegistration points slot 0 at the current view model's field, or clears it
            // when there is none, so onFieldChange hears only the live observable.
            updateRegistration(0, priceInfoPromoVisibleState);
            if (priceInfoPromoVisibleState != null) {
                priceInfoPromoVisibleStateGetValue = priceInfoPromoVisibleState.get();
            }
        }
        // The feature flag is evaluated when the colour state, the view model or everything
        // changed, because labelFourth's visibility depends on both.
        if ((dirtyFlags & 0x34L) != 0) {
            if (priceInfo != null) {
                priceInfoFeatureFlagsEnabled = priceInfo.getFeatureFlags().isEnabled();
            }
            // 0x80: feature enabled, 0x40: feature disabled
            if(priceInfoFeatureFlagsEnabled) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableBoolean priceInfoRatingVisibleState = priceInfo != null ? priceInfo.ratingVisibleState : null;
            updateRegistration(1, priceInfoRatingVisibleState);
            if (priceInfoRatingVisibleState != null) {
                priceInfoRatingVisibleStateGetValue = priceInfoRatingVisibleState.get();
            }
        }
        // checkFeatureFlags is called for a new view model or a full refresh, not for observable
        // changes.
        if ((dirtyFlags & 0x30L) != 0 && priceInfo != null) {
            priceInfo.getFeatureFlags().checkFeatureFlags();
        }
    }
    // colorVisibleState is registered in slot 2 and read only when the feature flag check above
    // set 0x80.
    if ((dirtyFlags & 0x80L) != 0) {
        ObservableBoolean priceInfoColorVisibleState = priceInfo != null ? priceInfo.colorVisibleState : null;
        updateRegistration(2, priceInfoColorVisibleState);
        if (priceInfoColorVisibleState != null) {
            priceInfoColorVisibleStateGetValue = priceInfoColorVisibleState.get();
        }
    }
    long featureFlagsDirty = dirtyFlags & 0x34L;
    // Example: view model set with the feature enabled and colour state true gives a 0x34 hit,
    // 0x80 set and true kept, so labelFourth shows; with the feature disabled the value is forced
    // to false.
    if (featureFlagsDirty == 0 || !priceInfoFeatureFlagsEnabled) {
        priceInfoColorVisibleStateGetValue = false;
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // These three listeners depend on no data, so they are attached only on a full refresh.
        this.labelFirst.setOnClickListener(this.clickCallback4);
        this.labelThird.setOnClickListener(this.clickCallback3);
        this.labelFourth.setOnClickListener(this.clickCallback5);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // ViewBindingAdapter.setOnClick also leaves the label clickable only when the rating
        // visible state is true, so with no view model both labels stop reacting.
        ViewBindingAdapter.setOnClick(this.labelSecond, this.clickCallback2, priceInfoRatingVisibleStateGetValue);
        ViewBindingAdapter.setOnClick(this.labelFifth, this.clickCallback1, priceInfoRatingVisibleStateGetValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        ViewBindingsKt.animateVisibility(this.labelSecond, false, null, null);
    }
    if (featureFlagsDirty != 0) {
        ViewBindingsKt.animateVisibility(this.labelFourth, priceInfoColorVisibleStateGetValue, null, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // labelFifth's visibility follows the promo state, while its clickability follows the
        // rating state set above.
        ViewBindingsKt.animateVisibility(this.labelFifth, priceInfoPromoVisibleStateGetValue, null, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variable id 163 is the only one this binding accepts; others return false.
    if (163 == variableId) {
      setPriceInfo((ProductDetailViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
