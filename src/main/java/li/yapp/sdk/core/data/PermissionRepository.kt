/*
 * Holds the permission data store source; it declares no members.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource

class PermissionRepository(
    private val permissionDataStoreDataSource: PermissionDataStoreDataSource,
)
