/*
 * Contract for reading the stored enabled flag as a stream and for writing it.
 */
package app.webauth

import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Observable

internal interface PreferenceToggleUseCase : ViewModelContract {
    fun observeEnabled(): Observable<Boolean>

    fun setEnabled(enabled: Boolean)
}
