/*
 * A callback that, when invoked, has the given dialog start an ACTION_VIEW intent for a fixed FAQ
 * web page.
 */
package errors

import android.content.Intent
import android.net.Uri

class FaqLinkAction(private val dialog: ThreeDSecureErrorDialog) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://faq.shop.example/articles/FAQ/100006286/?l=ja&c=category_shop%3ASHOP_C3_9&fs=Search&pn=1")
        dialog.startActivity(intent)
    }

}
