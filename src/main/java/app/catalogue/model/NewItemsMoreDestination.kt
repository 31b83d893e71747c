package app.catalogue.model

/** The "view more" of the home's new items, which opens their full list. */
class NewItemsMoreDestination : HeaderBanner()
