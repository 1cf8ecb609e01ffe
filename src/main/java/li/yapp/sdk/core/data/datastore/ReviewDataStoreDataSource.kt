/*
 * Stores the trigger list as one newline-joined string under a single preferences key. triggers
 * reads that string and may append to it, triggerFlow decodes every new snapshot, and
 * clearTriggers removes the key so both read an empty list again. encode and decode are the only
 * conversions between the list and the stored text, so any other writer of the key must use the
 * same separator for its list to read back.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The in-app review settings, in one preferences file per process (DataStore allows only one). */
private val Context.reviewDataStore: DataStore<Preferences> by preferencesDataStore(name = "review")

/**
 * Keeps the in-app review triggers (the user actions, such as using a coupon, that lead to the
 * review dialog) in DataStore preferences.
 */
class ReviewDataStoreDataSource(
    private val context: Context,
) {
    /**
     * The triggers recorded so far, oldest first. A non-null [trigger] is recorded first, at the
     * end of the list; null only reads.
     *
     * `review/datastore/TriggersContinuation.java` of the first commit is this function's
     * compiled continuation; it stays out of the build (it extends the Kotlin-internal
     * `kotlin.coroutines.jvm.internal.ContinuationImpl`), and kotlinc makes its own.
     */
    suspend fun triggers(trigger: String?): List<String> {
        val dataStore = context.reviewDataStore
        // first() takes only the current snapshot. A key never written decodes to an empty list,
        // so the first call with "coupon_use" stores just "coupon_use".
        val triggerList = decode(dataStore.data.first()[TRIGGERS_KEY])
        if (trigger == null) {
            return triggerList
        }
        // Repeats are kept because ReviewUseCase counts them. Recording "a" onto ["a"] gives ["a",
        // "a"], stored as "a\na".
        val updated = triggerList + trigger
        dataStore.edit { preferences -> preferences[TRIGGERS_KEY] = encode(updated) }
        return updated
    }

    /** The triggers recorded, each time they change. */
    val triggerFlow: Flow<List<String>>
        get() = context.reviewDataStore.data.map { decode(it[TRIGGERS_KEY]) }

    /** Forgets the triggers recorded. */
    suspend fun clearTriggers() {
        // Removing the key makes decode see null, so triggerFlow emits an empty list afterwards.
        context.reviewDataStore.edit { preferences -> preferences.remove(TRIGGERS_KEY) }
    }

    // Null or empty stored text reads as no triggers. Otherwise each newline-separated piece is
    // one trigger, in stored order: "a\nb" gives ["a", "b"].
    private fun decode(stored: String?): List<String> =
        if (stored.isNullOrEmpty()) emptyList() else stored.split(SEPARATOR)

    private fun encode(triggers: List<String>): String = triggers.joinToString(SEPARATOR)

    private companion object {
        val TRIGGERS_KEY = stringPreferencesKey("triggers")

        /** Trigger names are identifiers, so a line break never occurs inside one. */
        const val SEPARATOR = "\n"
    }
}
