/*
 * Builds the point card repository from a context and the app's service; each call returns a new
 * repository.
 */
package li.yapp.sdk.features.point2.di

import android.content.Context
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.model.api.YLService

/**
 * The point card (type 2) bindings.
 */
class Point2Module {
    fun repository(context: Context, service: YLService): YLPointCardRepository = YLPointCardRepository(context, service)
}
