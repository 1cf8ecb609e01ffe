package app.pointcard;

import composeutil.ChangedFlags;

import runtime.Composer;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;

import functions.BarcodeFilter;

import internal.Lambda;

import base.KotlinUnit;

/**
 * Recomposition callback that redraws the no-login message text for the captured message.
 */
public final class NoLoginMessageContent extends Lambda implements BarcodeFilter {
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
        PointCardNoLoginKt._access$Text(this.message, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        return kotlinUnit;
    }
}
