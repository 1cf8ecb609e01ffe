/*
 * Restart callback for the no-login Button composable: Compose calls invoke with a Composer, and
 * invoke calls Button in PointCardNoLoginKt again with the button data and AtomInterface captured
 * at creation.
 */
package app.pointcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoLoginButtonContent extends Lambda implements Function2 {
    public final AtomInterface atom;
    public final PointCardBlockViewBlueprint.Item.NoLogin.Button button;
    /**
     * Changed flags of the original Button call, reused on each restart.
     */
    public final int changed;

    public NoLoginButtonContent(PointCardBlockViewBlueprint.Item.NoLogin.Button button, AtomInterface atomInterface, int changed) {
        super(2);
        this.button = button;
        this.atom = atomInterface;
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on so that the Button body recomposes rather than skips.
        PointCardNoLoginKt._access$Button(this.button, this.atom, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        Unit kotlinUnit = Unit.INSTANCE;
        return kotlinUnit;
    }
}
