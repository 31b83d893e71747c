package app.webauth

import android.net.Uri
import app.cookie.CookieStore
import app.ixtavo.IxtaVoUseCase
import app.network.Signal
import payment.SettingsRemoteSource
import links.model.ExternalAppLinksBusinessModel
import viewmodel.IqBaseViewModel
import java.util.LinkedHashMap

/**
 * Holds the web screen's flags, its events, its redirect table and the subjects that views
 * observe.
 */
internal open class WebViewModel(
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

    val titleEvent: c1.o_2<String> = c1.o_2()

    val subtitleEvent: c1.o_2<String> = c1.o_2()

    var lastUrl: String? = null

    /**
     * loadingFlag, errorFlag and visibleFlag all start as false.
     */
    val loadingFlag: c1.n_2 = c1.n_2(false)

    val errorFlag: c1.n_2 = c1.n_2(false)

    val visibleFlag: c1.n_2 = c1.n_2(false)

    /**
     * Keeps insertion order and stores one handler per Uri.
     */
    val redirectHandlers: LinkedHashMap<Uri, RedirectHandler> = LinkedHashMap()

    val loginSubject: zp.b_2<Signal> = zp.b_2()

    val backSubject: zp.b_2<Signal> = zp.b_2()

    val closeSubject: zp.b_2<Signal> = zp.b_2()

    init {
        // This subject is created but never kept.
        zp.b_2<Signal>()
    }

    val refreshSubject: zp.b_2<Signal> = zp.b_2()

    val retrySubject: zp.b_2<Signal> = zp.b_2()

    val uriSubject: zp.b_2<Uri> = zp.b_2()

    val pairSubject: zp.b_2<Pair<String, String>> = zp.b_2()

    val stringSubject: zp.b_2<String> = zp.b_2()

    val resultSubject: zp.b_2<Signal> = zp.b_2()

    /**
     * ApplyRemoteConfigAction fills this from remote config.
     */
    val urlListHolder: ExternalAppLinksBusinessModel = ExternalAppLinksBusinessModel(null)

    val tokenSubject: zp.b_2<String> = zp.b_2()

    fun registerRedirect(
        uri: Uri,
        handler: RedirectHandler,
    ) {
        // Replaces any handler already stored under an equal Uri.
        redirectHandlers[uri] = handler
    }

    fun emitLoginUri(uriString: String) {
        // Passes the string unchanged to titleEvent.
        titleEvent.m(uriString)
    }
}
