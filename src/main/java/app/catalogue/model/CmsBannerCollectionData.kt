/*
 * Holds a list of banners as one layout data entry.
 */
package app.catalogue.model

data class CmsBannerCollectionData(
    val banner: List<CmsBannerData>,
) : LayoutData()
