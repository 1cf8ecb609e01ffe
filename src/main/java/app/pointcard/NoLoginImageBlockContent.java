package app.pointcard;

import composeutil.ChangedFlags;

import runtime.Composer;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import functions.BarcodeFilter;

import internal.Lambda;

import base.KotlinUnit;

/**
 * Recomposition callback that redraws the no-login image, keeping the same image and atom for its
 * click event.
 */
public final class NoLoginImageBlockContent extends Lambda implements BarcodeFilter {
    public final AtomInterface atom;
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
        // OR with 1 forces the rerun; the image and atom are the ones captured when the callback
        // was created.
        PointCardNoLoginKt._access$Image(this.image, this.atom, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        return kotlinUnit;
    }
}
