package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * Holds only an optional label; a null label is kept as given.
 */
data class TransitionButton(val label: String?): x3_2()
