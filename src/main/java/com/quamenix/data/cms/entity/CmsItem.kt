/*
 * Models a v1 CMS item in two parts, Layout for how it is drawn and CmsDestination for where it
 * leads, either of which may be null; CmsSection groups items under one CmsLayoutType.
 */
package com.quamenix.data.cms.entity

/**
 * One item of a v1 CMS section: how it looks and where it leads.
 */
data class CmsItem(val layout: Layout?, val destination: CmsDestination?) {

    /**
     * One flat class serves every layout kind, so every property is nullable and a kind fills only
     * the ones it uses; the Boolean flags are null rather than false when unset.
     */
    data class Layout(
        val type: String?,
        val layout: String?,
        val title: String?,
        val titleColor: String?,
        val headerType: String?,
        val alignment: String?,
        val uppercase: Boolean?,
        val label: String?,
        val text: String?,
        val description: String?,
        val categoryText: String?,
        val heading: String?,
        val color: String?,
        val imageUrl: String?,
        val imageSize: String?,
        val videoUrl: String?,
        val altText: String?,
        val loop: Boolean?,
        val width: Int?,
        val height: Int?,
        val price: String?,
        val priceColor: String?,
        val flagName: String?,
        val flagColor: String?,
        val dualPriceOriginal: String?,
        val dualPriceOriginalTextColor: String?,
        val dualPriceOriginalAlignment: String?,
        val buttonLabel: String?,
        val productName: String?,
        val modelName: String?,
        val modelNameColor: String?,
        val copyrightText: String?,
        val copyrightTextColor: String?,
        val logoImage: List<LogoImage>?,
        val targetKey: String?,
        val disable: Boolean?,
        val favoriteButtonHidden: Boolean?,
        val schemeForRecoPF: String?,
        val isDiscountFilter: Boolean?,
        val isNewFilter: Boolean?
    )

    /**
     * Layout.logoImage holds any number of these, each with an optional URL and alt text.
     */
    data class LogoImage(val imageUrl: String?, val altText: String?)
}
