/*
 * Contract for a page-keyed chatbot config store: fetchIqConfig returns no data, and results
 * arrive through observeIqConfig for the same page.
 */
package app.iq2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IqConfigRepository<IQ_CONFIG_BUSINESS_MODEL : Any> {
    fun getSpeechBubbleCloseCounter(): Single<Int>

    fun setSpeechBubbleCloseCounter(counter: Int)

    fun observeIqConfig(page: String?): Observable<IQ_CONFIG_BUSINESS_MODEL>

    fun fetchIqConfig(page: String?, appType: String): Completable
}
