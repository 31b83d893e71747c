package checkout

import account.AccountSettingModel
import cp.j_2

object PurchaseAccountMapper : (AccountSettingModel) -> j_2<Boolean>{
    /**
     * Only the hasLinkage flag of the account settings is kept.
     */
    override fun invoke(accountBusiness: AccountSettingModel): j_2<Boolean> {
        return j_2.q(accountBusiness.hasLinkage)
    }
}
