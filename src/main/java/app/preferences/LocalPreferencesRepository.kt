/*
 * Reactive preferences contract. Writes and actions return Completable, and reads return Single or
 * Observable with star-projected element types, so callers must cast the items they receive.
 */
package app.preferences

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface LocalPreferencesRepository {

  fun reset(): Completable

  /**
   * Interface default arguments apply to calls made through this type, so calling setFlags() with
   * no arguments means setFlags(true, false).
   */
  fun setFlags(first: Boolean = true, second: Boolean = false): Completable

  fun clear(): Completable

  fun observeEnabled(): Observable<*>

  fun save(): Completable

  fun sync(): Completable

  fun refresh(): Completable

  fun observeChanges(): Observable<*>

  fun reload(): Completable

  fun clearCache(): Completable

  fun restore(): Completable

  fun fetchSelected(): Observable<*>

  fun fetchName(): Single<*>

  fun fetchCode(): Single<*>

  fun setName(value: String): Completable

  fun setCode(value: String): Completable

  fun setTitle(value: String): Completable

  fun fetchVisible(): Single<*>

  fun fetchActive(): Single<*>

  fun setVisible(value: Boolean): Completable

  fun dismiss(): Completable

  fun setLabel(value: String): Completable

  /**
   * Returns Unit rather than Completable, so unlike the other setters it cannot be chained or
   * deferred until subscription.
   */
  fun setActive(value: Boolean)

  fun setTag(value: String): Completable

  fun setChecked(value: Boolean): Completable

  fun incrementCount(): Completable

  fun setCount(value: Int): Completable

}
