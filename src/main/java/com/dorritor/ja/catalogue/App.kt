/*
 * Sets up the application process: it skips all setup in the ProcessPhoenix restart process, then
 * copies the singletons from AppComponent into lateinit fields, turns on Crashlytics data
 * collection, and connects the analytics and payment trackers to Crashlytics reporting callbacks.
 * The order inside onCreate matters because later steps read fields that the component block
 * assigns. The component block runs first, the listeners are installed next, and push-token
 * registration and the data-error stream are subscribed last. WorkManager gets its worker factory
 * through workManagerConfiguration, which reads a field set in onCreate.
 */
package com.dorritor.ja.catalogue

import android.app.ActivityManager
import android.app.Application
import androidx.work.Configuration
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixTracker
import app.analytics.ErrorCallback
import app.async.RegionStore
import app.auth.LoginManager
import app.config2.AppConfig2
import app.config2.AppConfigBase
import app.config.ScreenNavigator
import app.config2.LocaleDefaults
import endpoint.ErrorSignals
import app.injection.ActivityLifecycleCallback
import app.injection.AppComponent
import app.injection.ActivityCallbacks
import app.location.LocaleUtils
import app.preferences.CommonPreferences
import app.preferences.SettingsStore
import app.preferences.StringStore
import app.push.DelegatingWorkerFactory
import app.push.PaymentNotificationRepository
import app.state.AppState
import com.dorritor.ja.catalogue.notification.FcmWorker
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import v4.CatalogueUtils
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.common.collect.ImmutableMap
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy

class App : Application(), HasAndroidInjector, Configuration.Provider {

    /**
     * Set from the component in onCreate and returned by androidInjector, so any injection request
     * before that assignment hits an uninitialised lateinit.
     */
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var analyticsManager: AnalyticsTracker
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3
    lateinit var startUseCase: ScreenNavigator
    lateinit var notificationUseCase: PaymentNotificationRepository
    lateinit var dataStore: RegionStore
    lateinit var regionPreferences: StringStore
    lateinit var belnolixDataCollectionManager: BelnolixTracker
    lateinit var appsFlyerManager: AnalyticsTracker2
    lateinit var dataErrorObserver: ErrorSignals
    lateinit var fcmWorkerFactory: DelegatingWorkerFactory
    lateinit var featureFlagsConfiguration: AppConfigBase
    lateinit var accountPreferences: CommonPreferences
    lateinit var settingsStore: SettingsStore
    lateinit var paymentHelper: LoginManager
    /**
     * Holds the push-token registration and data-error subscriptions started at the end of
     * onCreate.
     */
    val compositeDisposable = CompositeDisposable()

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * Builds a fresh Configuration on every read around fcmWorkerFactory; reading it before
     * onCreate assigns that field, or in the restart process where it is never assigned, throws
     * UninitializedPropertyAccessException.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(fcmWorkerFactory).build()

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()

        // Sends errors that RxJava cannot deliver to a subscriber into a debug log instead of the
        // default handler, which passes them to the thread's uncaught exception handler; it runs
        // before the restart-process check, so both processes get it.
        RxJavaPlugins.setErrorHandler(Consumer { error: Throwable -> Timber.d(error.toString()) })

        // Nothing is initialised inside the ProcessPhoenix restart process
        val myPid = android.os.Process.myPid()
        val runningAppProcesses = (getSystemService("activity") as ActivityManager).runningAppProcesses
        // A null process list counts as not the restart process; otherwise the current pid must
        // match an entry whose name ends with :phoenix.
        val isPhoenixProcess = runningAppProcesses?.any {
            it.pid == myPid && it.processName.endsWith(":phoenix")
        } ?: false

        // Returning here leaves every lateinit field unset in that process.
        if (isPhoenixProcess) {
            Timber.forest()

            return
        }

        // Inside apply the component is the innermost receiver, so bare names such as
        // analyticsManager refer to its members, and each App field is assigned explicitly through
        // this@App.
        AppComponent(this).apply {
            this@App.dispatchingAndroidInjector = activityInjector()

            this@App.analyticsManager = analyticsManager.get()
            this@App.firebaseAnalyticsManager = firebaseAnalyticsManager.get()
            this@App.startUseCase = newLoader()
            this@App.notificationUseCase = newTaskRunner()
            this@App.dataStore = dataStore.get()
            this@App.regionPreferences = regionPreferences.get()
            this@App.belnolixDataCollectionManager = featureFlagsStore.get()
            this@App.appsFlyerManager = appsFlyerManager.get()
            this@App.dataErrorObserver = dataErrorObserver.get()
            val fcmWorkerCreator = fcmDependency
            // The FcmWorker creator is registered in fcmWorkerFactory, which WorkManager receives
            // through workManagerConfiguration.
            this@App.fcmWorkerFactory = DelegatingWorkerFactory(
                ImmutableMap.of(FcmWorker::class.java, fcmWorkerCreator)
            )
            this@App.featureFlagsConfiguration = featureFlagsConfiguration.get()
            this@App.accountPreferences = accountPreferences.get()
            this@App.settingsStore = remoteConfigHelper.get()
            this@App.paymentHelper = paymentHelper.get()
            // Registered during Application.onCreate, so the callbacks are in place before any
            // activity is created.
            registerActivityLifecycleCallbacks(ActivityCallbacks(ActivityLifecycleCallback(this@App)))
        }

