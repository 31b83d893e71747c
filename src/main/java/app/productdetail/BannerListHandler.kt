/*
 * Filters a banner response into top, middle and bottom lists, publishes each to its view model
 * subject and then sends one display_banner event per published banner. Header, content and footer
 * run in that order, and each list is published before its events go out.
 */
package app.productdetail

import app.product.PdpBannerBusinessModel

class BannerListHandler(private val viewModel: app.productdetail.ProductDetailViewModel2) :
    (PdpBannerBusinessModel) -> Unit {
    override fun invoke(response: PdpBannerBusinessModel) {
        val notEmptyImageUrl2 = ArrayList<PdpBannerBusinessModel.BannerItem>()
        for (item2 in response.header) {
            val instance = item2
            // CmsTicker header items are kept even with an empty imageUrl; every other header item
            // needs one.
            if (instance is PdpBannerBusinessModel.CmsTicker) {
                notEmptyImageUrl2.add(instance)
            } else {
                if (instance.imageUrl.isNotEmpty()) {
                    notEmptyImageUrl2.add(instance)
                }
            }
        }


        // An empty list is still published, so subscribers see that no banner remains.
        viewModel.topBanners.onNext(notEmptyImageUrl2)
        for (item3 in notEmptyImageUrl2) {
            viewModel.analyticsScreen.sendUaEvent(
                item3.gaCategory,
                "display_banner",
                item3.gaLabel
            )
        }

        val notEmptyImageUrl3 = ArrayList<PdpBannerBusinessModel.BannerItem>()
        for (item5 in response.content) {
            // Content items get no ticker exception: an empty imageUrl always drops them.
            if (item5.imageUrl.isNotEmpty()) {
                notEmptyImageUrl3.add(item5)
            }

        }


        viewModel.middleBanners.onNext(notEmptyImageUrl3)
        for (item6 in notEmptyImageUrl3) {
            viewModel.analyticsScreen.sendUaEvent(
                item6.gaCategory,
                "display_banner",
                item6.gaLabel
            )
        }

        val notEmptyImageUrl = ArrayList<PdpBannerBusinessModel.BannerItem>()
        for (item in response.footer) {
            // Filtering happens before the cut, so 7 footer items with 2 empty images leave 5 to
            // publish.
            if (item.imageUrl.isNotEmpty()) {
                notEmptyImageUrl.add(item)
            }

        }

        // The footer list is cut to its first 5 items before publishing, and the loop below
        // tracks only those published footer items.
        viewModel.bottomBanners.onNext(notEmptyImageUrl.take(5))
        for (item4 in notEmptyImageUrl.take(5)) {
            viewModel.analyticsScreen.sendUaEvent(
                item4.gaCategory,
                "display_banner",
                item4.gaLabel
            )
        }
    }
}
