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

    val titleEvent: ObservableField<String> = ObservableField()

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
    }

    /** Asks the page to load [url]; stringSubject is the stream the web view loads from. */
    fun loadUrl(url: String?) {
        url?.let(stringSubject::onNext)
    }

    fun emitLoginUri(uriString: String) {
        // Passes the string unchanged to titleEvent.
        titleEvent.set(uriString)
    }
}
