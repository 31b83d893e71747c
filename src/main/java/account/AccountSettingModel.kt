/*
 * Holds one account's settings as a value: member id, email, sub, device id, an optional pay
 * status, the linkage flag and the linked phone number. Equality, hashing and the text form are
 * all written by hand over the same seven fields, so models built from the same values compare and
 * hash alike.
 */
package account

class AccountSettingModel(
    val ecMemberId: String,
    val email: String,
    val sub: String,
    val deviceId: String,
    val payStatus: String?,
    val hasLinkage: Boolean,
    /** The phone number the linkage names, for the wallet's SMS step; empty when none. */
    val phoneNumber: String = ""
) {
    /**
     * Read-only alias of hasLinkage; it is not a field of its own and takes no part in equals or
     * hashCode.
     */
    val isLinked: Boolean get() = hasLinkage

    /**
     * Compares all seven fields; keep in step with hashCode so equal models hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountSettingModel) return false
        if (ecMemberId != other.ecMemberId) return false
        if (email != other.email) return false
        if (hasLinkage != other.hasLinkage) return false
        if (sub != other.sub) return false
        if (deviceId != other.deviceId) return false
        if (payStatus != other.payStatus) return false
        if (phoneNumber != other.phoneNumber) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ecMemberId.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + (if (hasLinkage) 1 else 0)
        result = 31 * result + sub.hashCode()
        result = 31 * result + deviceId.hashCode()
        // A null payStatus adds 0 to the hash, in step with equals, where two null pay statuses
        // count as equal.
        result = 31 * result + (payStatus?.hashCode() ?: 0)
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountSettingBusinessModel(ecMemberId=$ecMemberId, email=$email, hasLinkage=$hasLinkage, " +
            "sub=$sub, deviceId=$deviceId, payStatus=$payStatus, phoneNumber=$phoneNumber)"
    }
}
