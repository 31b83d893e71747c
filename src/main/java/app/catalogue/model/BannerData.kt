package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * Holds only an image URL, so equality compares just that URL.
 */
data class BannerData(val imageUrl: String) : x3_2()
