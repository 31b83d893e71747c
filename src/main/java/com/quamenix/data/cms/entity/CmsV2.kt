package com.quamenix.data.cms.entity

/**
 * The answer of the v1 cms new-items calls: a fixed top section, one section per genre and the
 * sections of the message screen.
 */
data class CmsV2(val result: Result?) {

    data class Result(
        val sectionTop: Section?,
        val sectionsByGenre: List<Section>?,
        val sectionsForMessage: List<CmsContent>?
    )

    data class Section(val cmsSections: List<CmsContent>?, val floatingTicker: Ticker?)

    data class CmsContent(val content: List<CmsSection>?)

    data class Ticker(
        val enableClose: Boolean?,
        val message: String?,
        val linkUrl: String?,
        val gaCategory: String?,
        val gaLabel: String?
    )
}
