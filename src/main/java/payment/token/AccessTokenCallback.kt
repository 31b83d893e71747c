package payment.token

import cardregistration.CardRegisterViewModel
import io.reactivex.rxjava3.functions.Consumer

/** The access token came: the card's registration is under way, so the screen shows loading. */
class AccessTokenCallback(val kind: Int, val viewModel: CardRegisterViewModel) : Consumer<String> {
    override fun accept(token: String) {
        viewModel.loadingVisible.set(true)
    }
}
