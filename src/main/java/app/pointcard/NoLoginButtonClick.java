/*
 * Click handler for the no-login button that reports a LinkAction event, built from the button's
 * action and analytics, to the captured AtomInterface.
 */
package app.pointcard;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoLoginButtonClick extends Lambda implements Function0 {
    public final AtomInterface atom;
    public final PointCardBlockViewBlueprint.Item.NoLogin.Button button;

    public NoLoginButtonClick(AtomInterface atomInterface, PointCardBlockViewBlueprint.Item.NoLogin.Button button) {
        super(0);
        this.atom = atomInterface;
        this.button = button;
    }

    @Override // functions.Function0
    public Object invoke() {
        // Both getters run when the click happens, not when the handler is created, and the Unit
        // result fits the Function0 contract.
        this.atom.event(new AtomInterface.Event.LinkAction(this.button.getAction(), this.button.getActionAnalytics()));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
