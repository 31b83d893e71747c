package app.messagebox

import app.catalogue.model.HeaderBanner

/**
 * One banner page of the message box: the image at [name] and where a tap on it leads.
 */
data class BannerData(val name: String, val product: HeaderBanner)
