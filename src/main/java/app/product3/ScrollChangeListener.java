/*
 * Scroll handler shared by two screens, selected by the type code given at construction. For type
 * 0 the fragment must be a ProductFragment. On each scroll it shows or hides the my-size and
 * floor-map popups depending on whether their anchors sit in a vertical band of the screen, and it
 * refreshes the fragment's scroll state. It also pauses or resumes the image pager's media when
 * the pager moves into or out of view. Any other type expects a StoreListFragment and requests a
 * reload when the scroll view reaches the bottom while moving down.
 */
package app.product3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.config2.SingletonHolder;
import app.databinding.ToolbarScrollBinding;
import app.player.VideoPlayerController;
import app.productdetail.ProductDetailViewModel2;
import app.store2.StoreListFragment;

import com.dorritor.sg.catalogue.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final Fragment fragment;
    public final int type;

    public ScrollChangeListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.type) {
            case 0:
                {
                    // The cast throws ClassCastException if type 0 was paired with any fragment
                    // other than a ProductFragment; the default branch has the same rule for
                    // StoreListFragment.
                    ProductFragment productFragment = (ProductFragment) this.fragment;
                    Intrinsics.checkNotNullParameter(productFragment, "this$0");
                    ToolbarScrollBinding binding = productFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout sizeAssist = (LinearLayout) binding.recyclerView.findViewById(R.id.mySizeAssist);
                    // anchorInBand starts true and is cleared only inside the floor-map check
                    // further down; the my-size check uses its own inBand flag.
                    boolean anchorInBand = true;
                    // The screen height used below is the second element of the pair held by this
                    // lazy value.
                    kotlin.Lazy screenSize = productFragment.getDisplayWidth();
                    // Popups stay visible only while their anchor lies between 1/25 and 6/7 of the screen height
                    if (sizeAssist != null) {
                        ProductDetailViewModel2 viewModel = productFragment.productViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productViewModel");
                            throw null;
                        }
                        // The my-size popup is managed only while the product is ready to purchase
                        // and ProductClickListener has not locked the state; otherwise it is left
                        // as it is.
                        if (viewModel.isReadyToPurchase()) {
                            ProductDetailViewModel2 currentViewModel = productFragment.productViewModel;
                            if (currentViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("productViewModel");
                                throw null;
                            }
                            if (!currentViewModel.isLockedState().get()) {
                                int y = ProductFragment.getLocationOnScreen(sizeAssist).y;
                                boolean showing = productFragment.getMySizeBalloon().isShowing();
                                // With a height of 2100 pixels, top is 84 and the lower limit is
                                // 2100 - 300 = 1800, so an anchor whose top edge y lies between 84
                                // and 1800 counts as in band.
                                int top = ((Number) ((Pair) screenSize.getValue()).getSecond()).intValue() / 25;
                                int height = ((Number) ((Pair) screenSize.getValue()).getSecond()).intValue();
                                boolean inBand;
                                if (y <= height - height / 7 && top <= y) {
                                    inBand = true;
                                } else {
                                    inBand = false;
                                }
                                // Only changes of visibility act: a showing popup that leaves the
                                // band is dismissed, a hidden one that enters it is shown, and the
                                // other two cases do nothing.
                                if (showing && !inBand) {
                                    productFragment.getMySizeBalloon().dismiss();
                                } else if (!showing && inBand) {
                                    // Any Throwable from showing the popup is caught and dropped,
                                    // so the handler keeps running and the next scroll event
                                    // inside the band tries again.
                                    try {
                                        productFragment.getMySizeBalloon().showAlignBottom(sizeAssist);
                                        Unit result = Unit.INSTANCE;
                                    } catch (Throwable e) {
                                        kotlin.ResultKt.createFailure(e);
                                    }
                                }
                            }
                        }
                    }
                    // refreshScrollState runs on every type-0 event, whether or not a popup check
                    // applied.
                    productFragment.refreshScrollState();
                    View anchor = productFragment.getFloorMapAnchor();
                    if (anchor != null) {
                        ProductDetailViewModel2 viewModel = productFragment.productViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productViewModel");
                            throw null;
                        }
                        if (viewModel.getShowTooltip()) {
                            int y = ProductFragment.getLocationOnScreen(anchor).y;
                            // Unlike the my-size check, this one tests the anchor's bottom edge, y
                            // plus its height, against the same band.
                            int bottom = anchor.getHeight() + y;
                            boolean showing = productFragment.getFloorMapBalloon().isShowing();
                            int top = ((Number) ((Pair) screenSize.getValue()).getSecond()).intValue() / 25;
                            int height = ((Number) ((Pair) screenSize.getValue()).getSecond()).intValue();
                            if (bottom > height - height / 7 || top > bottom) {
                                anchorInBand = false;
                            }
                            if (showing && !anchorInBand) {
                                productFragment.getFloorMapBalloon().dismiss();
                            } else if (!showing && anchorInBand) {
                                try {
                                    productFragment.getFloorMapBalloon().showAlignBottom(anchor);
                                    Unit result = Unit.INSTANCE;
                                } catch (Throwable e) {
                                    kotlin.ResultKt.createFailure(e);
                                }
                            }
                        }
                    }
                    ToolbarScrollBinding currentBinding = productFragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager pager = currentBinding.getContent().pager;
                    Intrinsics.checkNotNullExpressionValue(pager, "binding.content.imagePager");
                    // Visibility is compared at the new and the old scroll offset, so the adapter
                    // is touched only on the event where the pager crosses into or out of view.
                    boolean pagerVisible = productFragment.isPagerVisible(pager, scrollY);
                    if (pagerVisible != productFragment.isPagerVisible(pager, oldScrollY)) {
                        // When the pager becomes visible, updateCurrentItem resumes the current
                        // page. When it leaves view, the adapter's player is paused, if there is
                        // an adapter and a player.
                        if (pagerVisible) {
                            ProductImagePagerAdapter adapter = productFragment.getListAdapter();
                            if (adapter != null) {
                                adapter.updateCurrentItem();
                            }
                        } else {
                            ProductImagePagerAdapter adapter = productFragment.getListAdapter();
                            if (adapter != null) {
                                VideoPlayerController player = adapter.getPlayer();
                                if (player != null) {
                                    player.pause();
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    StoreListFragment storeListFragment = (StoreListFragment) this.fragment;
                    Intrinsics.checkNotNullParameter(storeListFragment, "this$0");
                    // Events from any view that is not a NestedScrollView are ignored.
                    NestedScrollView scrollView = view instanceof NestedScrollView ? (NestedScrollView) view : null;
                    if (scrollView != null) {
                        // Reached the bottom of the content while scrolling down
                        if (scrollView.getChildAt(scrollView.getChildCount() - 1) != null && scrollY
                                >= scrollView.getChildAt(scrollView.getChildCount() - 1).getMeasuredHeight()
                                - scrollView.getMeasuredHeight() && scrollY > oldScrollY) {
                            storeListFragment.getReloadRequests().onNext(SingletonHolder.Companion.getINSTANCE());
                        }
                    }
                    return;
                }
        }
    }
}
