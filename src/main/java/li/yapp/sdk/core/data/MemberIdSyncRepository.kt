/*
 * Holds the member id remote source and the saved settings; it declares no members.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource

class MemberIdSyncRepository(
    private val memberIdSyncRemoteDataSource: MemberIdSyncRemoteDataSource,
    private val ylDefaultManager: YLDefaultManager,
)
