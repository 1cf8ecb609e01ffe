/*
 * Dagger module that provides a fragment's lifecycle owner and scope, and its view lifecycle owner
 * and scope, under separate qualifiers so each injection site picks one.
 */
package li.yapp.sdk.core.presentation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import dagger.Module
import dagger.Provides

@Module
object FragmentComponentModule {

    @Provides
    @FragmentLifecycleOwner
    fun provideLifeCycleOwner(fragment: Fragment): LifecycleOwner {
        return fragment
    }

    @Provides
    @FragmentLifecycleScope
    fun provideLifecycleScope(fragment: Fragment): LifecycleCoroutineScope {
        return fragment.lifecycleScope
    }

    /**
     * Fragment.viewLifecycleOwner throws while the fragment has no view, so request these only
     * while its view exists.
     */
    @Provides
    @FragmentViewLifecycleOwner
    fun provideViewLifecycleOwner(fragment: Fragment): LifecycleOwner {
        return fragment.viewLifecycleOwner
    }

    @Provides
    @FragmentViewLifecycleScope
    fun provideViewLifecycleScope(fragment: Fragment): LifecycleCoroutineScope {
        return fragment.viewLifecycleOwner.lifecycleScope
    }

}
