/*
 * Contract for exposing a publish subject of string keys to observers.
 */
package app.product2

import io.reactivex.rxjava3.subjects.PublishSubject

interface KeyProvider {
    fun observeKey(): PublishSubject<String>
}
