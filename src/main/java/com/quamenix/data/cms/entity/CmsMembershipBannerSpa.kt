package com.quamenix.data.cms.entity

/**
 * The membership banners of each member state.
 */
data class CmsMembershipBannerSpa(
    val unlinked: CmsInfoResultSpa?,
    val registered: CmsInfoResultSpa?,
    val unregistered: CmsInfoResultSpa?
)
