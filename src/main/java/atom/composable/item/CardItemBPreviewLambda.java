/*
 * Re-runs the CardItemB preview when invoked with a Composer. It calls CardItemBKt._access$Preview
 * with the stored flags, sets their lowest bit, passes them through updateChangedFlags, and
 * returns Unit.
 */
package atom.composable.item;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemBKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CardItemBPreviewLambda extends Lambda implements Function2 {

    /**
     * Set once in the constructor, and every invoke derives its flags from this same value; for
     * example, 4 is passed on as 4 | 1 = 5.
     */
    public final int changedFlags;

    public CardItemBPreviewLambda(int i) {
        super(2);
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Number) num).intValue();
        CardItemBKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
