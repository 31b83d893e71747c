package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * The alignment, type and icon fields may be null; title and uppercase are required.
 */
data class LinkTextData(
    val title: String,
    val uppercase: Boolean,
    val alignment: String?,
    val type: String?,
    val iconName: String?,
    val iconPosition: String?
) : x3_2()
