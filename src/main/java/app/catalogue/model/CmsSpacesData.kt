package app.catalogue.model

import com.quamenix.data.cms.entity.CmsSpaces
import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * Without equals or hashCode overrides, instances compare by identity.
 */
class CmsSpacesData(val spaces: CmsSpaces?) : x3_2()
