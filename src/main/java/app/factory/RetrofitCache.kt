package app.factory

import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import kr.x_2

class RetrofitCache(
    callFactory: es.g_2,
    converterFactory: fs.a_2
) {
    private val callFactory: ds.c_2.a_2 = callFactory
    private val converterFactory: ds.f_2.a_2 = converterFactory

    /**
     * Entries are never removed, so each distinct client and base URL pair stays cached for the
     * lifetime of this object.
     */
    private val serviceCache
            = mutableMapOf<CacheKey, ds.a0_2>()

    fun getRetrofit(
        okHttpClient: x_2,
        baseUrl: String
    ) : ds.a0_2 {
        val key = CacheKey(okHttpClient, baseUrl)
        // The lookup and insert happen under one lock, so concurrent callers with the same key
        // always get the same instance and only one is built.
        synchronized(serviceCache) {
            var service = serviceCache[key]
            if (service == null) {
                service = buildRetrofit(okHttpClient, baseUrl)
                serviceCache[key] = service
            }
            return service
        }
    }

    private fun buildRetrofit(
        okHttpClient: x_2,
        baseUrl: String
    ): ds.a0_2 {

        val platform = ds.w_2.c
        val callAdapterFactories: MutableList<ds.c_2.a_2> = ArrayList()
        val converterFactories: MutableList<ds.f_2.a_2> = ArrayList()
        Objects.requireNonNull(okHttpClient, "client == null")
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val urlBuilder = kr.t.a_2()
        urlBuilder.e(null, baseUrl)
        val baseurl = urlBuilder.b()

        // Throws IllegalArgumentException when the parsed URL fails the trailing-slash check; the
        // message includes the parsed URL.
        require("" == baseurl.f[baseurl.f.size - 1]) { "baseUrl must end in /: $baseurl" }
        Objects.requireNonNull(callFactory, "factory == null")
        callAdapterFactories.add(callFactory)
        Objects.requireNonNull(converterFactory, "factory == null")
        converterFactories.add(converterFactory)

        val callbackExecutor: Executor? = platform.a()
        val callbackAdapterFactory: ds.c_2.a_2 = ds.h(callbackExecutor)
        val platformExtras = platform.a

        val callAdapterFactoriesArray = mutableListOf<ds.c_2.a_2>()
        callAdapterFactoriesArray.addAll(callAdapterFactories)
        // The supplied factory always comes first; ds.e_2.a is added only when platformExtras is
        // set, and the callback adapter is always last.
        callAdapterFactoriesArray.addAll(
            if (platformExtras) listOf(ds.e_2.a, callbackAdapterFactory) else listOf(callbackAdapterFactory)
        )

        // The ds.a_2 instance is always first, ahead of the supplied converter factory.
        val converterFactoryArray = mutableListOf<ds.f_2.a_2>(ds.a_2())
        converterFactoryArray.addAll(converterFactories)
        if (platformExtras) {
            converterFactoryArray.add(ds.s_2.a)
        }

        return ds.a0_2(
            okHttpClient,
            baseurl,
            Collections.unmodifiableList(converterFactoryArray),
            Collections.unmodifiableList(callAdapterFactoriesArray))
    }

    private data class CacheKey(
        val okHttpClient: x_2,
        val baseUrl: String
    )
}
