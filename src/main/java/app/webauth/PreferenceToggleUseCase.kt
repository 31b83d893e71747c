package app.webauth

import app.catalogue.model2.ViewModelContract

/**
 * Exposes one boolean preference as a stream together with a setter.
 */
internal interface PreferenceToggleUseCase : ViewModelContract {
    fun observeEnabled(): cp.p_2<Boolean>

    fun setEnabled(enabled: Boolean)
}
