package tasks;

import android.hardware.Camera;
import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import camera.CameraHost;
import camera.CameraState;
import camera.PreviewRequest;
import completion.Completer;
import coupon2.CouponLocalStore;
import database.SqlExecutor;
import deferred.DeferredQueue;
import app.review2.ReviewAction;
import app.inappmessaging.InAppMessageExecutors;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.databinding2.ListRefreshBindingBase;
import listeners.Listener;
import logging.Logger;
import monitoring.PerfMonitor;
import observable.Notifier;
import app.payment.CardListFragment;
import app.productdetail.ProductDetailViewModel2;
import recording.Entry;
import recording.Recorder;
import review.ReviewItem;
import tracing.Trace;

import com.quamenix.data.coupon.entity.CouponItem;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.m_2;
import com.google.firebase.messaging.w_2;

import io.objectbox.Box;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on two captured values.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Kind 1, and every value not listed in run(), takes the default
     * branch, which sends a LIKE.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * TaskRunnable constructor.
     * @param super_class first captured value
     * @param super_type kind of action to run
     * @param super_obj second captured value
     */
    public TaskRunnable(Object super_class, int super_type, Object super_obj) {
        kind = super_type;
        target = super_class;
        argument = super_obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                String source = (String) target;
                Violation violation = (Violation) argument;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + source, violation);
                // The violation is rethrown after logging, so running this task always ends in
                // that exception.
                throw violation;
            case 2:
                SqlExecutor sqlExecutor = (SqlExecutor) argument;
                String sql = (String) target;
                Intrinsics.checkNotNullParameter(sqlExecutor, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                throw null;
            case 3:
                Notifier notifier = (Notifier) argument;
                Iterable iterable = (List) target;
                Intrinsics.checkNotNullParameter(notifier, "this$0");
                Intrinsics.checkNotNullParameter((List) iterable, "$listenersList");
                // currentValue is read again for each listener, so a listener that changes it
                // affects the listeners after it.
                for (Listener listener : (Iterable<Listener>) iterable) {
                    listener.onChanged(notifier.currentValue);
                }
                return;
            case 4:
                CouponLocalStore couponLocalStore = (CouponLocalStore) target;
                List mergedCoupons = (List) argument;
                Intrinsics.checkNotNullParameter(couponLocalStore, "this$0");
                Intrinsics.checkNotNullParameter(mergedCoupons, "$mergedCoupons");
                Box<CouponItem> box = couponLocalStore.couponBox;
                box.m();
                box.h(mergedCoupons);
                return;
            case 5:
                CardListFragment cardListFragment = (CardListFragment) target;
                Boolean bool = (Boolean) argument;
                Intrinsics.checkNotNullParameter(cardListFragment, "this$0");
                ListRefreshBindingBase binding = cardListFragment.getBinding();
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true hides card2Layout (GONE) and false shows it. A null Boolean throws before
                // any change.
                binding.card2Layout.setVisibility(bool.booleanValue() ? 8 : 0);
                return;
            case 6:
                DeferredQueue deferredQueue = (DeferredQueue) target;
                Provider provider = (Provider) argument;
                synchronized (deferredQueue) {
                    // While values is null, providers are queued for later. After that, get() runs
                    // at once while the queue's monitor is held.
                    if (deferredQueue.values == null) {
                        deferredQueue.pendingProviders.add(provider);
                    } else {
                        deferredQueue.values.add(provider.get());
                    }
                }
                return;
            case 7:
                InAppMessageExecutors.Runner runner = (InAppMessageExecutors.Runner) target;
                ThreadPoolExecutor threadPoolExecutor = InAppMessageExecutors.executor;
                runner.getClass();
                throw null;
            case 8:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                Completer completer = (Completer) argument;
                w_2 store = FirebaseMessaging.m;
                firebaseMessaging.getClass();
                try {
                    // Any Exception is handed to the completer as a failure instead of escaping
                    // this thread; Errors are not caught.
                    completer.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    return;
                }
            case 9:
                m_2 pendingCall = (m_2) target;
                Completer resultCompleter = (Completer) argument;
                pendingCall.getClass();
                try {
                    resultCompleter.setResult(pendingCall.a());
                    return;
                } catch (Exception e) {
                    resultCompleter.setException(e);
                    return;
                }
            case 10:
                PerfMonitor perfMonitor = (PerfMonitor) target;
                com.google.firebase.perf.util.j_2 timer = (com.google.firebase.perf.util.j_2) argument;
                Logger logger = PerfMonitor.LOGGER;
                Trace trace = perfMonitor.collect(timer);
                // A null trace is dropped without notice.
                if (trace != null) {
                    perfMonitor.traces.add(trace);
                    return;
                }
                return;
            case 11:
                Recorder recorder = (Recorder) target;
                Entry entry = (Entry) argument;
                Logger recorderLogger = Recorder.LOGGER;
                recorder.getClass();
                recorder.record(entry.first, entry.second);
                return;
            case 12:
                CameraHost cameraHost = (CameraHost) target;
                PreviewRequest request = (PreviewRequest) argument;
                CameraState cameraState = cameraHost.cameraState;
                Camera camera = cameraState.camera;
                // The camera may have closed or stopped previewing since the request was queued,
                // so both are checked again here.
                if (camera != null && cameraState.previewing) {
                    CameraState.PreviewCallback previewCallback = cameraState.previewCallback;
                    // The request is stored on the shared callback before registering it, so it is
                    // in place when the single one-shot frame arrives.
                    previewCallback.request = request;
                    camera.setOneShotPreviewCallback(previewCallback);
                    return;
                }
                return;
            default:
                ProductDetailViewModel2 viewModel = (ProductDetailViewModel2) target;
                ReviewItem reviewItem = (ReviewItem) argument;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(reviewItem, "$item");
                viewModel.submitFeedback(reviewItem, ReviewAction.LIKE);
                return;
        }
    }
}
