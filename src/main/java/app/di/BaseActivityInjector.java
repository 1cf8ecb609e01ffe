/*
 * Gathers the Hilt activity-level contracts into one abstract type: the entry point that yields
 * default view model factories, the entry point for building fragment components, the
 * generated-component marker, and one injector interface per activity. It declares no members of
 * its own, so a concrete subclass must implement whatever abstract methods these interfaces carry.
 */
package app.di;

/**
 * Fourteen activity injector interfaces are listed, from splash and main through auth, barcode,
 * the ebook readers, welcome and point card.
 */
public abstract class BaseActivityInjector implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        // Activity.
        li.yapp.sdk.YLSplashActivity_GeneratedInjector,
        li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity_GeneratedInjector,
        li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity_GeneratedInjector,
        li.yapp.sdk.core.presentation.view.YLMainActivity_GeneratedInjector,
        li.yapp.sdk.di.preview.ForPreviewHiltFragmentActivity_GeneratedInjector,
        li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity_GeneratedInjector,
        li.yapp.sdk.features.auth.presentation.view.YLAuthActivity_GeneratedInjector,
        li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_GeneratedInjector,
        li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity_GeneratedInjector,
        li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity_GeneratedInjector,
        li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity_GeneratedInjector,
        li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity_GeneratedInjector,
        li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity_GeneratedInjector,
        li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity_GeneratedInjector {
}
