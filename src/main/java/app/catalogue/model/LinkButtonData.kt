package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * Neither title nor disable has a default; callers must pass both.
 */
data class LinkButtonData(
    val title: String,
    val disable: Boolean
) : x3_2()
