package consent

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Whether a screen that must not be covered by in-app messages is showing (startup consent, force
 * update, maintenance, an update dialog, a pending deep link). The screens set it while they show.
 */
class ConsentRepository private constructor() {

    private val enabled = BehaviorSubject.createDefault(false)

    fun setEnabled(value: Boolean) {
        enabled.onNext(value)
    }

    fun isEnabled(): Boolean = enabled.value ?: false

    fun observeEnabled(): Observable<Boolean> = enabled.hide()

    companion object {
        private val instance = ConsentRepository()

        @JvmStatic
        fun getInstance(): ConsentRepository = instance
    }
}