        val crashlytics = FirebaseCrashlytics.getInstance()

        // Setup error tracking
        val core = crashlytics.core
        // With collectionEnabled fixed to true, the block takes its non-null branches: the
        // manifest flag is cleared, collection is enabled, and true is stored under the preference
        // key.
        val collectionEnabled: Boolean? = true
        val arbiter = core.dataCollectionArbiter
        synchronized(arbiter) {
            if (collectionEnabled != null) {
                arbiter.setInManifest = false
            }
            val enabled = if (collectionEnabled != null) {
                collectionEnabled
            } else {
                val firebaseApp = arbiter.firebaseApp
                firebaseApp.checkNotDeleted()
                arbiter.getDataCollectionValueFromManifest(firebaseApp.applicationContext)
            }
            arbiter.crashlyticsDataCollectionEnabled = enabled
            val editor = arbiter.sharedPreferences.edit()
            if (collectionEnabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            } else {
                editor.remove("firebase_crashlytics_collection_enabled")
            }
            editor.apply()
            // Under the task lock, the pending data-collection task is completed once when
            // automatic collection is on, releasing anything waiting on it; when collection is off
            // and the task was already completed, a new unresolved source replaces it so later
            // waiters block again.
            synchronized(arbiter.taskLock) {
                if (arbiter.isAutomaticDataCollectionEnabled()) {
                    if (!arbiter.taskResolved) {
                        arbiter.dataCollectionEnabledTask.trySetResult(null)
                        arbiter.taskResolved = true
                    }
                } else if (arbiter.taskResolved) {
                    arbiter.dataCollectionEnabledTask = TaskCompletionSource()
                    arbiter.taskResolved = false
                }
            }
        }

        // The same listener serves both analytics trackers and the member ID check below. The user
        // ID is read at report time, and IDs that are empty or pass isPlainMemberId are not
        // attached.
        val crashlyticsListener = object : ErrorCallback {
            override fun onError(message: String, exception: Exception) {
                // Update error usage ID
                val userId = accountPreferences.linkageSub

                if (!CatalogueUtils.isPlainMemberId(userId) && userId.isNotEmpty()) {
                    crashlytics.setUserId(userId)
                    crashlytics.setCustomKey("UserId", userId)
                }

                crashlytics.setCustomKey("Title", "Failed encrypting user ID")

                // Set error message
                crashlytics.setCustomKey("Message", message)

                // Report the crash to Firebase Crashlytics
                crashlytics.recordException(exception)
            }
        }

        AppState.regionPreferences = regionPreferences

        analyticsManager.crashlyticsListener = crashlyticsListener

        firebaseAnalyticsManager.crashlyticsListener = crashlyticsListener

        appsFlyerManager.initialize(this)

