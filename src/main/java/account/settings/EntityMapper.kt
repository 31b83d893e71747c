package account.settings

import account.AccountSettingModel
import api.client.ModelConverter
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.coupon.entity.CouponUnreads

// The kind selects which entity mapping this instance performs: 1 the unread coupon count,
// 14 the account linkage (linked flag and result) to the account settings model. Other kinds
// map nothing the app reads.
class EntityMapper(val kind: Int) : ModelConverter<Any, Any> {

    override fun mapSource(entity: Any): List<Any> = listOf(mapItem(entity))

    override fun mapItem(entity: Any): Any = when (kind) {
        1 -> (entity as CouponUnreads).result?.count ?: 0
        14 -> {
            val (linked, result) = entity as Pair<*, *>
            result as AccountLinkageResult?
            AccountSettingModel(
                ecMemberId = result?.ecMemberId ?: "",
                email = result?.accountEmail ?: "",
                sub = result?.sub ?: "",
                deviceId = result?.deviceId ?: "",
                payStatus = result?.payStatus,
                hasLinkage = linked == true,
                phoneNumber = result?.phoneNumber ?: ""
            )
        }
        else -> throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun mapItems(entities: List<Any>): List<Any> = entities.map { mapItem(it) }
}
