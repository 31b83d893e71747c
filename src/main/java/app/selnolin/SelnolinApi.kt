/*
 * Retrofit declaration of a POST that sends PayInformation to a session path built from region and
 * locale; the Completable reports only success or failure.
 */
package app.selnolin

import com.quamenix.data.selnolin.entity.PayInformation
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SelnolinApi {
    @POST("{region}/api/native-app/v5/{locale}/selnolin/session")
    fun startSession(
        @Path("region") region: String,
        @Path("locale") locale: String,
        @Body body: PayInformation
    ): Completable
}
