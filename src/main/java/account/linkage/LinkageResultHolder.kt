package account.linkage

import com.quamenix.data.account.entity.AccountLinkageResult

/**
 * Keeps the account linkage result of this session in memory; cleared with the session.
 */
class LinkageResultHolder {
    @JvmField
    var accountLinkageResult: AccountLinkageResult? = null
}
