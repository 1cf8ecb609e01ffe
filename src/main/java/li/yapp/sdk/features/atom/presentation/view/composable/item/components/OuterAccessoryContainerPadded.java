/*
 * Composable lambda for the OuterAccessoryContainer BoxScope receiver whose content takes a
 * modifier. Unless skipping is allowed, it builds a modifier that fills the whole width and wraps
 * its height centered vertically, then calls the content with that modifier, the composer and the
 * changed mask 54.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OuterAccessoryContainerPadded extends Lambda implements Function3 {
    public final Function3<androidx.compose.ui.Modifier, Composer, Integer, Unit> content;

    public OuterAccessoryContainerPadded(androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        super(3);
        this.content = (Function3) content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) receiver;
        int changed = ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(scope, "$this$OuterAccessoryContainer");
        // Bits 0, 4 and 6 (mask 81) must equal 16 and getSkipping() must be true for the content
        // to be skipped.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // fillMaxWidth with fraction 1f takes all of the available width; wrapContentHeight
            // with unbounded false keeps the height within the incoming maximum and aligns the
            // content to the vertical center.
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
            // 54 is passed unchanged as the content's changed mask, alongside the modifier built
            // above.
            Integer changedFlags = 54;
            this.content.invoke(modifier, composer, changedFlags);
        }
        return Unit.INSTANCE;
    }
}
