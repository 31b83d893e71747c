/*
 * Binds a personalised store card. When the item has store info, the card shows the store name,
 * icon and subtitle and labels its button to view that store's recommendations; otherwise it hides
 * them and labels the button to pick a store. Two ClickListeners route taps to onClick by source
 * id: 1 for the subtitle view and 2 for the button. Both paths push events into streams on the
 * home view model. setItem sets dirty bit 0x2 and invalidateAll sets 0x4. setViewModel's 0x1
 * appears in no mask, because the view model is read only at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import common.Signal;
import app.home.HomeViewModel2;
import app.home.banner.HomeCellFactory;
import app.storeinit.InitialData;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

import java.util.List;
import java.util.Locale;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoreDetailBinding3 extends BaseTextBinding implements ClickListener.ClickHandler {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 7 receive the title, description and barrier views found by id; the constructor
    // only casts them to locals.
    sViewsWithIds.put(com.appsflyer.R.id.title, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.barrier, 7);
  }

  public final Button mboundView4;

  public final ClickListener mCallback164;

  public final ClickListener mCallback163;

  /**
   * All bits are set until the constructor's invalidateAll() narrows the value to 4.
   */
  public long mDirtyFlags = -1L;

  public StoreDetailBinding3(View root, DataBindingComponent bindingComponent) {
    // There are eight slots: 0 is the ConstraintLayout root, 4 the action button, 5 to 7 come from
    // the id map, and 1 to 3 feed the superclass views.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private StoreDetailBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
    Barrier barrier = (Barrier) bindings[7];
    TextView description = (TextView) bindings[6];
    TextView title = (TextView) bindings[5];
    this.subtitleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    this.icon.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source ids 2 and 1 select the branch in onClick; executeBindings gives the button
    // mCallback164 and the subtitle mCallback163.
    this.mCallback164 = new ClickListener(this, 2);
    this.mCallback163 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setItem(HomeCellFactory.PersonalizedStoreItemData item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 26 is the same id setVariable routes to this setter.
        notifyPropertyChanged(26);
        requestRebind();
  }

  @Override
  public final void setViewModel(HomeViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        requestRebind();
  }

  @Override
  public final void onClick(View view, int sourceId) {
    switch(sourceId) {
      case 2:
        {
          // viewModel
          HomeViewModel2 viewModel = this.mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // item
          HomeCellFactory.PersonalizedStoreItemData item = this.mItem;

          viewModelJavaLangObjectNull = (viewModel) != null;
          if (viewModelJavaLangObjectNull) {
            // With store info, the tap requests initial data for that store. Without it, the tap
            // sends the same store-selection event as case 1.
            if (item.getHasStoreInfo()) {
              // missing store id and type fall back to empty strings
              String storeId = item.storeId;
              if (storeId == null) {
                storeId = "";
              }
              boolean showRecommendation = viewModel.isFloorMapEnabled();
              List<String> recommendationIds = viewModel.getFloorMapEnabledStores();
              String recommendationType = viewModel.getSelectedGender();
              String lowerCaseType;
              if (recommendationType != null) {
                // Locale.ROOT keeps the lower-casing independent of the device language. Example:
                // "ABC" becomes "abc"; a null type becomes an empty type at the next step.
                lowerCaseType = recommendationType.toLowerCase(Locale.ROOT);
              } else {
                lowerCaseType = null;
              }
              String type = lowerCaseType != null ? lowerCaseType : "";
              // The arguments are, in order: store id, lower-cased type, the view model's
              // floor-map store list and the floor-map flag.
              InitialData request = new InitialData(storeId, type, recommendationIds, showRecommendation);
              viewModel.getStoreInitialData().onNext(request);
            } else {
              viewModel.getStoreSelectionClick().onNext(Signal.INSTANCE);
            }
          }
          break;
        }
      case 1:
        {
          // viewModel
          HomeViewModel2 viewModel = this.mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != null;
          if (viewModelJavaLangObjectNull) {
            // A subtitle tap always asks for store selection when a view model is set.
            viewModel.getStoreSelectionClick().onNext(Signal.INSTANCE);
          }
          break;
        }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeCellFactory.PersonalizedStoreItemData item = this.mItem;
    java.lang.String itemStoreName = null;
    java.lang.String mboundView4AndroidStringShowStore = null;
    boolean itemHasStoreInfo = false;
    boolean bindingContentVisible = false;
    boolean bindingImageVisible = false;
    boolean bindingTitleVisible = false;

    if ((dirtyFlags & 0x6L) != 0) {
        // A null item leaves every visibility false and the name null. The title, icon and
        // subtitle are then hidden, and the button offers store selection.
        if (item != null) {
            bindingTitleVisible = item.getHasStoreInfo();
            itemStoreName = item.storeName;
            itemHasStoreInfo = item.getHasStoreInfo();
            bindingImageVisible = item.getHasStoreInfo();
            bindingContentVisible = item.getHasStoreInfo();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(itemHasStoreInfo) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // the button shows recommendations for a known store, else asks to pick one
        mboundView4AndroidStringShowStore = ((mboundView4.getResources().getString(itemHasStoreInfo ? R.string.text_personalization_frequently_visited_store_view_more_recommended_by_store : R.string.text_search_filter_select_store)));
    }

    // Listeners are attached only when bit 0x4 is set, which only invalidateAll does, so item
    // changes never reattach them.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView4.setOnClickListener(mCallback164);
        this.subtitleView.setOnClickListener(mCallback163);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The subtitle, icon and title all take the same visibility, from getHasStoreInfo().
        ViewBindingsKt.animateVisibility(this.subtitleView, bindingContentVisible, null, null);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringShowStore);
            ViewBindingsKt.animateVisibility(this.icon, bindingImageVisible, null, null);
            TextViewBindingAdapter.setText(this.titleView, itemStoreName);
            ViewBindingsKt.animateVisibility(this.titleView, bindingTitleVisible, null, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 26 routes to setItem and id 163 to setViewModel; other ids return false, and a wrongly
    // typed value throws at the cast.
    if (26 == variableId) {
      setItem((HomeCellFactory.PersonalizedStoreItemData) variable);
    } else if (163 == variableId) {
      setViewModel((HomeViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
}
