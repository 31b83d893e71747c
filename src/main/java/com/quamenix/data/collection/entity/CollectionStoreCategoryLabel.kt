package com.quamenix.data.collection.entity

import jg.b_2

/**
 * name is nullable, so a label may carry no text.
 */
data class CollectionStoreCategoryLabel(
    @b_2("name") val name: String?
)
