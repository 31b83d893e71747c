package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * Carries no fields, unlike the other x3_2 subclasses in this package.
 */
class EmptyData : x3_2()
