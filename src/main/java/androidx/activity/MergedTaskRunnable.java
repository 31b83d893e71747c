/*
 * Bundles unrelated one-shot actions into one Runnable type: the constructor fixes a kind and a
 * target, and run() switches on kind, casts target to the type that branch expects, acts on it and
 * returns. Most branches are one call, such as showing the soft keyboard for a view, dispatching a
 * refresh, requesting a layout or navigating up. The longer branches decrement a lock-guarded
 * countdown, build and send an app-start trace record, set up a performance event dispatcher and
 * drain its queue, or choose and start a balloon animation. Calling run() again repeats the
 * branch, so a countdown is decremented once per call.
 */
package androidx.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import appcore.CoreApp;
import appstate.StateMonitor;
import balloon.BalloonPopup;
import app.home.banner.MediaBannerVerticalItem;
import buildflags.BuildFlags;
import countdown.CountdownCallback;
import app.databinding.CatalogueBrowseBinding;
import app.databinding.PlayerBinding;
import dispatch.InputHandler;
import dispatch.OutputHandler;
import intro.IntroBindingBase;
import launch.Launcher;
import perfconfig.LogSourceFlag;
import perfconfig.PerfConfig;
import perfmetrics.AndroidInfoRecord;
import perfmetrics.AppInfoRecord;
import perfmetrics.ProcessState;
import perfmetrics.SessionRecord;
import perfmetrics.TraceRecord;
import perftransport.EventRateLimiter;
import perftransport.LogTransport;
import perftransport.PendingEvent;
import perftransport.PerfEventDispatcher;
import app.productdetail.ProductDetailViewModel2;
import javax.inject.Provider;
import refresh.RefreshController;
import app.relaxation.SearchContentsFragment;
import transport.EventTransportFactory;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.provider.FirebasePerfProvider;
import com.google.firebase.perf.util.g_2;
import com.dorritor.sg.catalogue.R;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import tasks.TaskRunnable;

// Runs one of several small tasks, chosen by kind, on the object held in target.
public final class MergedTaskRunnable implements Runnable {
    /**
     * Values 0 to 18 have their own case except 12; any other value, 12 included, takes the
     * default branch and needs a SearchContentsFragment target.
     */
    public final int kind;
    /**
     * Its runtime type must be the one the chosen case casts to, for example a View for kind 2 or
     * a PerfEventDispatcher for kind 15.
     */
    public final Object target;

