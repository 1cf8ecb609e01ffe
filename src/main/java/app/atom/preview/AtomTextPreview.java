/*
 * Reruns the text preview composable by casting the first argument to Composer and calling
 * _access$Preview with the stored changed value, after bit 0 is set and updateChangedFlags is
 * applied.
 */
package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;

public final class AtomTextPreview extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final int changed;

    public AtomTextPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is only unboxed; its value never affects the flags passed on.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o1).intValue();
        // The low bit of changed is set before updateChangedFlags. For example, 14 | 1 = 15.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomTextKt._access$Preview(composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
