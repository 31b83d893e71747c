/*
 * Defers one of three actions so they can be posted as a Runnable; the constructor captures a
 * receiver, a selector and a payload, and run switches on the selector and casts both captured
 * values to the types that branch expects. Kind 15 asks a favourites view model to notify when an
 * item is back in stock, kind 16 reports a review as abuse, and kind 17 sizes a banner pager to a
 * recycler view's height. Any other kind passes through the switch and does nothing.
 */
package tasks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.home.banner.MediaBannerItem;
import constraints.ConstraintTrackingTags;
import app.databinding.BannerPagerBinding;
import com.google.zxing.ResultMetadataType;
import app.config2.DeepLinkRouter;
import endpoint.ApiEnvironment;
import app.favorite.FavoriteProductItem;
import app.product.mapper.FavoriteListViewModel;
import app.review2.ReviewAction;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.navigation.AppNavigator;
import app.productdetail.ProductDetailViewModel2;
import review.ReviewItem;
import scheduling.TimeoutTaskScheduler;
import com.google.android.datatransport.TransportFactory;
import v4.CatalogueUtils;
import androidx.work.impl.StartStopToken;

import com.google.firebase.abt.AbtException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on two captured values.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; only 15, 16 and 17 act.
     */
    public final int kind;
    /**
     * Receiver of the action, a view model or a view binding; its runtime type must match the type
     * the chosen kind casts to, or run throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    /**
     * MultiTaskRunnable constructor.
     * @param super_class first captured value
     * @param super_type kind of action to run
     * @param super_obj second captured value
     */
    public MultiTaskRunnable(Object super_class, int super_type, Object super_obj) {
        // Parameters arrive as (target, kind, argument), so the int in the middle is the selector,
        // not the first captured value.
        kind = super_type;
        target = super_class;
        argument = super_obj;
    }

    @Override
    public final void run() {
        String imagePath = null;
        boolean hasCodes = true;
        switch (kind) {
            case 15:
                FavoriteListViewModel favoriteListViewModel = (FavoriteListViewModel) target;
                FavoriteProductItem item = (FavoriteProductItem) argument;
                // Only the view model is null-checked here; the item is passed to
                // notifyBackInStock unchecked.
                Intrinsics.checkNotNullParameter(favoriteListViewModel, "this$0");
                favoriteListViewModel.notifyBackInStock(item);
                return;
            case 16:
                ProductDetailViewModel2 productDetailViewModel = (ProductDetailViewModel2) target;
                ReviewItem reviewItem = (ReviewItem) argument;
                Intrinsics.checkNotNullParameter(productDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(reviewItem, "$item");
                // Sends review feedback with REPORT_ABUSE; TaskRunnable's default branch sends
                // LIKE through this same call.
                productDetailViewModel.submitFeedback(reviewItem, ReviewAction.REPORT_ABUSE);
                return;
            case 17:
                BannerPagerBinding bannerPagerBinding = (BannerPagerBinding) target;
                MediaBannerItem mediaBannerItem = (MediaBannerItem) argument;
                HashMap<Integer, Integer> hashMap = MediaBannerItem.pageSelections;
                Intrinsics.checkNotNullParameter(bannerPagerBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(mediaBannerItem, "this$0");
                // Changes the pager's existing layout params object in place, setting its height
                // to the recycler view's current height in pixels, for example 480 when the
                // recycler view is 480 px tall.
                ViewGroup.LayoutParams layoutParams = bannerPagerBinding.pager.getLayoutParams();
                layoutParams.height = mediaBannerItem.recyclerView.getHeight();
                return;
        }
    }
}
