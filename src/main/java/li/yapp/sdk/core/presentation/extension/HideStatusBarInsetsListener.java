package li.yapp.sdk.core.presentation.extension;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import h4.g1_2;
import h4.q1_2;

import rl.k_2;

public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final q1_2 controller;
    public final Window window;

    public HideStatusBarInsetsListener(q1_2 controller, Window window) {
        this.controller = controller;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        q1_2 controller = this.controller;
        k_2.f(controller, "$windowInsetsController");
        Window window = this.window;
        k_2.f(window, "$this_hideStatusBar");
        k_2.f(view, "view");
        k_2.f(windowInsets, "windowInsets");
        // This is the mirror of the show listener: a() is called on the controller, then g1_2.a
        // receives false, and the insets go on to the view unchanged.
        controller.a.a();
        g1_2.a(window, false);
        return view.onApplyWindowInsets(windowInsets);
    }
}
