package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import h4.g1_2;
import h4.q1_2;

import rl.k_2;

public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final q1_2 controller;
    public final Window window;

    public ShowStatusBarInsetsListener(q1_2 controller, Window window) {
        this.controller = controller;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        q1_2 controller = this.controller;
        k_2.f(controller, "$windowInsetsController");
        Window window = this.window;
        k_2.f(window, "$this_showStatusBar");
        k_2.f(view, "view");
        k_2.f(windowInsets, "windowInsets");
        // The controller call comes before g1_2.a(window, true), and the insets are then passed to
        // the view's own handler so its default handling still runs.
        controller.a.c();
        g1_2.a(window, true);
        return view.onApplyWindowInsets(windowInsets);
    }
}
