/*
 * Contract exposing screen navigation as an Observable stream and screen data as a Single.
 */
package app.config

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ScreenNavigator {
    fun reset()
    val screenNavigation: Observable<String>
    val screenData: Single<Boolean>
    fun setVisible(visible: Boolean)
    fun refresh()
}
