/*
 * Window insets listener that brings the status bar back whenever insets reach the view and makes
 * the window fit its content inside the system bars again, then forwards the insets. It keeps the
 * controller and window captured when it was created.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * Only the status bar type is shown through this controller; other system bars keep their
     * state.
     */
    public final WindowInsetsControllerCompat controller;
    public final Window window;

    public ShowStatusBarInsetsListener(WindowInsetsControllerCompat controller, Window window) {
        this.controller = controller;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "$windowInsetsController");
        Window window = this.window;
        Intrinsics.checkNotNullParameter(window, "$this_showStatusBar");
        Intrinsics.checkNotNullParameter(view, "view");
        // These checks throw before any change to the window if a captured value or a listener
        // argument is null.
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        // The controller call comes before WindowCompat.setDecorFitsSystemWindows(window, true), and the insets are then passed to
        // the view's own handler so its default handling still runs.
        controller.show(WindowInsetsCompat.Type.statusBars());
        WindowCompat.setDecorFitsSystemWindows(window, true);
        return view.onApplyWindowInsets(windowInsets);
    }
}
