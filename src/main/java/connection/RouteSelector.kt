/*
 * Fixes the proxy list for an address once, at construction, and tracks progress through it with
 * nextProxyIndex. hasNext stays true while unused proxies or failed routes remain. Selection walks
 * a route list by index.
 */
package connection

import okhttp3.Address
import okhttp3.Route
import okhttp3.EventListener
import okhttp3.internal.Util
import m4.c0_2
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.HttpUrl

class RouteSelector
(
    val address: Address,
    val routeDatabase: c0_2,
    val call: RealCall,
    val eventListener: EventListener
)
{
    var proxies: List<Proxy> = emptyList()
    var inetSocketAddresses: List<InetSocketAddress> = emptyList()
    val failedRoutes: ArrayList<Route> = ArrayList()

    var nextProxyIndex: Int = 0

    init {
        val proxy: Proxy? = address.g
        val url: HttpUrl  = address.i

        val proxies: List<Proxy>

        // An explicit address.g proxy is used alone. Otherwise a host-less uri, or a null or empty
        // select result, falls back to a single NO_PROXY.
        when(proxy) {
            null -> {

                val uri = url.g()

                if(uri.host == null) {
                    proxies = Util.l(Proxy.NO_PROXY)
                }

                else {
                    val proxiesOrNull = address.h.select(uri)

                    proxies = proxiesOrNull.let { proxiesList ->
                        when {
                            proxiesList.isNullOrEmpty() -> Util.l(Proxy.NO_PROXY)
                            else -> Util.x(proxiesList)
                        }
                    }
                }
            }
            else -> {
                proxies = listOf(proxy)
            }
        }

        this.proxies = proxies
        nextProxyIndex = 0
    }

    operator fun hasNext(): Boolean {
        // Example: two proxies, index 2 and one failed route gives true.
        return nextProxyIndex < proxies.size || failedRoutes.isNotEmpty()
    }

    class Selection(routes: ArrayList<Route>) {
        val routes: List<Route> = routes
        var nextRouteIndex: Int = 0
        /**
         * True until nextRouteIndex reaches routes.size; an empty list is never true.
         */
        operator fun hasNext(): Boolean = nextRouteIndex < routes.size
    }
}
