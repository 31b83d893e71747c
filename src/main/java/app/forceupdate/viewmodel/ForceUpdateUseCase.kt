/*
 * Contract for force-update work: a version check returning a Single, a store detail stream,
 * setting a store key, and a forced or plain refresh.
 */
package app.forceupdate.viewmodel

import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.store.detail.StoreDetailModel

interface ForceUpdateUseCase : ViewModelContract {
    fun checkVersion(s: String): Single<String>
    fun observeUpdate(): Observable<StoreDetailModel>
    fun setStoreKey(key: String)
    fun refresh(force: Boolean)
}
