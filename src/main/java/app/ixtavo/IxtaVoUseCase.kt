package app.ixtavo

import app.iq.IqConfigBusinessModel
import com.quamenix.data.preferences.entity.IxtaVoSetting
import io.reactivex.rxjava3.core.Observable

interface IxtaVoUseCase {
    fun incrementIqCounter()
    /**
     * Reads the counter that incrementIqCounter raises and resetIqCounter clears.
     */
    fun canShowIqSpeech(): Boolean
    fun resetIqCounter()
    fun getIxtaVoSetting(): Observable<IxtaVoSetting>
    fun getIxtaVo(page: String?): Observable<IqConfigBusinessModel>
    fun requestIxtaVo(page: String?)

    // The web screen's (WebFragment) names for the page's chat config and the chat setting.
    fun fetchIqConfig(page: String?): Observable<IqConfigBusinessModel> = getIxtaVo(page)
    fun refreshIqConfig(page: String?) = requestIxtaVo(page)
    fun observeIxtaVoSetting(): Observable<IxtaVoSetting> = getIxtaVoSetting()
}
