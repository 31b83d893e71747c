/*
 * Keeps one Retrofit instance for each pair of OkHttpClient and base URL, building it on the first
 * request and reusing it after that. getRetrofit looks up the pair while holding a lock on the
 * map. On a miss it calls buildRetrofit and stores the result. Every instance gets the same call
 * adapter and converter factories passed to the constructor.
 */
package app.factory

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitCache(
    callFactory: RxJava3CallAdapterFactory,
    converterFactory: GsonConverterFactory
) {
    private val callFactory: CallAdapter.Factory = callFactory
    private val converterFactory: Converter.Factory = converterFactory

    /**
     * Guarded by synchronizing on itself. Entries are never removed, so each distinct client and
     * URL pair stays cached as long as this object lives.
     */
    private val serviceCache
            = mutableMapOf<CacheKey, Retrofit>()

    fun getRetrofit(
        okHttpClient: OkHttpClient,
        baseUrl: String
    ) : Retrofit {
        val key = CacheKey(okHttpClient, baseUrl)
        // Lookup and insert share one lock, so two threads asking for the same key cannot both
        // build an instance and overwrite each other's entry.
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
        // Throws IllegalArgumentException when the base URL does not end in "/"; the supplied call
        // adapter and converter come before Retrofit's built-in ones.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(callFactory)
            .addConverterFactory(converterFactory)
            .build()
    }

    private data class CacheKey(
        val okHttpClient: OkHttpClient,
        val baseUrl: String
    )
}
