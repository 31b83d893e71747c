package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * Defaults to null, and equals treats null and an empty list as different.
 */
data class NewCategoryData (
    val accordionData: List<AccordionData>? = null
    ): x3_2()
