package app.pointcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Recomposition callback that redraws the no-login message text for the captured message.
 */
public final class NoLoginMessageContent extends Lambda implements Function2 {
    public final int changed;
    public final PointCardBlockViewBlueprint.Item.NoLogin.Message message;

    public NoLoginMessageContent(PointCardBlockViewBlueprint.Item.NoLogin.Message message, int changed) {
        super(2);
        this.message = message;
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 forces the rerun; the message is the one captured when the callback was
        // created.
        PointCardNoLoginKt._access$Text(this.message, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        Unit kotlinUnit = Unit.INSTANCE;
        return kotlinUnit;
    }
}
