package membership

import account.AccountSettingModel
import app.config.RemoteConfigModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import account.settings.SettingGroup
import app.catalogue.model2.ViewModelContract

interface MembershipUseCase : ViewModelContract {
    fun refreshAccount()

    fun observeAccountFlag(): Single<Boolean>

    /** The member's account linkage, each time it is read again (see linkAccount). */
    fun observeAccount(): Observable<AccountSettingModel>

    /**
     * Loads the account linkage and syncs the stored linkage state with it, each time it is read
     * again (see linkAccount)
     */
    fun linkage(): Observable<AccountSettingModel>

    /**
     * Both flags default to false, so a bare call neither forces a refresh nor asks for the cache.
     */
    fun linkAccount(refresh: Boolean = false, useCache: Boolean = false)

    fun observePreferenceFlag(): Single<Boolean>

    /**
     * Declared nullable, though the implementation always returns a group.
     */
    fun getSettingsItems(): SettingGroup?

    fun getAppConfig(): Single<RemoteConfigModel>
}
