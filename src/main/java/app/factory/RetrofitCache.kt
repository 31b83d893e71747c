package app.factory

import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import okhttp3.OkHttpClient
import okhttp3.HttpUrl
import retrofit2.BuiltInConverters
import retrofit2.CallAdapter
import retrofit2.CompletableFutureCallAdapterFactory
import retrofit2.Converter
import retrofit2.DefaultCallAdapterFactory
import retrofit2.OptionalConverterFactory
import retrofit2.Platform
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitCache(
    callFactory: RxJava3CallAdapterFactory,
    converterFactory: GsonConverterFactory
) {
    private val callFactory: CallAdapter.a_2 = callFactory
    private val converterFactory: Converter.a_2 = converterFactory

    /**
     * Entries are never removed, so each distinct client and base URL pair stays cached for the
     * lifetime of this object.
     */
    private val serviceCache
            = mutableMapOf<CacheKey, Retrofit>()

    fun getRetrofit(
        okHttpClient: OkHttpClient,
        baseUrl: String
    ) : Retrofit {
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
        okHttpClient: OkHttpClient,
        baseUrl: String
    ): Retrofit {

        val platform = Platform.c
        val callAdapterFactories: MutableList<CallAdapter.a_2> = ArrayList()
        val converterFactories: MutableList<Converter.a_2> = ArrayList()
        Objects.requireNonNull(okHttpClient, "client == null")
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val urlBuilder = HttpUrl.a_2()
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
        val callbackAdapterFactory: CallAdapter.a_2 = DefaultCallAdapterFactory(callbackExecutor)
        val platformExtras = platform.a

        val callAdapterFactoriesArray = mutableListOf<CallAdapter.a_2>()
        callAdapterFactoriesArray.addAll(callAdapterFactories)
        // The supplied factory always comes first; CompletableFutureCallAdapterFactory.a is added only when platformExtras is
        // set, and the callback adapter is always last.
        callAdapterFactoriesArray.addAll(
            if (platformExtras) listOf(CompletableFutureCallAdapterFactory.a, callbackAdapterFactory) else listOf(callbackAdapterFactory)
        )

        // The BuiltInConverters instance is always first, ahead of the supplied converter factory.
        val converterFactoryArray = mutableListOf<Converter.a_2>(BuiltInConverters())
        converterFactoryArray.addAll(converterFactories)
        if (platformExtras) {
            converterFactoryArray.add(OptionalConverterFactory.a)
        }

        return Retrofit(
            okHttpClient,
            baseurl,
            Collections.unmodifiableList(converterFactoryArray),
            Collections.unmodifiableList(callAdapterFactoriesArray))
    }

    private data class CacheKey(
        val okHttpClient: OkHttpClient,
        val baseUrl: String
    )
}
