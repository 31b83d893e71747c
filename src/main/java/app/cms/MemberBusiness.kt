/*
 * Bundles member and basket IDs, an account-change flag and a nullable merge-notify value.
 */
package app.cms

data class MemberBusiness(
        val memberId: String,
        val basketId: String,
        val changeAccount: Boolean,
        val mergeNotifyFlag: String?
)
