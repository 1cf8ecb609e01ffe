/*
 * Fronts the auth data source. Login and the reset mail pass straight through as Results. The
 * settings are fetched and converted to AuthData, and any failure along the way, whether network
 * or mapping, becomes null.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.features.auth.domain.entity.AuthData
import li.yapp.sdk.model.api.YLService

class YLAuthRepository(
    private val ylAuthRemoteDataSource: YLAuthRemoteDataSource,
    private val authJSONMapper: AuthJSONMapper,
    private val ylService: YLService,
) {
    /** The login screen's settings, or null when the server has none. */
    suspend fun getAuthData(): AuthData? =
        runCatching { authJSONMapper.map(ylAuthRemoteDataSource.getAuthSettings()) }.getOrNull()

    suspend fun login(id: String, password: String): Result<Unit> = ylAuthRemoteDataSource.login(id, password)

    suspend fun sendPasswordResetMail(email: String): Result<Unit> =
        ylAuthRemoteDataSource.sendPasswordResetMail(email)
}
