/*
 * Bundles several unrelated callbacks into one object whose `target`, `arg` and `type` are cast
 * differently by each interface method. `apply` builds a campaign-fetch request, runs it as a
 * blocking unary RPC and normalizes the response's expiration. The scroll callback hides the
 * keyboard and asks the paging adapter for the next page at the bottom. The task callback delivers
 * remote config, falling back to a recent cache, and `run` either stores a response in the cache
 * or logs and broadcasts a message dismissal. The three constructor fields are the only state, and
 * the caller must pair them with the interface through which the object will be invoked.
 */
package app.campaign

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView
import app.inappmessaging.CampaignCache
import app.inappmessaging.CampaignStreamManager
import app.inappmessaging.DismissLogListener
import app.inappmessaging.InAppMessageExecutors
import app.inappmessaging.InAppMessageState
import app.inappmessaging.InstallationIdResult
import app.relaxation.SearchContentsFragment
import app.remoteconfig.RemoteConfigReader
import app.tasks.Destination
import base.Checks
import com.quamenix.design.paging.PagingAdapter
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import deferred.DeferredValue
import deferred.ValueProvider
import events.EngagementMetric
import functions.Action
import functions.Transform
import media.MediaLoadData
import operators.EmitterSingle.onConfigLoadFinishListener
import paging.PagingLoadNext
import paging.PagingStatusComplete
import paging.PagingStatusFailure
import proto.CampaignServiceGrpc
import proto.CampaignsRequest
import proto.CampaignsResponse
import proto.ClientAppInfo
import proto.ImpressionList
import protolite.ProtoMarshallers
import reactive.ResultEmitter
import rpc.Deadline
import rpc.RpcMethod
import rpcstub.RpcCalls
import security.SecurityProviderInstaller
import signals.ClientSignals
import tasks.OnTaskCompleteListener
import tasks.Task
import util.ListenerRegistry
import v4.CatalogueUtils
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import androidx.fragment.app.FragmentActivity

/**
 * The same three fields feed every override, so a wrapper built for one callback throws
 * ClassCastException if it is invoked through another; `type` only chooses branches in `onResult`
 * and `run`.
 */
