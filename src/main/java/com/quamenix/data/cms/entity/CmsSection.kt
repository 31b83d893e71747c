/*
 * Groups v1 CMS items under the layout that draws them all.
 */
package com.quamenix.data.cms.entity

data class CmsSection(val layoutType: CmsLayoutType?, val items: List<CmsItem>?)
