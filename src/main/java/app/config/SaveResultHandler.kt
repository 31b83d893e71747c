/*
 * Stores a loaded config's session-saving flag and caches the config for StateResolver, then
 * clears loading.
 */
package app.config

class SaveResultHandler(private val presenter: StartupPresenter) : (RemoteConfigModel) -> Unit {
    override fun invoke(p1: RemoteConfigModel) {
            presenter.accountPreferencesDataManager.setEnabled(p1.enableConditionalAppSessionIndSaving)
            presenter.cachedConfig = p1
            presenter.isLoading = false
    }
}
