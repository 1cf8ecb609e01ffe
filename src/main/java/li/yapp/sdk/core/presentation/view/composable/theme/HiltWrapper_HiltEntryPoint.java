package li.yapp.sdk.core.presentation.view.composable.theme;

/**
 * Hilt's wrapper that installs the theme's entry point in the application component.
 */
public interface HiltWrapper_HiltEntryPoint extends YappliThemeEntryPoint {
}
