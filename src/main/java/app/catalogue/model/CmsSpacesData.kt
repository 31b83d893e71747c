/*
 * Wraps an optional CmsSpaces entity so it can serve as layout data.
 */
package app.catalogue.model

import com.quamenix.data.cms.entity.CmsSpaces

class CmsSpacesData(val spaces: CmsSpaces?) : LayoutData()
