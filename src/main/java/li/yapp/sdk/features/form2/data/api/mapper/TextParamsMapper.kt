/*
 * Holds the Application it is built with, in a private property.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application

class TextParamsMapper(
    private val application: Application,
)
