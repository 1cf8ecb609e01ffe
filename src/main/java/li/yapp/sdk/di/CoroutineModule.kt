/*
 * Provides one application-wide scope and the three standard dispatchers as injectable values.
 */
package li.yapp.sdk.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's coroutine scope and dispatchers. The scope lives as long as the application; a
 * failed child does not cancel the others.
 */
class CoroutineModule {

    /**
     * Nothing here cancels this scope, so its coroutines run on the Default dispatcher until they
     * finish.
     */
    fun provideApplicationCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Main runs on the Android main looper, so code dispatched to it must not block.
     */
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
