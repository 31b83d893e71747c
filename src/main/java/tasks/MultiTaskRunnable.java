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

import androidx.media3.exoplayer.source.i_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import abtesting.AbtClient;
import abtesting.ExperimentInfo;
import app.home.banner.MediaBannerItem;
import camera.CameraHost;
import camera.PreviewRequest;
import concurrent.InnerFuture;
import constraints.ConstraintTrackingTags;
import app.databinding.BannerPagerBinding;
import decoding.Result;
import com.google.zxing.ResultMetadataType;
import app.config2.DeepLinkRouter;
import deferred.DeferredRegistry;
import delivery.TransportSender;
import endpoint.ApiEnvironment;
import event.Event;
import experiments.ExperimentPayload;
import app.favorite.FavoriteProductItem;
import app.product.mapper.FavoriteListViewModel;
import app.review2.ReviewAction;
import futures.Future;
import imaging.PreviewData;
import inappmessaging.AbtIntegrationHelper;
import app.inappmessaging.InAppMessageExecutors;
import inject.Deferred;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import loading.Loader;
import app.navigation.AppNavigator;
import playback.SourceList;
import playback.Task;
import app.productdetail.ProductDetailViewModel2;
import review.ReviewItem;
import runtime.TransportContext;
import runtime.TransportImpl;
import runtime.TransportRuntime;
import scanner.PreviewFrame;
import scanner.ScanResult;
import scheduling.TimeoutTaskScheduler;
import transport.Priority;
import com.google.android.datatransport.TransportFactory;
import util.Util;
import v4.CatalogueUtils;
import androidx.work.impl.StartStopToken;
import webview.WebPageCallback;

