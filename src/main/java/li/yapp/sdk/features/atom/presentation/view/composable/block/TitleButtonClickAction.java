/*
 * Click callback for a title button block: each invocation sends a LinkAction event to the
 * captured AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TitleButtonClickAction extends Lambda implements Function0 {
    public final AtomInterface $atomInterface;
    public final TitleButtonBlockViewBlueprint $blueprint;

    public TitleButtonClickAction(TitleButtonBlockViewBlueprint titleButtonBlockViewBlueprint, AtomInterface atomInterface) {
        super(0);
        this.$atomInterface = atomInterface;
        this.$blueprint = titleButtonBlockViewBlueprint;
    }

    @Override
    public final Object invoke() {
        // The button action and its tracking data are read from the blueprint at click time rather
        // than at construction, and a new event object is made for every click.
        this.$atomInterface.event(new AtomInterface.Event.LinkAction(this.$blueprint.getButtonAction(), this.$blueprint.getEventTrackingForButtonAction()));
        return Unit.INSTANCE;
    }
}
