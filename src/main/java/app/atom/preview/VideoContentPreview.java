/*
 * Reruns the video content preview within a stored BoxWithConstraintsScope. invoke casts the first
 * argument to Composer and calls _access$VideoContentForPreview with that scope and the stored
 * changed flags, after bit 0 is set and updateChangedFlags is applied.
 */
package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

public final class VideoContentPreview extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * The scope is captured at construction and passed as the receiver on every invoke; it is not
     * checked for null here.
     */
    public final androidx.compose.foundation.layout.BoxWithConstraintsScope content;

    public final int changed;

    public VideoContentPreview(androidx.compose.foundation.layout.BoxWithConstraintsScope content, int changed) {
        super(2);
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o1).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomVideoKt._access$VideoContentForPreview(this.content, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
