package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * Store name and id can be null independently; gaCategory defaults to empty.
 */
data class PersonalizedStoreData(
    val selectedStoreName: String? = null,
    val selectedStoreId: String? = null,
    val gaCategory: String = ""
) : x3_2()
