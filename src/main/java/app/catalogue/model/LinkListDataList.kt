package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * Equality compares the whole LinkListData list, in order.
 */
data class LinkListDataList(
    val items: List<LinkListData>
) : x3_2()
