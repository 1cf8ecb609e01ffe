/*
 * Reruns the unloaded-error video preview. It casts the first argument to Composer, drops the
 * second, and calls _access$PreviewAtomVideoUnloadedError with the stored flags after bit 0 is set
 * and updateChangedFlags is applied.
 */
package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

public final class AtomVideoUnloadedErrorPreview extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final int changed;

    public AtomVideoUnloadedErrorPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A first argument of any other type throws ClassCastException before any flags are
        // computed.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o1).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The low bit of changed is set before updateChangedFlags. For example, 24 | 1 = 25.
        AtomVideoKt._access$PreviewAtomVideoUnloadedError(composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