        // The payment listeners are attached only when this flag is on.
        if (featureFlagsConfiguration.isUniqloPayEnabled()) {
            paymentHelper.analyticsListener = object : LoginManager.AnalyticsListener {
                override fun onEvent(category: String, action: String, label: String) {
                    firebaseAnalyticsManager.sendUaEvent(category, action, label)
                }

                override fun onFlowStarted() {
                    firebaseAnalyticsManager.sendUaEvent("uniqlo_pay", "flow_start")
                }

                // Phone number input takes precedence when both flags are true, so (true, true)
                // sends the phone_number path, and (false, false) sends no screen view.
                override fun onSmsAuthScreen(isPhoneNumberInput: Boolean, isSmsCodeInput: Boolean) {
                    val firebaseAnalytics = firebaseAnalyticsManager
                    val screenPath = when {
                        isPhoneNumberInput -> "/app/selnolin/sms_auth/input/phone_number"
                        isSmsCodeInput -> "/app/selnolin/sms_auth/input/sms_code"
                        else -> null
                    }

                    if (screenPath != null) {
                        firebaseAnalytics.sendScreenView(screenPath, pageGroup = "uniqlo_pay")
                    }
                }

                // The plain name goes to analyticsManager and a prefixed path to the Firebase
                // tracker; screenName "top" becomes "/app/top".
                override fun onPageDisplayed(screenName: String) {
                    val app = this@App
                    app.analyticsManager.trackScreen(screenName, null)
                    app.firebaseAnalyticsManager.sendScreenView("/app/$screenName", pageGroup = "uniqlo_pay")
                }

                override fun onFlowFinished() {
                    firebaseAnalyticsManager.sendUaEvent("uniqlo_pay", "flow_finish")
                }

                override fun trackEvent(category: String, action: String, label: String) {
                    analyticsManager.sendEvent(category, action, label)
                }

                override fun onPaymentStatus(status: String?) {
                    firebaseAnalyticsManager.logUserProperty("uniqlo_pay_status", status)
                }
            }

            // Unlike crashlyticsListener, each of the three texts is set only when non-null, so a
            // null value leaves that custom key untouched.
            paymentHelper.errorListener = object : LoginManager.ErrorListener {
                override fun onError(
                    message: String?,
                    localizedDescription: String?,
                    additionalInfo: String?,
                    exception: Exception
                ) {
                    // Update error usage ID
                    val userId = accountPreferences.linkageSub

                    if (!CatalogueUtils.isPlainMemberId(userId) && userId.isNotEmpty()) {
                        crashlytics.setUserId(userId)
                        crashlytics.setCustomKey("UserId", userId)
                    }

                    crashlytics.setCustomKey("Title", "title")

                    // Set error message
                    if (message != null) {
                        crashlytics.setCustomKey("Message", message)
                    }
                    if (localizedDescription != null) {
                        crashlytics.setCustomKey("LocalizedDescription", localizedDescription)
                    }
                    if (additionalInfo != null) {
                        crashlytics.setCustomKey("AdditionalInfo", additionalInfo)
                    }

                    // Report the crash to Firebase Crashlytics
                    crashlytics.recordException(exception)
                }
            }

            // The pay sign-up's result: with pay enabled, a pay session starts and the pay card
            // reads the member again, which goes on to the SMS verification.
            paymentHelper.resultCallback = object : LoginManager.ResultCallback {
                // A false result does nothing; on true, once clearSession(true) emits,
                // memberResponseSubject receives EventType.EVENT.
                override fun onResult(enabled: Boolean) {
                    if (!enabled) return
                    val payData = paymentHelper.appComponent
                    payData.clearSession(true).subscribe { payData.memberResponseSubject.onNext(app.error.EventType.EVENT) }
                }
            }
        }

        // Plain member IDs are reported instead of being set as the analytics user ID
        val firebaseAnalytics = firebaseAnalyticsManager
        val preferences = firebaseAnalytics.settings
        val sub = preferences.linkageSub
        val guestSub = preferences.guestSub
        // A plain sub of length 10 adds "10-digit member ID detected from sub" plus a newline; a
        // plain guestSub adds its own text, so both can appear together.
        val memberIdWarning = StringBuilder().apply {
            if (CatalogueUtils.isPlainMemberId(sub)) {
                append("${sub.length}-digit member ID detected from sub \n")
            }
            if (CatalogueUtils.isPlainMemberId(guestSub)) {
                append("${guestSub.length}-digit member ID detected from guestSub")
            }
        }.toString()

        // Any warning is reported through the shared listener with a fresh Exception, and no user
        // ID is set. Otherwise sub is used, falling back to guestSub when nullIfEmpty gives null
        // for sub, and nothing is set when the result is null.
        if (memberIdWarning.isNotEmpty()) {
            firebaseAnalytics.crashlyticsListener.onError(memberIdWarning, Exception())
        } else {
            val userId = CatalogueUtils.nullIfEmpty(CatalogueUtils.nullIfEmpty(sub) ?: guestSub)

            if (userId != null) {
                firebaseAnalytics.firebase.setUserId(userId)
            }
        }

        // Consent handling and token registration run only for accounts that LocaleUtils does not
        // treat as anonymous.
        if (!LocaleUtils.isAnonymous(accountPreferences)) {
            // An AppConfig2 configuration with an unsupported account accepts the startup consent;
            // every other case calls setVisible with the result of comparing "uq" to the PL code.
            if (featureFlagsConfiguration is AppConfig2 && !accountPreferences.isSupported) {
                accountPreferences.acceptStartupConsent()
            } else {
                startUseCase.setVisible("uq" == LocaleDefaults.PL.code)
            }

            // The timeout fails the stream if screenNavigation stays silent for 5000 ms before or
            // between items. Each token is sent with sendToken(token, true). Any error, timeouts
            // included, is logged and turned into normal completion, so it never reaches the
            // RxJava error handler.
            val tokenRequest = startUseCase.screenNavigation.timeout(5000L, TimeUnit.MILLISECONDS)
            val registration = tokenRequest.flatMapCompletable { token: String ->
                notificationUseCase.sendToken(token, true)
            }
                    .doOnError { error -> Timber.d(error.toString()) }
                    .onErrorComplete()
                    .subscribe()
            compositeDisposable.add(registration)
        }

        // onErrorComplete ends the subscription quietly if the errors stream itself fails, which
        // is why subscribeBy only needs onNext.
        val errors = dataErrorObserver.errors
        // Each exception emitted on errors is passed to the same recordException call used for crash
        // reports above.
        val errorSubscription = (errors.onErrorComplete()).subscribeBy(onNext = { error: Exception ->
            FirebaseCrashlytics.getInstance().recordException(error)
        })
        compositeDisposable.add(errorSubscription)
    }
}
