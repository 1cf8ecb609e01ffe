/*
 * Reruns the unloaded loading-progress video preview. invoke takes the Composer from its first
 * argument and passes the stored flags, with bit 0 set and updateChangedFlags applied, to
 * _access$PreviewAtomVideoUnloadedLodingProgress.
 */
package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

public final class AtomVideoUnloadedLoadingProgressPreview extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * Set once in the constructor and never written again, so repeated invokes send the same
     * adjusted value.
     */
    public final int changed;

    public AtomVideoUnloadedLoadingProgressPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o1).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The low bit of changed is set before updateChangedFlags. For example, 26 | 1 = 27.
        AtomVideoKt._access$PreviewAtomVideoUnloadedLodingProgress(composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
