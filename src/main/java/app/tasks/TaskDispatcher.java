package app.tasks;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;

import abt.AbTesting;
import analytics.AnalyticsDeferredProxy;
import app.functions.Function0;
import app.inappmessaging.CacheConsumer;
import app.inappmessaging.CampaignCache;
import app.inappmessaging.CampaignFilter;
import app.inappmessaging.CampaignStreamManager;
import app.inappmessaging.CampaignTrigger;
import app.inappmessaging.InstallFlags;
import app.inappmessaging.MetricsLogger;
import app.inappmessaging.ProtoStorage;
import app.inappmessaging.StreamAction;
import app.inappmessaging.StreamLambda;
import app.list.ItemClickListener;
import app.list.ListItem;
import app.product.ProductColor;
import app.product.ProductPldItem;
import app.product3.ColorsItem;
import app.product3.ProductColorItem;
import app.product3.ProductLineView;
import app.product3.ProductPldCell;
import app.productdetail.ProductDetailViewModel;
import app.ui.ViewBindingsKt;
import app.webview.WebViewFragment;
import callables.ReadCallable;
import cct.CctBackend;
import cctmodel.LogResponse;
import eventstore.EventStore;
import funcs.NumberedCallback;
import funcs.NumberedFunction;
import funcs.NumberedZipper;
import handlers.DefaultErrorConsumer;
import inject.DeferredHandler;
import inject.DependencyProvider;
import inject.PendingProvider;
import installations.DirectoryHolder;
import lambdas.CacheCallable;
import timber.log.Timber;
import mapping.Mapper;
import androidx.media3.common.util.ListenerSet;
import mediautil.MediaLog;
import proto.EligibleCampaignsResponse;
import proto.ImpressionList;
import remoteconfig.RemoteConfig;
import remoteconfigcache.ConfigCache;
import remoteconfigcache.ConfigSnapshot;
import remoteconfigcache.ConfigStorage;
import review.ReviewHandle;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import rxfunc.MapFunction;
import rxfuse.FlowableFusion;
import rxhandlers.ErrorLogger;
import rxhandlers.SuccessLogger;
import rxinternal.FunctionSupport;
import rxops.CallableMaybe;
import rxops.CreateMaybe;
import rxops.EmptyMaybe;
import rxops.FilterMaybe;
import rxops.FlatMapMaybe;
import rxops.FlowableOfMaybe;
import rxops.ObserveOnMaybe;
import rxops.PeekMaybe;
import rxops.ZipMaybe;
import streamsteps.CampaignStep;
import streamsteps.FetchStep;
import taskapi.BasicTask;
import taskapi.CompletionListener;
import taskapi.SuccessStep;
import taskapi.TaskContinuation;
import taskapi.TaskResult;
import taskapi.TaskSource;
import taskapi.TaskUtils;
import text.CueBundle;
import translog.TransportLogging;
import transport.Priority;
import transport.Transport;
import transport.TransportEvent;
import transportimpl.DefaultTransport;
import v4.CatalogueUtils;
import video.FrameReleaseHelper;

import com.google.firebase.abt.AbtException;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Bundles many single-method callback interfaces into one class. apply, onItemClick and then
 * branch on kind. Every other method ignores kind and casts target to its own expected type. Each
 * instance therefore works only through the interface whose cast matches its target; any other use
 * throws ClassCastException.
 */