    /**
     * kind picks the branch in run() and target is cast to that branch's type, so the pair must
     * match or run() throws ClassCastException.
     */
    public MergedTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // Only case 16 assigns this; it stays null when no animation resource is resolved, and
        // that null is what skips startAnimation there.
        Animation loadAnimation = null;
        switch (kind) {
            case 0:
                ((j_2) this.target).invalidateMenu();
                return;
            case 1:
                l_2.a((l_2) this.target);
                return;
            case 2:
                final View view = (View) this.target;
                // The input method service comes from the view's own context, and flag 0 asks for
                // no extra show behaviour; the request only takes effect while the view is the one
                // the input method is serving.
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
            case 3:
                IntroBindingBase introBindingBase = (IntroBindingBase) this.target;
                int introDefault = IntroBindingBase.Defaults.VALUE;
                introBindingBase.update();
                return;
            case 4:
                RefreshController refreshController = (RefreshController) this.target;
                // The flag is set first so it is already true when dispatchRefresh runs.
                refreshController.refreshRequested = true;
                refreshController.dispatchRefresh();
                return;
            case 5:
                CountdownCallback countdown = (CountdownCallback) this.target;
                // The whole check-and-decrement runs under countdown.lock, so concurrent runs
                // cannot skip or repeat a count; once released is true the runnable does nothing.
                synchronized (countdown.lock) {
                    if (!countdown.released) {
                        long remaining = countdown.pendingCount - 1;
                        countdown.pendingCount = remaining;
                        // For example pendingCount 3 becomes 2 and nothing else happens, 1 becomes
                        // 0 and finishes the countdown, and 0 becomes -1 and records an exception
                        // instead.
                        if (remaining <= 0) {
                            // Going below zero means more completions than expected.
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Re-entering the monitor already held is allowed in Java, so this
                                // nested block does not block.
                                synchronized (countdown.lock) {
                                    countdown.pendingException = illegalStateException;
                                }
                            } else {
                                // This runs while countdown.lock is still held.
                                countdown.onCountdownFinished();
                            }
                        }
                    }
                }
                return;
            case 6:
                SsMediaSource mediaSource = (SsMediaSource) this.target;
                int sourceConstant = SsMediaSource.T;
                mediaSource.y();
                return;
            case 7:
                ((androidx.media3.exoplayer.source.m_2) this.target).Y = true;
                return;
            case 8:
                ((Launcher) this.target).task.start();
                return;
            case 9:
                InputHandler inputHandler = (InputHandler) this.target;
                Intrinsics.f(inputHandler, "this$0");
                throw null;
            case 10:
                OutputHandler outputHandler = (OutputHandler) this.target;
                Intrinsics.f(outputHandler, "this$0");
                throw null;
            case 11:
                androidx.work.impl.background.systemalarm.c_2.d((androidx.work.impl.background.systemalarm.c_2) this.target);
                return;
            case 13:
                ((com.google.android.material.timepicker.c_2) this.target).j();
                return;
            case 14:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                AppStartTrace sharedTrace = AppStartTrace.H;
                appStartTrace.getClass();
                // Process start in milliseconds on the elapsed-since-boot clock, converted to
                // microseconds on the next line.
                long startElapsedRealtime = android.os.Process.getStartElapsedRealtime();
                long micros = TimeUnit.MILLISECONDS.toMicros(startElapsedRealtime);
                // The elapsed offset of the start from now is added to wall time now; for example
                // start 10,000 ms after boot, now 15,000 ms after boot and wall time 1,000,000 ms
                // give 10,000,000 − 15,000,000 + 1,000,000,000 = 995,000,000 µs, five seconds ago.
                long currentTimeMillis = System.currentTimeMillis();
                // Wall-clock time of the process start, in microseconds.
                long appStartMicros = (micros - TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos())) + TimeUnit.MILLISECONDS.toMicros(currentTimeMillis);
                com.google.firebase.perf.util.j_2 timer = appStartTrace.D;
                TraceRecord.Builder ttidBuilder = TraceRecord.newBuilder();
                ttidBuilder.setName("_experiment_app_start_ttid");
                ttidBuilder.setStartTime(appStartMicros);
                // The duration is timer.u minus the process start in microseconds since boot.
                ttidBuilder.setDuration(timer.u - micros);
                TraceRecord.Builder classLoadBuilder = TraceRecord.newBuilder();
                classLoadBuilder.setName("_experiment_classLoadTime");
                // The class-load trace spans from the provider's recorded app start to the same
                // end point timer.u, using that start's t as start time and its u for the
                // subtraction.
                classLoadBuilder.setStartTime(FirebasePerfProvider.getAppStartTime().t);
                com.google.firebase.perf.util.j_2 appStartTime = FirebasePerfProvider.getAppStartTime();
                appStartTime.getClass();
                classLoadBuilder.setDuration(timer.u - appStartTime.u);
                // Every direct edit of the record in u, here and in case 15, is preceded by s() on
                // the same builder; keep that pairing when adding edits.
                ttidBuilder.s();
                // The class-load trace becomes a subtrace nested inside the ttid trace.
                TraceRecord.addSubtrace(ttidBuilder.u, classLoadBuilder.q());
                SessionRecord session = appStartTrace.E.a();
                ttidBuilder.s();
                TraceRecord.addSession(ttidBuilder.u, session);
                TraceRecord metric = ttidBuilder.q();
                // Only the finished ttid trace is passed on, with the class-load trace and session
                // inside it.
                appStartTrace.u.c(metric, ProcessState.FOREGROUND_BACKGROUND);
                return;
            case 15:
                PerfEventDispatcher dispatcher = (PerfEventDispatcher) this.target;
                CoreApp app = dispatcher.app;
                // ensureActive() is called before each read from app, here and again before
                // reading options.
                app.ensureActive();
                dispatcher.appContext = app.applicationContext;
                dispatcher.packageName = dispatcher.appContext.getPackageName();
                dispatcher.config = PerfConfig.getInstance();
                Context context2 = dispatcher.appContext;
                // The limiter is built from the application context read just above, so appContext
                // must be set first.
                EventRateLimiter rateLimiter = new EventRateLimiter(context2, new g_2(100L, 1L, TimeUnit.MINUTES));
                dispatcher.rateLimiter = rateLimiter;
                dispatcher.stateMonitor = StateMonitor.getInstance();
                Object logger = LogTransport.logger;
                Provider<EventTransportFactory> transportFactoryProvider = dispatcher.transportFactoryProvider;
                PerfConfig config = dispatcher.config;
                // getClass() only throws NullPointerException on a null config; its result is
                // unused.
                config.getClass();
                LogSourceFlag cachedFlag = LogSourceFlag.instance;
                LogSourceFlag flag;
                // Creates the shared LogSourceFlag at most once under the class lock, so
                // concurrent callers all get the same instance.
                synchronized (LogSourceFlag.class) {
                    if (LogSourceFlag.instance == null) {
                        LogSourceFlag.instance = new LogSourceFlag();
                    }
                    flag = LogSourceFlag.instance;
                }
                String logSourceName;
                // Order of choice: a forced default gives "FIREPERF"; otherwise the remote
                // "fpr_log_source" value is looked up in logSourceNames, then the cached string,
                // then "FIREPERF".
                if (BuildFlags.FORCE_DEFAULT_LOG_SOURCE) {
                    flag.getClass();
                    logSourceName = "FIREPERF";
                } else {
                    flag.getClass();
                    // A missing remote value reads as -1, which resolves to a name only if
                    // logSourceNames has a -1 key.
                    long longValue = config.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                    Map<Long, String> logSourceNames = LogSourceFlag.logSourceNames;
                    // Both a present key and a non-null name are needed; a key mapped to null
                    // falls through to the cache.
                    if (logSourceNames.containsKey(longValue) && (logSourceName = logSourceNames.get(longValue)) != null) {
                        // The resolved name is stored under this key so a later run whose remote
                        // lookup misses can read it back.
                        config.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSourceName);
                    } else {
                        com.google.firebase.perf.util.f_2<String> cached = config.getCachedString(flag);
                        logSourceName = cached.b() ? cached.a() : "FIREPERF";
                    }
                }
                dispatcher.logTransport = new LogTransport(transportFactoryProvider, logSourceName);
                StateMonitor stateMonitor = dispatcher.stateMonitor;
                PerfEventDispatcher dispatcherInstance = PerfEventDispatcher.INSTANCE;
                // The shared INSTANCE, not necessarily this dispatcher, is registered through a
                // WeakReference so the monitor's list does not keep it alive; the add is guarded
                // by the list itself.
                WeakReference weakReference = new WeakReference(dispatcherInstance);
                synchronized (stateMonitor.stateCallbacks) {
                    stateMonitor.stateCallbacks.add(weakReference);
                }
                // The app info record is kept on the dispatcher, with app id from the app's
                // options and an Android info record holding package name, defaults and version
                // name.
                AppInfoRecord.Builder appInfoBuilder = AppInfoRecord.newBuilder();
                dispatcher.appInfoBuilder = appInfoBuilder;
                CoreApp coreApp = dispatcher.app;
                coreApp.ensureActive();
                String applicationId = coreApp.options.applicationId;
                appInfoBuilder.s();
                AppInfoRecord.setAppId(appInfoBuilder.u, applicationId);
                com.google.protobuf.u_2.a_2 androidInfoBuilder = AndroidInfoRecord.newBuilder();
                String packageName = dispatcher.packageName;
                androidInfoBuilder.s();
                AndroidInfoRecord.setPackageName((AndroidInfoRecord) androidInfoBuilder.u, packageName);
                androidInfoBuilder.s();
                AndroidInfoRecord.setDefaults((AndroidInfoRecord) androidInfoBuilder.u);
                Context context3 = dispatcher.appContext;
                String versionName;
                // A missing package or a null versionName both leave an empty version string
                // rather than failing setup.
                try {
                    versionName = context3.getPackageManager().getPackageInfo(context3.getPackageName(), 0).versionName;
                    if (versionName == null) {
                        versionName = "";
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                    versionName = "";
                }
                androidInfoBuilder.s();
                AndroidInfoRecord.setVersionName((AndroidInfoRecord) androidInfoBuilder.u, versionName);
                appInfoBuilder.s();
                AppInfoRecord.setAndroidInfo(appInfoBuilder.u, (AndroidInfoRecord) androidInfoBuilder.q());
                // Set only after the log transport and app info are in place; the queue is drained
                // afterwards.
                dispatcher.initialized.set(true);
                // Hand over the events queued before initialization finished.
                while (true) {
                    ConcurrentLinkedQueue<PendingEvent> pendingEvents = dispatcher.pendingEvents;
                    if (pendingEvents.isEmpty()) {
                        return;
                    }
                    // Another thread can take the last element between isEmpty and poll, so poll
                    // may return null; that is skipped and the loop checks again.
                    PendingEvent event = pendingEvents.poll();
                    if (event != null) {
                        // Each queued event is sent to the executor as a kind-11 TaskRunnable, in
                        // queue order; the loop ends only once the queue is empty.
                        dispatcher.executor.execute(new TaskRunnable(dispatcher, 11, event));
                    }
                }
            case 16:
                BalloonPopup balloonPopup = (BalloonPopup) this.target;
                Intrinsics.f(balloonPopup, "this$0");
                BalloonPopup.Builder builder = balloonPopup.builder;
                // Integer.MIN_VALUE means no explicit style was set; any other value is used as
                // the animation resource unchanged.
                int animationRes = builder.animationStyle;
                // Without an explicit style, derive the animation from the highlight type and arrow.
                if (animationRes == Integer.MIN_VALUE) {
                    // For example HEARTBEAT with a visible BOTTOM arrow gives
                    // balloon_heartbeat_bottom and with no arrow gives the centre variant; SHAKE
                    // uses the arrow orientation whether or not it is visible; FADE ignores the
                    // arrow; any other highlight leaves MIN_VALUE and no animation.
                    switch (builder.highlightAnimation) {
                        case HEARTBEAT:
                            if (builder.arrowVisible) {
                                switch (builder.arrowOrientation) {
                                    case TOP:
                                        animationRes = R.anim.balloon_heartbeat_top;
                                        break;
                                    case BOTTOM:
                                        animationRes = R.anim.balloon_heartbeat_bottom;
                                        break;
                                    case RIGHT:
                                        animationRes = R.anim.balloon_heartbeat_right;
                                        break;
                                    case LEFT:
                                        animationRes = R.anim.balloon_heartbeat_left;
                                        break;
                                    default:
                                        // Reached only for an orientation value outside these
                                        // four.
                                        throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                animationRes = R.anim.balloon_heartbeat_center;
                            }
                            break;
                        case SHAKE:
                            switch (builder.arrowOrientation) {
                                case TOP:
                                    animationRes = R.anim.balloon_shake_top;
                                    break;
                                case BOTTOM:
                                    animationRes = R.anim.balloon_shake_bottom;
                                    break;
                                case RIGHT:
                                    animationRes = R.anim.balloon_shake_right;
                                    break;
                                case LEFT:
                                    animationRes = R.anim.balloon_shake_left;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            break;
                        case FADE:
                            animationRes = R.anim.balloon_fade;
                            break;
                        default:
                            break;
                    }
                }
                if (animationRes != Integer.MIN_VALUE) {
                    loadAnimation = AnimationUtils.loadAnimation(balloonPopup.context, animationRes);
                }
                // Null here means no resource was resolved, so the content view is left as it is.
                if (loadAnimation != null) {
                    balloonPopup.binding.contentView.startAnimation(loadAnimation);
                    return;
                }
                return;
            case 17:
                ProductDetailViewModel2 productDetailViewModel2 = (ProductDetailViewModel2) this.target;
                Intrinsics.f(productDetailViewModel2, "this$0");
                // Navigation goes through the view model's navigator.
                productDetailViewModel2.navigator.navigateUp();
                return;
            case 18:
                PlayerBinding playerBinding = (PlayerBinding) this.target;
                int viewType = MediaBannerVerticalItem.MediaBannerHorizontalItem.VIEW_TYPE;
                Intrinsics.f(playerBinding, "$viewBinding");
                // Only asks for a new layout of the overlay view; the binding itself is unchanged.
                playerBinding.overlayView.requestLayout();
                return;
            default:
                SearchContentsFragment searchContentsFragment = (SearchContentsFragment) this.target;
                int requestCode = SearchContentsFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.f(searchContentsFragment, "this$0");
                CatalogueBrowseBinding catalogueBrowseBinding = searchContentsFragment.binding;
                // With a binding, the search bar root is made visible, 0 being View.VISIBLE;
                // without one, no view is touched.
                if (catalogueBrowseBinding != null) {
                    View historyRoot = catalogueBrowseBinding.searchBar.root;
                    Intrinsics.e(historyRoot, "binding.history.root");
                    historyRoot.setVisibility(0);
                    return;
                }
                Intrinsics.l("binding");
                throw null;
        }
    }
}
