/*
 * Maps a notification payload from JSON through Gson. Each field reads the key named in its
 * SerializedName, so "m" fills messageId and "a" fills memberId.
 */
package notification

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the payload leaves that field null.
 */
data class FcmPayloadModel(
        @SerializedName("message") val message: String?,
        @SerializedName("sound") val sound: String?,
        @SerializedName("m") val messageId: String?,
        @SerializedName("a") val memberId: String?,
        @SerializedName("push_id") val deliveryId: String?,
        @SerializedName("transition") val existTransition: String?,
        @SerializedName("url") val transitionUrl: String?,
        @SerializedName("delivery_id_type") val deliveryIdType: String?,
        @SerializedName("template_name") val templateName: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("body") val body: String?,
        @SerializedName("image_url") val imageUrl: String?
)