public final class TaskDispatcher implements ListenerSet.Event, ListenerSet.IterationFunction,
        FrameReleaseHelper.DisplayHelper.Listener, androidx.fragment.app.m0_2, EventStore.DbFunction, Mapper,
        DeferredHandler, TaskContinuation, MapFunction, MetricsLogger.EventSink, SuccessStep, ItemClickListener,
        CompletionListener {
    // Selects which of the wrapped callbacks runs for the shared methods.
    public final int kind;
    public final Object target;

    /**
     * No checks run here, so a wrong kind/target pairing fails only when the callback fires.
     */
    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object listener, androidx.media3.common.h flags) {
        androidx.media3.common.p_2.c_2 playerListener = (androidx.media3.common.p_2.c_2) listener;
        playerListener.z(new androidx.media3.common.p_2.b_2(flags));
    }

    @Override
    public final Object apply(Object input) {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 4:
                    {
                        CctBackend backend = (CctBackend) target;
                        CctBackend.Request request = (CctBackend.Request) input;
                        URL url = request.url;
                        String tag = TransportLogging.getTag("CctTransportBackend");
                        // Level 4 is Log.INFO, so the URL is logged only when that tag allows
                        // INFO.
                        if (Log.isLoggable(tag, 4)) {
                            Log.i(tag, String.format("Making request to: %s", url));
                        }
                        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                        // The connect timeout is fixed at 30000 ms (30 s). The read timeout comes
                        // from the backend.
                        httpURLConnection.setConnectTimeout(30000);
                        httpURLConnection.setReadTimeout(backend.readTimeoutMs);
                        httpURLConnection.setDoOutput(true);
                        // Redirects are not followed here. A 301/302/307 is returned below with
                        // its Location so the caller picks the next URL.
                        httpURLConnection.setInstanceFollowRedirects(false);
                        httpURLConnection.setRequestMethod("POST");
                        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                        // Must match the GZIPOutputStream the body is written through below.
                        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                        httpURLConnection.setRequestProperty("Content-Type", "application/json");
                        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.apiKey;
                        // The key header is sent only when a key is present; a null key sends no
                        // header.
                        if (apiKey != null) {
                            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // The nested try blocks close the gzip stream before the raw stream.
                        // Closing the gzip stream finishes the compressed body, so it must come
                        // first. An exception from openConnection above is not mapped to a status
                        // and propagates.
                        try {
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            try {
                                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                                try {
                                    backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                                } catch (Throwable th5) {
                                    try {
                                        gZIPOutputStream.close();
                                    } catch (Throwable th6) {
                                        th5.addSuppressed(th6);
                                    }
                                    throw th5;
                                }
                                gZIPOutputStream.close();
                            } catch (Throwable th7) {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (Throwable th8) {
                                        th7.addSuppressed(th8);
                                    }
                                }
                                throw th7;
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (ConnectException | UnknownHostException e) {
                            // ConnectException and UnknownHostException are IOExceptions, so their
                            // catch must stay ahead of the IOException one. Otherwise connection
                            // failures would report 400 instead of 500.
                            TransportLogging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                            return new CctBackend.Response(500, null, 0L);
                        } catch (EncodingException | IOException e2) {
                            TransportLogging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                            return new CctBackend.Response(400, null, 0L);
                        }
                        // Exceptions from reading the status propagate unchanged; they are not
                        // mapped to a code.
                        int responseCode = httpURLConnection.getResponseCode();
                        Integer valueOf = responseCode;
                        String statusTag = TransportLogging.getTag("CctTransportBackend");
                        if (Log.isLoggable(statusTag, 4)) {
                            Log.i(statusTag, String.format("Status Code: %d", valueOf));
                        }
                        TransportLogging.debug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                        TransportLogging.debug(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                        // Only these three codes count as redirects. The Location header is parsed
                        // into a URL for the response.
                        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                            String headerField = httpURLConnection.getHeaderField("Location");
                            return new CctBackend.Response(responseCode, new URL(headerField), 0L);
                        } else if (responseCode != 200) {
                            return new CctBackend.Response(responseCode, null, 0L);
                        } else {
                            InputStream inputStream = httpURLConnection.getInputStream();
                            CctBackend.Response response;
                            try {
                                // The body is gunzipped only when the server says so; otherwise it
                                // is read raw.
                                InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                                try {
                                    // nextRequestMillis is the only value taken from the parsed
                                    // body.
                                    long nextRequestMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestMillis;
                                    response = new CctBackend.Response(responseCode, null, nextRequestMillis);
                                } catch (Throwable th) {
                                    if (gZIPInputStream != null) {
                                        try {
                                            gZIPInputStream.close();
                                        } catch (Throwable th2) {
                                            th.addSuppressed(th2);
                                        }
                                    }
                                    throw th;
                                }
                                if (gZIPInputStream != null) {
                                    gZIPInputStream.close();
                                }
                            } catch (Throwable th3) {
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable th4) {
                                        th3.addSuppressed(th4);
                                    }
                                }
                                throw th3;
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return response;
                        }
                    }
                case 5:
                    {
                        // Deletes every dropped-event row, then records the current wall-clock
                        // time as the last metrics upload. Both run on the database passed in.
                        EventStore eventStore = (EventStore) target;
                        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) input;
                        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.wallClock.getTime()).execute();
                        return null;
                    }
                default:
                    {
                        // Builds the campaign flow for one trigger. The cache read tries memory
                        // first and then storage. It is filtered, and any cache error becomes
                        // empty, so a service fetch can take over below.
                        CampaignStreamManager streamManager = (CampaignStreamManager) target;
                        String trigger = (String) input;
                        CampaignCache campaignCache = streamManager.campaignCache;
                        CacheCallable cacheCallable = new CacheCallable(4, campaignCache);
                        Maybe cachedRead = new CallableMaybe<>(cacheCallable);
                        com.google.protobuf.v0_2<EligibleCampaignsResponse> parser = EligibleCampaignsResponse.parser();
                        ProtoStorage storage = campaignCache.storage;
                        Maybe storageRead = Maybe.fromCallable(new ReadCallable(storage, 1, parser));
                        CacheConsumer cacheConsumer = new CacheConsumer(0, campaignCache);
                        FunctionSupport.NoOpConsumer noOp = FunctionSupport.EMPTY_CONSUMER;
                        // Storage is read only when the in-memory read is empty. A storage result
                        // passes through cacheConsumer on success.
                        Maybe cacheOrStorage = cachedRead.switchIfEmpty(new PeekMaybe<>(storageRead, cacheConsumer, noOp));
                        StreamLambda cacheFilter = new StreamLambda(9, campaignCache);
                        FilterMaybe filtered = new FilterMaybe<>(cacheOrStorage, cacheFilter);
                        StreamLambda cacheErrorHandler = new StreamLambda(0, campaignCache);
                        PeekMaybe withErrorHandler = new PeekMaybe<>(filtered, noOp, cacheErrorHandler);
                        SuccessLogger successLogger = new SuccessLogger(0);
                        PeekMaybe logged = new PeekMaybe<>(withErrorHandler, successLogger, noOp);
                        DefaultErrorConsumer errorConsumer = new DefaultErrorConsumer();
                        // Cache errors are logged and then swallowed as empty. This makes the
                        // switchIfEmpty below fall back instead of failing.
                        Maybe cacheRead = new PeekMaybe<>(logged, noOp, errorConsumer).onErrorResumeWith(EmptyMaybe.INSTANCE);
                        StreamAction cacheWriter = new StreamAction(0, streamManager);
                        CampaignStep campaignStep = new CampaignStep(10, streamManager);
                        CampaignFilter campaignFilter = new CampaignFilter(streamManager, trigger, 0);
                        NumberedFunction numberedFunction = new NumberedFunction(21);
                        CampaignTrigger campaignTrigger = new CampaignTrigger(streamManager, trigger, campaignStep, campaignFilter, numberedFunction);
                        Maybe allImpressions = streamManager.impressionStore.loadImpressions();
                        ErrorLogger impressionErrorLogger = new ErrorLogger(1);
                        // Impressions become an empty ImpressionList on empty or error, so the
                        // service fetch always gets an input.
                        Maybe impressions = new PeekMaybe<>(allImpressions, noOp, impressionErrorLogger).defaultIfEmpty(ImpressionList.getDefaultInstance()).onErrorResumeWith(Maybe.just(ImpressionList.getDefaultInstance()));
                        DirectoryHolder installations = streamManager.installations;
                        BasicTask idTask = installations.getId();
                        StreamLambda idSource = new StreamLambda(10, idTask);
                        CreateMaybe idMaybe = new CreateMaybe<>(idSource);
                        BasicTask tokenTask = installations.getToken();
                        StreamLambda tokenSource = new StreamLambda(10, tokenTask);
                        CreateMaybe tokenMaybe = new CreateMaybe<>(tokenSource);
                        NumberedZipper numberedZipper = new NumberedZipper(15);
                        FunctionSupport.ArrayZipper arrayZipper = new FunctionSupport.ArrayZipper<>(numberedZipper);
                        // Zip emits only when both the id and the token emit. If either is empty,
                        // the zipped source completes empty.
                        MaybeSource[] sources = {idMaybe, tokenMaybe};
                        ZipMaybe zipped = new ZipMaybe<>(arrayZipper, sources);
                        Scheduler ioScheduler = streamManager.schedulers.io;
                        // A missing io scheduler fails here, while the chain is built, not on
                        // subscription.
                        if (ioScheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        ObserveOnMaybe observed = new ObserveOnMaybe<>(zipped, ioScheduler);
                        FetchStep serviceFetch = new FetchStep(streamManager, 7, observed);
                        InstallFlags installFlags = streamManager.installFlags;
                        Flowable campaigns;
                        // On a fresh install, only "ON_FOREGROUND" forces a service fetch.
                        // Otherwise only a test device does. Example: freshInstall true with
                        // trigger "ON_BOOT" takes the cache path even on a test device.
                        if (installFlags.freshInstall ? trigger.equals("ON_FOREGROUND") : installFlags.testDevice) {
                            CatalogueUtils.logInfo(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s", Boolean.valueOf(installFlags.testDevice), Boolean.valueOf(installFlags.freshInstall)));
                            // The forced path skips cacheWriter, so results fetched here do not
                            // pass through it.
                            FlatMapMaybe fetched = new FlatMapMaybe<>(impressions, serviceFetch);
                            FlatMapMaybe triggered = new FlatMapMaybe<>(fetched, campaignTrigger);
                            // The Maybe result is turned into a flow; a fusable source converts
                            // itself directly.
                            campaigns = (Object) triggered instanceof FlowableFusion ? ((FlowableFusion) (Object) triggered).toFlowable() : new FlowableOfMaybe<>(triggered);
                        } else {
                            CatalogueUtils.logDebug("Attempting to fetch campaigns using cache");
                            FlatMapMaybe fetched = new FlatMapMaybe<>(impressions, serviceFetch);
                            // Falls back to the service fetch when the cache holds nothing.
                            Maybe cacheOrFetch = cacheRead.switchIfEmpty(new PeekMaybe<>(fetched, cacheWriter, noOp));
                            FlatMapMaybe triggered = new FlatMapMaybe<>(cacheOrFetch, campaignTrigger);
                            campaigns = (Object) triggered instanceof FlowableFusion ? ((FlowableFusion) (Object) triggered).toFlowable() : new FlowableOfMaybe<>(triggered);
                        }
                        return campaigns;
                    }
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, including the IOExceptions above, and rethrows it as is.
            throw sneakyThrow(thrown);
        }
    }

    public final void logEvent(byte[] bytes) {
        // The target must be a DefaultTransport, or the second cast throws. Every event is sent at
        // default priority.
        Transport transport = (Transport) this.target;
        TransportEvent event = new TransportEvent<>(bytes, Priority.DEFAULT);
        DefaultTransport defaultTransport = (DefaultTransport) transport;
        defaultTransport.schedule(event, new NumberedCallback(12));
    }

    @Override
    public final void invoke(Object listener) {
        // Ignores kind; the target must be a CueBundle.
        CueBundle cueBundle = (CueBundle) this.target;
        ((androidx.media3.common.p_2.c_2) listener).j(cueBundle);
    }

    @Override
    public final void onItemClick(ListItem item, View view) {
        int kind = this.kind;
        ProductColorItem productColorItem = null;
        ProductPldCell productPldCell = null;
        Object target = this.target;
        switch (kind) {
            case 14:
                {
                    ProductLineView productLineView = (ProductLineView) target;
                    // Runs before the type check, so the tapped view is handed over with a null
                    // listener whatever the item is.
                    ViewBindingsKt.setClickListenerOrDisable(null, view);
                    if (item instanceof ProductPldCell) {
                        productPldCell = (ProductPldCell) item;
                    }
                    // Other item types, and cells without an item, emit nothing.
                    if (productPldCell != null) {
                        ProductPldItem productPldItem = productPldCell.item;
                        if (productPldItem != null) {
                            productLineView.productPldTapped.emit(productPldItem);
                        }
                    }
                    return;
                }
            default:
                {
                    ColorsItem colorsItem = (ColorsItem) target;
                    if (item instanceof ProductColorItem) {
                        productColorItem = (ProductColorItem) item;
                    }
                    if (productColorItem != null) {
                        ProductDetailViewModel viewModel = colorsItem.viewModel;
                        ProductColor color = productColorItem.color;
                        // An unknown colour leaves the selection untouched, but
                        // finishColorSelection still runs. The colour value and code are set
                        // before the status and refresh calls.
                        if (viewModel.colors.indexOf(color) != -1) {
                            viewModel.selectedColor.update(color);
                            viewModel.selectedColorCode = color.code;
                            viewModel.updateStatus();
                            viewModel.refreshAfterColorChange();
                        }
                        viewModel.finishColorSelection();
                    }
                    return;
                }
        }
    }

    public final void onDisplayChanged(Display display) {
        FrameReleaseHelper frameReleaseHelper = (FrameReleaseHelper) this.target;
        if (display != null) {
            // Duration is 1e9 / refresh rate in ns, and the offset is 80% of it. Example: 60 Hz
            // gives 16666666 ns and 13333332 ns. Multiplying before dividing keeps the integer
            // result exact to the nanosecond.
            frameReleaseHelper.vsyncOffsetNs = (frameReleaseHelper.vsyncDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields get -Long.MAX_VALUE.
            frameReleaseHelper.vsyncDurationNs = -9223372036854775807L;
            frameReleaseHelper.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    @Override
    public final void f(Bundle bundle, String key) {
        Function0 callback = (Function0) this.target;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onComplete(TaskResult request) {
        WebViewFragment webViewFragment = (WebViewFragment) this.target;
        // On failure, reviewHelper keeps its previous value and only a warning is logged.
        if (request.isSuccessful()) {
            webViewFragment.reviewHelper = (ReviewHandle) request.getResult();
        } else {
            Timber.w("Failed the in-app review's request.");
        }
    }

    @Override
    public final TaskResult next(Object result) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        return TaskUtils.forResult(response);
    }

    @Override
    public final void handle(DependencyProvider provider) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.target;
        // Holding the proxy's lock makes the check, the queueing and the call one step for any
        // code that also locks the proxy. While the handler is a PendingProvider, the provider is
        // both queued and handled.
        synchronized (proxy) {
            if (proxy.handler instanceof PendingProvider) {
                proxy.pending.add(provider);
            }
            proxy.handler.handle(provider);
        }
    }

    @Override
    public final Object then(TaskResult task) {
        switch (kind) {
            case 8:
                {
                    // Forwards the task's outcome to the TaskSource. A failed task must carry an
                    // exception, or requireNonNull throws.
                    TaskSource taskSource = (TaskSource) target;
                    if (task.isSuccessful()) {
                        taskSource.setResult(task.getResult());
                    } else {
                        Exception e = task.getException();
                        Objects.requireNonNull(e);
                        taskSource.setException(e);
                    }
                    return null;
                }
            default:
                {
                    RemoteConfig remoteConfig = (RemoteConfig) target;
                    boolean activated;
                    if (task.isSuccessful()) {
                        ConfigCache fetchedConfigs = remoteConfig.fetchedConfigs;
                        synchronized (fetchedConfigs) {
                            // The cached fetch is replaced with a completed null task before the
                            // stored file is deleted. Each step holds its own object's lock.
                            fetchedConfigs.cachedTask = TaskUtils.forResult(null);
                        }
                        ConfigStorage configStorage = fetchedConfigs.storage;
                        synchronized (configStorage) {
                            configStorage.context.deleteFile(configStorage.fileName);
                        }
                        // A null result is only logged; activation still reports true.
                        if (task.getResult() != null) {
                            JSONArray experiments = ((ConfigSnapshot) task.getResult()).abtExperiments;
                            AbTesting abTesting = remoteConfig.abTesting;
                            // Without abTesting, experiments are skipped without logging.
                            if (abTesting != null) {
                                try {
                                    // Lets the AbtException handler below compile.
                                    if (false) {
                                        throw (AbtException) null;
                                    }
                                    abTesting.replaceExperiments(RemoteConfig.toExperimentMaps(experiments));
                                } catch (JSONException e) {
                                    Log.e("FirebaseRemoteConfig",
                                            "Could not parse ABT experiments from the JSON response.", e);
                                } catch (AbtException e) {
                                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                                }
                            }
                        } else {
                            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                        }
                        activated = true;
                    } else {
                        activated = false;
                    }
                    // True only when the task succeeded, whatever happened with the experiments.
                    return activated;
                }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
