/*
 * Hosts an atom page in a ComposeView. On view creation it launches a fetch through the use case,
 * then either maps a successful page to blueprints and stores it in Compose state, or flags a
 * failure. Recomposition then draws the main space or an error text. Rendering goes to a
 * MainSpaceViewBuilder built from a class-to-builder map. The fragment passes itself as the
 * AtomInterface, so taps in any builder come back to event. Nothing is shown while the fetch is
 * pending.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Provider
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.EmptyItemViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.HorizontalScrollBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.block.CarouselBlockViewBuilder
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.block.VideoPlayerBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleButtonBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The screen of an atom layout: fetches the page at its link (argument [YLRouter.ARGUMENT_URL]),
 * maps it to view blueprints and shows its main space. A tapped link opens through the router.
 */
class AtomFragment : YLBaseFragment(), AtomInterface {

    /**
     * Compose snapshot state, so assigning it from the fetch coroutine recomposes the setContent
     * lambda; it stays null until a fetch succeeds.
     */
    private var page by mutableStateOf<BasicPageViewBlueprint?>(null)
    /**
     * Never reset to false, but page is checked first, so a later successful fetch for a new view
     * still shows the page.
     */
    private var failed by mutableStateOf(false)

    /**
     * A getter, not a stored value: each read goes through EntryPointAccessors and requireContext,
     * so it needs the fragment attached; onCreateView reads it once into a local.
     */
    private val appComponent: AppComponent
        get() = EntryPointAccessors.fromApplication(requireContext(), ApplicationEntryPoint::class.java) as AppComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing URL argument becomes the empty string, which is still passed to the use case.
        val url = requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty()
        val component = appComponent
        // Built per view with its own builder map; the video builders in that map all share the
        // one pool taken from the provider here.
        val mainSpaceViewBuilder = MainSpaceViewBuilder(builders(component.exoPlayerInstancePoolProvider.get()))
        // Tied to the view's lifecycle, so the fetch is cancelled when the view is destroyed and
        // runs again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The use case and mapper are taken from their providers for this one fetch; the
            // mapped page replaces page, which recomposes the view.
            component.fetchPageUseCaseProvider.get().invoke(url)
                .onSuccess { page = component.basicPageBlueprintMapperProvider.get().let { it as li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper }.map(it) }
                .onFailure { failed = true }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // Read once into a local so the null check and the use below see the same value,
                // since a delegated property cannot be smart-cast.
                val shown = page
                // No branch matches while loading, so the view stays empty until the fetch ends.
                when {
                    // Passing this@AtomFragment as the AtomInterface routes every tap event from
                    // the builders back to event below.
                    shown != null -> mainSpaceViewBuilder.Content(shown.mainSpace, Modifier.fillMaxSize(), this@AtomFragment)
                    failed -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(stringResource(R.string.atom_load_error))
                    }
                }
            }
        }
    }

    /**
     * Receives events from every builder through the AtomInterface passed in setContent.
     */
    override fun event(event: AtomInterface.Event) {
        when (event) {
            is AtomInterface.Event.LinkAction -> {
                // An empty href is ignored; any other is redirected by YLRouter from this
                // fragment.
                if (event.action.href.isNotEmpty()) YLRouter.redirectToUrl(this, event.action.href)
            }
        }
    }

    companion object {
        /** The builder of each view blueprint class that the atom screen shows. */
        fun builders(exoPlayerInstancePool: ExoPlayerInstancePool): Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>> {
            // Keys are exact blueprint classes and values are Providers, so each get() makes a new
            // builder; nothing is built until a builder asks for one.
            val builders = HashMap<Class<out ViewBlueprint>, Provider<ComposableBuilder>>()
            // Builders constructed without the map cannot look up other builders.
            builders[TitleBlockViewBlueprint::class.java] = Provider { TitleBlockViewBuilder() }
            builders[TitleButtonBlockViewBlueprint::class.java] = Provider { TitleButtonBlockViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.block.ButtonBlockViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder() }
            // Container builders get this same map by reference, so they can draw nested
            // blueprints, including entries put after this line, because the Providers run only
            // after the map is returned.
            builders[MainSpaceViewBlueprint::class.java] = Provider { MainSpaceViewBuilder(builders) }
            builders[HorizontalScrollBlockViewBlueprint::class.java] = Provider { HorizontalScrollBlockViewBuilder(builders) }
            // EmptyItemViewBuilder throws if handed anything but EmptyItemViewBlueprint, so this
            // key must stay matched to it.
            builders[EmptyItemViewBlueprint::class.java] = Provider { EmptyItemViewBuilder() }
            // Item kinds that all wrap ItemContent are told apart only by their class, so each
            // needs its own key here.
            builders[li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemAComposeViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemBComposeViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemCComposeViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemDComposeViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemEComposeViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemAComposeViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemBComposeViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemCComposeViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemAComposeViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemBComposeViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemCComposeViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.ImageItemAComposeViewBuilder() }
            builders[li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.TextItemAComposeViewBuilder() }
            builders[CarouselBlockViewBlueprint::class.java] = Provider { CarouselBlockViewBuilder(builders) }
            // Both video builders get the pool passed to builders, so every video view made from
            // one map draws players from the same pool.
            builders[VideoPlayerBlockViewBlueprint::class.java] = Provider { VideoPlayerBlockViewBuilder(exoPlayerInstancePool) }
            builders[li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint::class.java] = Provider { li.yapp.sdk.features.atom.presentation.view.builder.item.VideoItemAComposeViewBuilder(exoPlayerInstancePool) }
            return builders
        }
    }
}
