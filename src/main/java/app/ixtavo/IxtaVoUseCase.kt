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
}
