/*
 * Holds banner link and image URLs for each registration status, keyed in a mutable map; each
 * enum's value is its string form.
 */
package membership

data class MembershipPayBanner(val contentsMap: MutableMap<RegistrationStatus, Content>) {
    data class Content(val linkUrl: String?, val imageUrl: String?)

    enum class RegistrationStatus(val value: String) {
        UNLINKED("unlinked"),
        REGISTERED("registered"),
        UNREGISTERED("unregistered")
    }
}
