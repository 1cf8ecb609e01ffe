/*
 * Click handler for the no-login image: it sends the captured AtomInterface a LinkAction built
 * from the image's action and its event-tracking data.
 */
package app.pointcard;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoLoginImageClick extends Lambda implements Function0 {
    public final AtomInterface atom;
    public final PointCardBlockViewBlueprint.Item.NoLogin.Image image;

    public NoLoginImageClick(AtomInterface atomInterface, PointCardBlockViewBlueprint.Item.NoLogin.Image image) {
        super(0);
        this.atom = atomInterface;
        this.image = image;
    }

    @Override // functions.Function0
    public Object invoke() {
        // Unlike the button handler, this one reads getActionEventTracking rather than
        // getActionAnalytics, and it reads it at click time.
        this.atom.event(new AtomInterface.Event.LinkAction(this.image.getAction(), this.image.getActionEventTracking()));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
