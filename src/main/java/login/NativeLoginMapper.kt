package login

import api.client.ModelConverter
import com.quamenix.data.login.entity.Login

/**
 * Maps the native login's answer (v1 accounts/login) to the member and basket ids the login
 * screen stores.
 */
class NativeLoginMapper : ModelConverter<NativeLoginBusinessModel, Login> {
    override fun mapSource(entity: Login): List<NativeLoginBusinessModel> = listOf(mapItem(entity))

    override fun mapItem(entity: Login): NativeLoginBusinessModel =
        NativeLoginBusinessModel(entity.result.memberId, entity.result.basketId)

    override fun mapItems(entities: List<Login>): List<NativeLoginBusinessModel> = entities.map { mapItem(it) }
}
