package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * Shared base for banner row types; declares no members itself.
 */
abstract class BannerData : x3_2()
