package app.webauth

import android.net.Uri
import app.cookie.CookieStore
import app.ixtavo.IxtaVoUseCase
import app.config2.SingletonHolder
import payment.SettingsRemoteSource
import links.model.ExternalAppLinksBusinessModel
import viewmodel.IqBaseViewModel
import java.util.LinkedHashMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.catalogue.model2.ErrorData
import java.util.UUID

/**
 * Holds the web screen's flags, its events, its redirect table and the subjects that views
 * observe.
 */
open class WebViewModel(
    useCase: SettingsRemoteSource,
    webBrowserUseCase: WebBrowserUseCase,
    iqUseCase: IxtaVoUseCase,
) : IqBaseViewModel(useCase, iqUseCase) {
    fun interface RedirectHandler {
        fun onRedirect(
            uri: Uri,
            queryParams: LinkedHashMap<*, *>,
        )
    }

    val settingsSource: SettingsRemoteSource = useCase

    val webBrowserUseCase: WebBrowserUseCase = webBrowserUseCase

    val ixtaVoUseCase: IxtaVoUseCase = iqUseCase

    /**
     * Reading tracker before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var tracker: CookieStore

    val titleEvent: BehaviorSubject<String> = BehaviorSubject.create()

    val subtitleEvent: ObservableField<String> = ObservableField()

    @JvmField
    var lastUrl: String? = null

    /**
     * loadingFlag, errorFlag and visibleFlag all start as false.
     */
    val loadingFlag: ObservableBoolean = ObservableBoolean(false)

    val errorFlag: ObservableBoolean = ObservableBoolean(false)

    val visibleFlag: ObservableBoolean = ObservableBoolean(false)

    /**
     * Keeps insertion order and stores one handler per Uri.
     */
    val redirectHandlers: LinkedHashMap<Uri, RedirectHandler> = LinkedHashMap()

    val loginSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val backSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val closeSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    init {
        // This subject is created but never kept.
        PublishSubject.create<SingletonHolder>()
    }

    val refreshSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val retrySubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val uriSubject: PublishSubject<Uri> = PublishSubject.create()

    val pairSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()

    @JvmField
    val stringSubject: PublishSubject<String> = PublishSubject.create()

    val resultSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    /**
     * ApplyRemoteConfigAction fills this from remote config.
     */
    val urlListHolder: ExternalAppLinksBusinessModel = ExternalAppLinksBusinessModel()

    val tokenSubject: PublishSubject<String> = PublishSubject.create()

    fun registerRedirect(
        uri: Uri,
        handler: RedirectHandler,
    ) {
        // Replaces any handler already stored under an equal Uri.
        redirectHandlers[uri] = handler
        // The web screen dispatches redirects through redirectListeners.
        registerRedirectListener(uri, object : RedirectListener {
            override fun onRedirect(uri: Uri?, params: Map<String, String?>) =
                handler.onRedirect(uri ?: Uri.EMPTY, LinkedHashMap(params))
        })
    }

    /** Asks the page to load [url]: the web page layout loads pageUrl, stringSubject carries it too. */
    fun loadUrl(url: String?) {
        url?.let(stringSubject::onNext)
        // The web page layout loads pageUrl into its WebView.
        url?.let(pageUrl::set)
    }

    fun emitLoginUri(uriString: String) {
        // The sign-in page is loaded like any page.
        loadUrl(uriString)
    }

    // The web screen (WebFragment) reads the page's state, its events and the data behind it under
    // these names.

    /** A page's redirect back into the app, with the query parameters of the redirect URL. */
    interface RedirectListener {
        fun onRedirect(uri: Uri?, params: Map<String, String?>)
    }

    /** One listener per redirect URI; the web screen dispatches matching URLs to them. */
    val redirectListeners: LinkedHashMap<Uri, RedirectListener> = LinkedHashMap()

    fun registerRedirectListener(uri: Uri, listener: RedirectListener) {
        redirectListeners[uri] = listener
    }

    val showNavigation: ObservableBoolean = ObservableBoolean(false)
    val canGoBack: ObservableBoolean = ObservableBoolean(false)
    val canGoForward: ObservableBoolean = ObservableBoolean(false)
    val ixtaVoAvailable: ObservableBoolean = ObservableBoolean(false)

    /** Whether the screen is shown, for the chat button's impression. */
    val screenVisible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    val closeEvent: PublishSubject<SingletonHolder> get() = closeSubject
    val goBackEvent: PublishSubject<SingletonHolder> get() = backSubject
    val goForwardEvent: PublishSubject<SingletonHolder> = PublishSubject.create()
    val reloadEvent: PublishSubject<SingletonHolder> get() = refreshSubject
    val dialEvent: PublishSubject<Uri> get() = uriSubject
    val withdrawalCompleteEvent: PublishSubject<SingletonHolder> = PublishSubject.create()
    val registryCompleteEvent: PublishSubject<SingletonHolder> get() = resultSubject
    val authPageEvent: PublishSubject<SingletonHolder> get() = loginSubject
    val recommendedSizeEvent: PublishSubject<String> = PublishSubject.create()
    val navigationEvent: Observable<NavigationEvent> get() = navigation
    val ixtaVoEvent: Observable<NavigationEvent> get() = ixtaVoOpenEvent

    /** The chat bubble's text. */
    val messageEvent: Observable<String> get() = query

    val webDataManager: WebBrowserUseCase get() = webBrowserUseCase
    val iqDataManager: IxtaVoUseCase get() = ixtaVoUseCase
    val ixtaVoSettingDataManager: IxtaVoUseCase get() = ixtaVoUseCase
    val cookieDataManager: CookieStore get() = tracker
    val urlRules: ExternalAppLinksBusinessModel get() = urlListHolder

    /** The page a login started from; the login returns to it. */
    var loginRedirectFrom: String? = null

    /** This app session's id, shared with the web pages as a cookie. */
    val appSessionId: String = UUID.randomUUID().toString()

    fun observeErrors(): Observable<ErrorData> = observeErrorData()

    /** Whether the chat button shows: the page offers the chat and it was not dismissed. */
    fun computeIxtaVoState(): Boolean = ixtaVoAvailable.get() && iqUseCase.canShowIqSpeech()

    fun applyIxtaVoState(visible: Boolean) {
        iqButtonVisible.set(visible)
    }

    /** The chat's address with the page it is opened from (ApplyIxtaVoSettingAction); the chat opens it. */
    var iqUrl: String? = null

    // The page's chat setting (ApplyIxtaVoSettingAction) sets the bubble's flag and the button under
    // these names, as hideIxtaVoButton does.
    val ixtaVoLoading: PublishSubject<Boolean> get() = dismissed
    val ixtaVoFabDismissed: ObservableField<Boolean> get() = iqButtonVisible

    /** A page without the chat: hides the button and starts the bubble's counter again. */
    fun resetIxtaVo() {
        hideIxtaVoButton()
        iqUseCase.resetIqCounter()
    }

    // The web page layout (fragment_web) binds these: the URL and the HTML its WebView loads, and
    // the progress shown while a page loads (the page's loading state).
    @JvmField
    val pageUrl: ObservableField<String> = ObservableField()

    @JvmField
    val htmlData: ObservableField<String> = ObservableField()

    @JvmField
    val isLoading: ObservableBoolean = ObservableBoolean(false)

    init {
        loading.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                isLoading.set(loading.get() == true)
            }
        })
    }
}