import com.google.firebase.abt.AbtException;
import com.journeyapps.barcodescanner.b_2$a;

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
     * Selects the branch in run(). Every value other than 1 to 17, including 0, takes the default
     * deep-link branch.
     */
    public final int kind;
    /**
     * The types of target and argument depend on kind; a mismatch fails with ClassCastException
     * when run() executes.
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
        kind = super_type;
        target = super_class;
        argument = super_obj;
    }

    /**
     * Each branch casts target and argument to the types it expects, then returns or throws; no
     * branch falls through to the next.
     */
    @Override
    public final void run() {
        // Stays null unless the scan branch stores a snapshot; only that branch reads it.
        String imagePath = null;
        boolean hasCodes = true;
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter((Uri) target, "$uri");
                Intrinsics.checkNotNullParameter((WebPageCallback) argument, "this$0");
                // The URI needs at least four path segments, or get(3) throws. Segment 3 is the
                // product code, and the value "undefined" skips navigation without any notice.
                if (!Intrinsics.areEqual(((Uri) target).getPathSegments().get(3), "undefined")) {
                    String url;
                    String colorCode;
                    String sizeCode;
                    String pldCode;
                    // If any one of colorCode, sizeCode or pldCode is present, all three come from
                    // those parameters through trailingNumber, and an absent one is passed as
                    // null. Only when none of them is present are the *DisplayCode parameters
                    // used.
                    if (((Uri) target).getQueryParameter("colorCode") != null || ((Uri) target).getQueryParameter("sizeCode") != null || ((Uri) target).getQueryParameter("pldCode") != null) {
                        hasCodes = true;
                    } else {
                        hasCodes = false;
                    }
                    if (hasCodes) {
                        colorCode = DeepLinkRouter.trailingNumber(((Uri) target).getQueryParameter("colorCode"));
                    } else {
                        colorCode = ((Uri) target).getQueryParameter("colorDisplayCode");
                    }
                    if (hasCodes) {
                        sizeCode = DeepLinkRouter.trailingNumber(((Uri) target).getQueryParameter("sizeCode"));
                    } else {
                        sizeCode = ((Uri) target).getQueryParameter("sizeDisplayCode");
                    }
                    if (hasCodes) {
                        pldCode = DeepLinkRouter.trailingNumber(((Uri) target).getQueryParameter("pldCode"));
                    } else {
                        pldCode = ((Uri) target).getQueryParameter("pldDisplayCode");
                    }
                    // Only the V2 environment passes a fifth path segment. If it is absent, "00"
                    // is used; other versions pass null.
                    if (((WebPageCallback) argument).environment.version == ApiEnvironment.ApiVersion.V2) {
                        if (((Uri) target).getPathSegments().size() > 4) {
                            url = (String) ((Uri) target).getPathSegments().get(4);
                        } else {
                            url = "00";
                        }
                    } else {
                        url = null;
                    }
                    AppNavigator navigator = ((WebPageCallback) argument).navigator;
                    String productCode = (String) ((Uri) target).getPathSegments().get(3);
                    String mode = ((Uri) target).getQueryParameter("mode");
                    String category = ((Uri) target).getQueryParameter("category");
                    String alterationType = ((Uri) target).getQueryParameter("alterationType");
                    String alterationLength = ((Uri) target).getQueryParameter("alterationLength");
                    // Throws before navigation if segment 3 is null, even though the "undefined"
                    // check above accepts a null.
                    Intrinsics.checkNotNullExpressionValue(productCode, "uri.pathSegments[3]");
                    AppNavigator.openProductDetail(navigator, productCode, colorCode, sizeCode, pldCode, null, null, category, null, url, mode, alterationType, alterationLength, false, 4272);
                }
                return;
            case 1:
                SourceList.Callback callback = (SourceList.Callback) target;
                Pair pair = (Pair) argument;
                // pair.first must be an Integer and pair.second an i_2.b_2; the casts fail
                // otherwise.
                callback.this$0.listener.onPeriodEvent((Integer) pair.first, (i_2.b_2) pair.second);
                return;
            case 2:
                androidx.media3.exoplayer.audio.a_2.a_3 audioDispatcher = (androidx.media3.exoplayer.audio.a_2.a_3) target;
                Task task = (Task) argument;
                // Calling getClass() only forces a NullPointerException when the target is null.
                audioDispatcher.getClass();
                int sdkInt = Util.SDK_INT;
                audioDispatcher.b.m(task);
                return;
            case 3:
                androidx.media3.exoplayer.drm.b_2.a_2 drmEvent = (androidx.media3.exoplayer.drm.b_2.a_2) target;
                ((androidx.media3.exoplayer.drm.b_2) argument).f0(drmEvent.a, drmEvent.b);
                return;
            case 4:
                androidx.media3.exoplayer.hls.playlist.a_2.b_2 playlistBundle = (androidx.media3.exoplayer.hls.playlist.a_2.b_2) target;
                Uri uri = (Uri) argument;
                playlistBundle.B = false;
                playlistBundle.b(uri);
                return;
            case 5:
                Loader.Handler handler = (Loader.Handler) target;
                Task finishedTask = (Task) argument;
                handler.getClass();
                // empty block only acquires and releases the task's lock
                synchronized (finishedTask) {
                }
                // onCompleted runs only after the task's monitor could be taken, so it waits for
                // any thread still holding that lock.
                Loader loader = handler.loader;
                int sdkLevel = Util.SDK_INT;
                loader.onCompleted(finishedTask);
                return;
            case 6:
                Runnable command = (Runnable) target;
                android.support.v4.media.a_2.y(argument);
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 7:
                TimeoutTaskScheduler timeoutTaskScheduler = (TimeoutTaskScheduler) target;
                StartStopToken token = (StartStopToken) argument;
                Intrinsics.checkNotNullParameter(timeoutTaskScheduler, "this$0");
                Intrinsics.checkNotNullParameter(token, "$token");
                timeoutTaskScheduler.callback.dispatch(token, 3);
                return;
            case 8:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                InnerFuture innerFuture = (InnerFuture) argument;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // Holding y keeps the test of z and the update of A together. When z is set, A
                // gets a new d_2.a_2.b_2 value and innerFuture is ignored; otherwise A follows
                // innerFuture.
                synchronized (constraintTrackingWorker.y) {
                    if (constraintTrackingWorker.z) {
                        Future<androidx.work.d_2.a_2> future = constraintTrackingWorker.A;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        String tag = ConstraintTrackingTags.TAG;
                        future.set(new androidx.work.d_2.a_2.b_2());
                    } else {
                        constraintTrackingWorker.A.setFuture(innerFuture);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            case 9:
                DeferredRegistry deferredRegistry = (DeferredRegistry) target;
                Provider provider = (Provider) argument;
                // Providing is allowed once. The UNSET test is made outside the lock, and a second
                // call throws IllegalStateException.
                if (deferredRegistry.provider == DeferredRegistry.UNSET) {
                    Deferred.Handle handle;
                    synchronized (deferredRegistry) {
                        handle = deferredRegistry.handle;
                        deferredRegistry.handle = null;
                        deferredRegistry.provider = provider;
                    }
                    // Called after the lock is released, so onProvided does not run while the
                    // registry's monitor is held.
                    handle.onProvided(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 10:
                TransportSender sender = (TransportSender) target;
                CountDownLatch latch = (CountDownLatch) argument;
                sender.getClass();
                Priority priority = Priority.HIGHEST;
                TransportFactory<Event> transportFactory = sender.transport;
                // Only TransportImpl can carry a priority. Any other factory throws, and the latch
                // is then not counted down.
                if (transportFactory instanceof TransportImpl) {
                    TransportContext transportContext = ((TransportImpl) transportFactory).context.withPriority(priority);
                    TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                    // Counted down only after the upload call returns, so waiters are released
                    // after it.
                    latch.countDown();
                    return;
                }
                throw new IllegalArgumentException("Expected instance of TransportImpl.");
            case 11:
                AbtIntegrationHelper abtIntegrationHelper = (AbtIntegrationHelper) target;
                ExperimentPayload experimentPayload = (ExperimentPayload) argument;
                abtIntegrationHelper.getClass();
                try {
                    // keeps the AbtException handler valid for the calls below
                    if (false) {
                        throw (AbtException) null;
                    }
                    CatalogueUtils.log("Updating active experiment: " + experimentPayload.toString());
                    AbtClient abtClient = abtIntegrationHelper.abtClient;
                    ExperimentInfo experimentInfo = new ExperimentInfo(experimentPayload.getExperimentId(), experimentPayload.getVariantId(), experimentPayload.getTriggerEvent(), new Date(experimentPayload.getStartTimeMillis()), experimentPayload.getTriggerTimeoutMillis(), experimentPayload.getTimeToLiveMillis());
                    abtClient.reset();
                    // Validation sees the full map, including triggerEvent. The key is removed
                    // only from the second map, the one that is added to the client.
                    ExperimentInfo.validate(experimentInfo.toMap());
                    ArrayList list = new ArrayList<>();
                    HashMap map = experimentInfo.toMap();
                    map.remove("triggerEvent");
                    list.add(ExperimentInfo.fromMap(map));
                    abtClient.addAll(list);
                    return;
                } catch (AbtException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    return;
                }
            case 12:
                InAppMessageExecutors.Job job = (InAppMessageExecutors.Job) target;
                ThreadPoolExecutor threadPoolExecutor = InAppMessageExecutors.executor;
                job.getClass();
                throw null;
            case 13:
                b_2$a barcodeCallback = (b_2$a) target;
                ScanResult scanResult = (ScanResult) argument;
                com.journeyapps.barcodescanner.b_2 captureManager = barcodeCallback.this$0;
                // A preview snapshot is saved and its path attached only when d is true; the scan
                // result itself is always sent.
                if (captureManager.d) {
                    PreviewFrame previewFrame = scanResult.frame;
                    PreviewData previewData = previewFrame.data;
                    Rect rect = new Rect(0, 0, previewData.width, previewData.height);
                    YuvImage bitmap = new YuvImage(previewData.bytes, previewFrame.imageFormat, previewData.width, previewData.height, null);
                    ByteArrayOutputStream image = new ByteArrayOutputStream();
                    // The whole frame is compressed at quality 90 and then decoded at inSampleSize
                    // 2, which halves each side. For example, 1920x1080 becomes 960x540.
                    bitmap.compressToJpeg(rect, 90, image);
                    byte[] imageBytes = image.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
                    int rotation = previewFrame.rotation;
                    Bitmap rotatedBitmap = decodedBitmap;
                    // Rotation is in degrees. A value of 0 keeps the decoded bitmap and skips the
                    // copy.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate((float) rotation);
                        rotatedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, false);
                    }
                    try {
                        // The file goes in the cache directory. On IOException the path stays null
                        // and the intent is sent without SCAN_RESULT_IMAGE_PATH.
                        File file = File.createTempFile("barcodeimage", ".jpg", captureManager.a.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = file.getAbsolutePath();
                    } catch (IOException iOException) {
                        Log.w("b", "Unable to create temporary file and store bitmap! " + iOException);
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", scanResult.result.text);
                Result result = scanResult.result;
                intent.putExtra("SCAN_RESULT_FORMAT", result.format.toString());
                byte[] rawBytes = result.rawBytes;
                // Raw bytes are attached only when they are present and not empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map metadata = result.metadata;
                if (metadata != null) {
                    ResultMetadataType resultMetadataType = ResultMetadataType.UPC_EAN_EXTENSION;
                    if (metadata.containsKey(resultMetadataType)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(resultMetadataType).toString());
                    }
                    Number number = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String errorCorrectionLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    // Segments are numbered from 0 in iteration order:
                    // SCAN_RESULT_BYTE_SEGMENTS_0, _1, and so on.
                    Iterable iterable = (Iterable) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        int segmentIndex = 0;
                        for (Object obj : iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, (byte[]) obj);
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                captureManager.a.setResult(-1, intent);
                captureManager.a();
                return;
            case 14:
                CameraHost cameraHost = (CameraHost) target;
                PreviewRequest request = (PreviewRequest) argument;
                // On a closed camera the request is dropped with only a debug log. Otherwise
                // TaskRunnable kind 12 registers the callback on the camera thread.
                if (!cameraHost.open) {
                    Log.d("c", "Camera is closed, not requesting preview");
                    return;
                }
                cameraHost.cameraThread.enqueue(new TaskRunnable(cameraHost, 12, request));
                return;
            case 15:
                FavoriteListViewModel favoriteListViewModel = (FavoriteListViewModel) target;
                FavoriteProductItem item = (FavoriteProductItem) argument;
                Intrinsics.checkNotNullParameter(favoriteListViewModel, "this$0");
                favoriteListViewModel.notifyBackInStock(item);
                return;
            case 16:
                ProductDetailViewModel2 productDetailViewModel = (ProductDetailViewModel2) target;
                ReviewItem reviewItem = (ReviewItem) argument;
                Intrinsics.checkNotNullParameter(productDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(reviewItem, "$item");
                // Reports abuse here; TaskRunnable's default branch sends LIKE for the same view
                // model and item pair.
                productDetailViewModel.submitFeedback(reviewItem, ReviewAction.REPORT_ABUSE);
                return;
            case 17:
                BannerPagerBinding bannerPagerBinding = (BannerPagerBinding) target;
                MediaBannerItem mediaBannerItem = (MediaBannerItem) argument;
                HashMap<Integer, Integer> hashMap = MediaBannerItem.pageSelections;
                Intrinsics.checkNotNullParameter(bannerPagerBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(mediaBannerItem, "this$0");
                ViewGroup.LayoutParams layoutParams = bannerPagerBinding.bannerPager.getLayoutParams();
                // The params object is changed in place, so the new height applies on the next
                // layout pass. Before the recycler view is laid out, its height is 0.
                layoutParams.height = mediaBannerItem.recyclerView.getHeight();
                return;
        }
    }
}
