/*
 * Maps an account settings model to a one-item Observable of its hasLinkage flag, for use in
 * flatMap.
 */
package checkout

import account.AccountSettingModel
import io.reactivex.rxjava3.core.Observable

object PurchaseAccountMapper : (AccountSettingModel) -> Observable<Boolean>{
    override fun invoke(accountBusiness: AccountSettingModel): Observable<Boolean> {
        return Observable.just(accountBusiness.hasLinkage)
    }
}