class WrappedCallback(
    val target: Any,
    val type: Int,
    val arg: Any
    ) : ListenerRegistry.Event, ListenerRegistry.IterationFinishedEvent, OnTaskCompleteListener, DeferredValue.Handler, Action, Transform, NestedScrollView.c_2 {

    /**
     * The event times come from the target collector, not from the listener, and are bundled with
     * the raw flags before being handed to the listener together with the player from `arg`.
     */
    override fun onEvent(listener: Any, flags: androidx.media3.common.h) {
        val collector = target as ProductListUseCase
        val player = arg as androidx.media3.common.p_2
        (listener as VideoPlayerView).onEvents(player, VideoPlayerView.Events(flags, collector.eventTimes))
    }

    /**
     * Blocks the calling thread for up to the 30 second deadline; `target` supplies the API
     * client, `arg` the impressions already shown and `o` the installation id and token, and the
     * result is always a CampaignsResponse whose expiration has been checked.
     */
    override fun apply(o: Any): Any {
        val streamManager = target as CampaignStreamManager
        val v = arg as ImpressionList
        val installationIdResult = o as InstallationIdResult
        val firebaseInAppMessagingGrpcClient = streamManager.apiClient
        CatalogueUtils.logDebug("Fetching campaigns from service.")
        val providerInstallHelper = firebaseInAppMessagingGrpcClient.providerInstaller
        // Both Play services failures are printed and swallowed, so the fetch still goes ahead
        // with whatever security provider is already present.
        try {
            SecurityProviderInstaller.installIfNeeded(providerInstallHelper.context)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        }

        val firebaseInAppMessagingBlockingStub = firebaseInAppMessagingGrpcClient.stubProvider.get()
        // On every builder below, each setter call is preceded by `s()` on that builder and the
        // message is taken with `q()`, so any field added later must follow the same pairing.
        val newBuilder = CampaignsRequest.newBuilder()
        val projectApp = firebaseInAppMessagingGrpcClient.firebaseApp
        // The app is checked before its options are read, and again before the second read for the
        // application id.
        projectApp.checkNotDeleted()
        val projectNumber = projectApp.options.projectNumber
        newBuilder.s()
        CampaignsRequest.setProjectNumber(newBuilder.u as CampaignsRequest, projectNumber)
        val affectedAudienceProto = v.impressions()
        newBuilder.s()
        CampaignsRequest.setImpressions(newBuilder.u as CampaignsRequest, affectedAudienceProto)
        val newBuilderT = ClientSignals.newBuilder()
        val platformVersion = Build.VERSION.SDK_INT.toString()
        newBuilderT.s()
        ClientSignals.setPlatformVersion(newBuilderT.u as ClientSignals, platformVersion)
        // The default Locale's toString form, for example "en_US", is sent as the language code.
        val languageCode = Locale.getDefault().toString()
        newBuilderT.s()
        ClientSignals.setLanguageCode(newBuilderT.u as ClientSignals, languageCode)
        val timeZoneId = TimeZone.getDefault().id
        newBuilderT.s()
        ClientSignals.setTimeZone(newBuilderT.u as ClientSignals, timeZoneId)
        val context = firebaseInAppMessagingGrpcClient.context
        // Set only by an interrupt during the wait loop, and read in `finally` to restore the
        // thread's interrupt status after the call ends.
        var interrupted = false
        val versionName: String? = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("FIAM.Headless", "Error finding versionName : " + e.message)
            null
        }
        // Covers both the failed lookup, which yields null, and a missing name, so the app version
        // field is simply left unset instead of failing the request.
        if (!TextUtils.isEmpty(versionName)) {
            newBuilderT.s()
            ClientSignals.setAppVersion(newBuilderT.u as ClientSignals, versionName)
        }
        val clientSignals = newBuilderT.q() as ClientSignals
        newBuilder.s()
        CampaignsRequest.setClientSignals(newBuilder.u as CampaignsRequest, clientSignals)
        val newBuilderC = ClientAppInfo.newBuilder()
        val appForIds = firebaseInAppMessagingGrpcClient.firebaseApp
        appForIds.checkNotDeleted()
        val applicationId = appForIds.options.applicationId
        newBuilderC.s()
        ClientAppInfo.setAppId(newBuilderC.u as ClientAppInfo, applicationId)
        // The id and the token both come from the same result, so the request names and
        // authenticates one installation.
        val appGroup = installationIdResult.getInstallationId()
        newBuilderC.s()
        ClientAppInfo.setInstallationId(newBuilderC.u as ClientAppInfo, appGroup)
        val relativeTimestampProto2 = installationIdResult.getTokenResult().getToken()
        newBuilderC.s()
        ClientAppInfo.setInstallationToken(newBuilderC.u as ClientAppInfo, relativeTimestampProto2)
        val clientAppInfo = newBuilderC.q() as ClientAppInfo
        newBuilder.s()
        CampaignsRequest.setClientApp(newBuilder.u as CampaignsRequest, clientAppInfo)
        val request = newBuilder.q() as CampaignsRequest

        val stub = firebaseInAppMessagingBlockingStub.stub
        val unit = TimeUnit.MILLISECONDS
        val baseOptions = stub.callOptions
        if (unit == null) {
            val ticker = Deadline.systemTicker
            throw NullPointerException("units")
        }
        // 30000 ms converts to 30,000,000,000 ns, measured from when the deadline is created.
        val deadline = Deadline(unit.toNanos(30000L))
        val deadlineOptions = io.grpc.b_2(baseOptions)
        deadlineOptions.a = deadline
        val channel = stub.channel
        Checks.checkNotNull(channel, "channel")

        // Lazily creates the shared method descriptor (double-checked locking)
        var s = CampaignServiceGrpc.fetchCampaignsMethod
        if (s == null) {
            synchronized(CampaignServiceGrpc::class.java) {
                s = CampaignServiceGrpc.fetchCampaignsMethod
                // Read a second time under the lock so that two threads which both saw null build
                // only one descriptor.
                if (s == null) {
                    val c_3 = RpcMethod.MethodType.UNARY
                    val methodDescriptorS = RpcMethod.fullMethodName(
                        "google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                        "FetchEligibleCampaigns"
                    )
                    // Request and response marshallers are each built from that message's default
                    // instance.
                    val ex0 = CampaignsRequest.getDefaultInstance()
                    val extensionRegistry = ProtoMarshallers.extensionRegistry
                    val a_22 = ProtoMarshallers.MessageMarshaller(ex0)
                    val exVar = CampaignsResponse.getDefaultInstance()
                    val runtimeExceptionA_2 = ProtoMarshallers.MessageMarshaller(exVar)
                    s = RpcMethod(c_3, methodDescriptorS, a_22, runtimeExceptionA_2, true)
                    CampaignServiceGrpc.fetchCampaignsMethod = s
                }
            }
        }

        val logger = RpcCalls.logger
        // With a threadless executor the call's callbacks run only when this thread drains it, so
        // the loop below must keep draining until the future settles or the call never completes.
        val executor = RpcCalls.ThreadlessExecutor()
        val blockingOptions = deadlineOptions.b(RpcCalls.callTypeKey, RpcCalls.CallType.BLOCKING)
        val executorOptions = io.grpc.b_2(blockingOptions)
        executorOptions.b = executor
        val newCall = channel.newCall(s, executorOptions)
        val responseMessage = try {
            val read = RpcCalls.futureUnaryCall(newCall, request)
            // An interrupt cancels the call but does not leave the loop; the cancellation settles
            // the future, and the loop then ends normally.
            while (!read.isDone) {
                try {
                    executor.waitAndDrain()
                } catch (e: InterruptedException) {
                    interrupted = true
                    newCall.cancel("Thread interrupted", e)
                }
            }
            // `getUnchecked` either returns the response or throws a RuntimeException, which the
            // catch below passes to `cancelThrow`.
            executor.shutdown()
            RpcCalls.getUnchecked(read)
        } catch (e: RuntimeException) {
            // cancelThrow cancels the call and always throws
            RpcCalls.cancelThrow(newCall, e)
            throw NullPointerException()
        } catch (e: Error) {
            RpcCalls.cancelThrow(newCall, e)
            throw NullPointerException()
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }

        var campaignsResponse = responseMessage as CampaignsResponse
        val expiration = campaignsResponse.getExpirationMillis()
        val clock = firebaseInAppMessagingGrpcClient.clock
        val now = clock.now()
        // Keeps the server expiration only if it lies between one minute and three days ahead
        if (expiration >= TimeUnit.MINUTES.toMillis(1L) + now) {
            val expirationAgain = campaignsResponse.getExpirationMillis()
            val nowAgain = clock.now()
            if (expirationAgain <= TimeUnit.DAYS.toMillis(3L) + nowAgain) {
                return campaignsResponse
            }
        }
        val builder = campaignsResponse.u(com.google.protobuf.u_2.f_2.NEW_BUILDER) as com.google.protobuf.u_2.a_2<*, *>
        builder.s()
        com.google.protobuf.u_2.a_2.t(builder.u, campaignsResponse)
        val newBuilderP = builder as CampaignsResponse.Builder
        // The replacement expiration is one day after a fresh clock reading, not after the earlier
        // `now`.
        val refreshedNow = clock.now()
        val expirationMillis = TimeUnit.DAYS.toMillis(1L) + refreshedNow
        newBuilderP.s()
        CampaignsResponse.setExpirationMillis(newBuilderP.u as CampaignsResponse, expirationMillis)
        campaignsResponse = newBuilderP.q() as CampaignsResponse
        return campaignsResponse
    }

    /**
     * Two independent checks run on every scroll change: hiding the keyboard once the offset
     * exceeds 10, and requesting the next page at the very bottom.
     */
    override fun b(view: NestedScrollView, scrollY: Int) {
        val fragment = target as SearchContentsFragment
        val pagingAdapter = arg as PagingAdapter
        val requestCode = SearchContentsFragment.DEFAULT_REQUEST_CODE

        if (scrollY > 10) {
            // The keyboard is hidden only if the context is a FragmentActivity, a view has focus
            // and that view has a window token; otherwise nothing happens.
            val context = fragment.t()
            val activity: Activity? = if (context is FragmentActivity) context else null
            if (activity != null) {
                val currentFocus = activity.currentFocus
                if (currentFocus != null) {
                    val windowToken = currentFocus.windowToken
                    if (windowToken != null) {
                        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
        }
        // The bottom is matched exactly: with a 2000 px child in an 800 px view this fires only
        // when scrollY is 1200, and again on each callback at that offset.
        if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
            val state = pagingAdapter.state
            // Complete and failed states block further requests; any other state posts
            // PagingLoadNext.
            if ((state !is PagingStatusComplete<*, *>)
                && state !is PagingStatusFailure<*, *>) {
                pagingAdapter.events.post(PagingLoadNext)
            }
        }
    }

    /**
     * Only type 1 forwards data, namely the event time from `target` and the load data from `arg`;
     * the other types just cast the listener, which throws if it is not a VideoPlayerView.
     */
    override fun onResult(listener: Any) {

        when (type) {
            0 -> {
                listener as VideoPlayerView
            }
            1 -> {
                val eventTime = target as VideoPlayerView.EventTime
                val loadData = arg as MediaLoadData

                (listener as VideoPlayerView).onMediaLoadData(eventTime, loadData)
            }
            else -> {
                listener as VideoPlayerView
            }
        }

    }

    /**
     * Fans one provider out to two handlers in order, so an exception from the first means the
     * second never sees it.
     */
    override fun onMessage(provider: ValueProvider) {
        val first = target as DeferredValue.Handler
        val second = arg as DeferredValue.Handler
        first.onMessage(provider)
        second.onMessage(provider)
    }

    /**
     * On failure, cached config is still delivered if it was fetched less than a day ago; only an
     * older cache reports the task's exception.
     */
    override fun onTaskComplete(task: Task) {
        val emitter = target as ResultEmitter
        val v = arg as RemoteConfigReader
        when {
            task.isSuccessful() -> {
                val entity = v.buildEntity()
                (emitter as onConfigLoadFinishListener).onSuccess(entity)
            }
            else -> {
                val cachedValidBy24Hours = v.configSource.getInfo()
                // Example: a cache fetched 23 hours ago gives 82,800,000 ms, which is below
                // 86,400,000, so it is delivered; at 25 hours it is not.
                if (System.currentTimeMillis() - cachedValidBy24Hours.timestamp < TimeUnit.DAYS.toMillis(1L)) {
                    val entity = v.buildEntity()
                    (emitter as onConfigLoadFinishListener).onSuccess(entity)
                } else {
                    val exception = task.getException()
                    // A failed task with no exception and a stale cache produces no callback on
                    // the emitter at all.
                    if (exception != null) {
                        v.errorHandler.handle(exception)
                    }
                }
            }
        }
    }

    /**
     * Type 6 stores the response in the cache; every other type treats `target` as the rendered
     * message state and `arg` as how it was dismissed.
     */
    override fun run() {
        val kind = type
        val argument = arg
        val owner = target

        when (kind) {
            6 -> {
                (owner as CampaignCache).cachedResponse = (argument as CampaignsResponse)
            }

            else -> {

                val messagesToRender = (owner as InAppMessageState)
                val launchActivityCallback = argument as EngagementMetric.DismissType

                val controller = messagesToRender.controller
                val inAppMessage = messagesToRender.message
                val messageType = inAppMessage.campaignMetadata
                // Test campaigns skip the dismissal log, and for other campaigns the log is
                // written asynchronously once the installation id lookup succeeds.
                if (!messageType.isTest) {
                    val firebaseEventImportance = controller.installations.getId()
                    firebaseEventImportance.addSuccessListener(
                        DismissLogListener(controller, inAppMessage, launchActivityCallback)
                    )
                }

                // Listeners are notified for test and non-test messages alike, each on the
                // callback executor and without waiting for the id lookup above.
                val iterator =
                    controller.listenerManager.listeners.values as Collection<InAppMessageExecutors.DismissListener>
                for (fiamEventListener in iterator) {
                    val threadPoolExecutor = InAppMessageExecutors.callbackExecutor
                    threadPoolExecutor.execute(
                        Destination(
                            3,
                            fiamEventListener,
                            inAppMessage,
                            launchActivityCallback
                        )
                    )
                }

            }
        }

    }
}
