package app.catalogue.model

import androidx.annotation.DrawableRes
import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * icon may be null. When it is set, it must be a drawable resource id.
 */
data class LinkListData(
    val title: String,
    @DrawableRes val icon: Int?
) : x3_2()
