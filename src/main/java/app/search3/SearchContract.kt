/*
 * A marker interface over ViewModelContract that adds no members. StoreSearchViewModel implements
 * it.
 */
package app.search3

import app.catalogue.model2.ViewModelContract

interface SearchContract : ViewModelContract
