package app.forceupdate.viewmodel

import base.BaseViewModelContract
import cp.j_2
import op.s_2
import app.store.detail.StoreDetailModel

interface ForceUpdateUseCase : BaseViewModelContract {
    fun checkVersion(s: String): s_2<*>
    fun observeUpdate(): j_2<StoreDetailModel>
    /**
     * Sets the key that observeUpdate and refresh read, so call it before either of them.
     */
    fun setStoreKey(key: String)
    fun refresh(force: Boolean)
}
