package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * Neither title nor imageUrl has a default, so both must be supplied.
 */
data class ImageWithOverLayTextItemData(
    val title: String,
    val imageUrl: String
) : x3_2()
