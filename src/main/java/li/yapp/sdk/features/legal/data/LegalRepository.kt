/*
 * Keeps a YLService for the legal feature and defines no requests.
 */
package li.yapp.sdk.features.legal.data

import li.yapp.sdk.model.api.YLService

class LegalRepository(
    private val ylService: YLService,
)
