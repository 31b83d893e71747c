/*
 * Applies a chosen IxtaVo option. It updates currentSetting at once, then saves the option through
 * the preferences store. On the main thread, doFinally goes back when the save ends, whether it
 * succeeds or fails.
 */
package app.settings2

import app.settings.IxtaVoOption
import app.ui.requireCallbackHost
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class IxtaVoSettingSelectHandler(private val u: IxtaVoSettingFragment) : Function1<IxtaVoOption, kotlin.Unit> {
    override fun invoke(it: IxtaVoOption) {

        val viewModel = u.viewModel
        val ixtaVoSetting =it.setting

        viewModel.currentSetting.set(ixtaVoSetting)
        u.compositeDisposable.add(u.commonPreferencesDataManager.putIxtaVoSetting(it.setting)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { u.requireCallbackHost().onBackPressed() }
                .subscribe())

    }
}
