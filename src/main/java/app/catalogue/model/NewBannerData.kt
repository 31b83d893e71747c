package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * Equality and hashing depend only on imageUrl, the sole constructor property.
 */
data class NewBannerData(
    val imageUrl: String,
): x3_2()
