package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * Data-class equality compares the items list element by element, in order.
 */
data class ImageWithOverLayTextData(
    val items: List<ImageWithOverLayTextItemData>
) : x3_2()
