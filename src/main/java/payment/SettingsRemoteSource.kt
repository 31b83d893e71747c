package payment

import app.catalogue.model2.ViewModelContract
import app.config2.SingletonHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Use case behind the web screens: the login page's address, redirects handed back from the page
 * and the account settings fetch that follows a login.
 */
interface SettingsRemoteSource : ViewModelContract {
    fun fetchLoginUri(): Observable<SingletonHolder>

    fun handleRedirect(queryParams: Map<*, *>)

    fun observeSettings(bypassCache: Boolean, includeDeleted: Boolean, force: Boolean): Single<*>
}
