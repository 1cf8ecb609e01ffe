/*
 * Builds one Moshi when the object is first used. Its reflective Kotlin factory reads Kotlin
 * classes without generated adapters, and getListJsonAdapter asks it for the adapter of the type
 * List<clazz>.
 */
package li.yapp.sdk.core.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The app's Moshi (with Kotlin classes read by reflection) and its adapters. */
object YLMoshiUtil {
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /** The adapter of a JSON list of [clazz]. */
    fun <T> getListJsonAdapter(clazz: Class<T>): JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, clazz))
}
