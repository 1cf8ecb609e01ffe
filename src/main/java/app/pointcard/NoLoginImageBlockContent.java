/*
 * Restart callback for the no-login Image composable, re-invoking Image in PointCardNoLoginKt with
 * the captured image data, AtomInterface and flags each time Compose re-runs the scope.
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

public final class NoLoginImageBlockContent extends Lambda implements Function2 {
    public final AtomInterface atom;
    /**
     * Final flag bits from the first Image call, so every restart starts from the same value.
     */
    public final int changed;
    public final PointCardBlockViewBlueprint.Item.NoLogin.Image image;

    public NoLoginImageBlockContent(PointCardBlockViewBlueprint.Item.NoLogin.Image image, AtomInterface atomInterface, int changed) {
        super(2);
        this.image = image;
        this.atom = atomInterface;
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 forces the Image body to run again, and updateChangedFlags prepares the
        // remaining bits for that call.
        PointCardNoLoginKt._access$Image(this.image, this.atom, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        Unit kotlinUnit = Unit.INSTANCE;
        return kotlinUnit;
    }
}
