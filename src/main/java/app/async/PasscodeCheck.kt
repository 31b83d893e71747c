package app.async

import app.payment.CardListViewModel
import app.payment.model.PayRemoteConfigEntity
import io.reactivex.rxjava3.functions.Consumer

/** Keeps the freshly loaded pay settings on the card list's view model; kind tells the call sites apart. */
class PasscodeCheck(val kind: Int, val viewModel: CardListViewModel) : Consumer<PayRemoteConfigEntity> {
    override fun accept(config: PayRemoteConfigEntity) {
        viewModel.checkPasscodeEnabled.config = config
    }
}
