/*
 * Composable lambda for the OuterAccessoryContainer BoxScope receiver that wraps a single content
 * lambda. It checks the receiver for null and then either skips the group, when the mask and
 * composer allow it, or invokes the content with the composer and a changed mask of 0.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OuterAccessoryContainerEmpty extends Lambda implements Function3 {

    public final Function2<Composer, Integer, kotlin.Unit> content;

    public OuterAccessoryContainerEmpty(Function2<? super Composer, ? super Integer, kotlin.Unit> content) {
        super(3);
        this.content = (Function2<Composer, Integer, kotlin.Unit>) content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) receiver;
        int changed = ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(scope, "$this$OuterAccessoryContainer");
        // Only bits 0, 4 and 6 (mask 81) count here, and they must equal 16 for a skip;
        // getSkipping() must also report true.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The receiver scope is not forwarded; the content sees only the composer and 0.
            Integer num = 0;
            this.content.invoke(composer, num);
        }
        return kotlin.Unit.INSTANCE;
    }
}
