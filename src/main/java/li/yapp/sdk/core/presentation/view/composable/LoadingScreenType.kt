package li.yapp.sdk.core.presentation.view.composable

/**
 * Where a loading screen shows, which decides the size of its indicator.
 */
enum class LoadingScreenType(val indicatorSize: LoadingIndicatorSize) {
    /** A screen that fills the window. */
    FullScreen(LoadingIndicatorSize.FullScreen),

    /** A screen below the navigation bar. */
    ScreenWithNavigationBar(LoadingIndicatorSize.ScreenWithNavigationBar),
}
