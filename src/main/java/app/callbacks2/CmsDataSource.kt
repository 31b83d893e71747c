/*
 * Contract for a CMS source: fetch loads a page and pushes a mapped model, which observe delivers.
 */
package app.callbacks2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface CmsDataSource<BUSINESS_MODEL : Any> {

  fun observe(): Observable<BUSINESS_MODEL>

  fun fetch(path: String, overrideCache: Boolean): Completable
}
