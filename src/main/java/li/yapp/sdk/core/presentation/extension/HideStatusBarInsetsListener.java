/*
 * Window insets listener that hides the status bar whenever insets are dispatched to the view and
 * lets the window content extend behind the system bars, then passes the insets on. It holds the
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

public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * Used to hide only the status bar type; other system bars are left as they are.
     */
    public final WindowInsetsControllerCompat controller;
    public final Window window;

    public HideStatusBarInsetsListener(WindowInsetsControllerCompat controller, Window window) {
        this.controller = controller;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "$windowInsetsController");
        Window window = this.window;
        Intrinsics.checkNotNullParameter(window, "$this_hideStatusBar");
        Intrinsics.checkNotNullParameter(view, "view");
        // Each checkNotNullParameter throws before any window change if a captured or passed value
        // is null.
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        // This is the mirror of the show listener: hide() is called on the controller, then
        // setDecorFitsSystemWindows receives false, and the insets go on to the view unchanged.
        controller.hide(WindowInsetsCompat.Type.statusBars());
        WindowCompat.setDecorFitsSystemWindows(window, false);
        return view.onApplyWindowInsets(windowInsets);
    }
}
