/*
 * Exposes Hilt's view-model factory entry point on a generated component.
 */
package app.di;

public abstract class ActivityEntryPoint implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
