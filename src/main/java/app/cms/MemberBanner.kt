/*
 * Maps string keys to banner content with optional link and image URLs.
 */
package app.cms

data class MemberBanner(val banners: Map<String, Content>) {

    data class Content(val linkUrl: String?, val imageUrl: String?)



}
