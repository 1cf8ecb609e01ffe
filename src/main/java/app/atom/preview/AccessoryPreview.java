/*
 * Reruns the accessory preview composable: invoke casts its first argument to Composer, unboxes
 * and drops the second, and passes the stored changed value, with bit 0 set and run through
 * updateChangedFlags, to _access$PreviewAccessory.
 */
package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AccessoryKt;

public final class AccessoryPreview extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * Set once in the constructor and only read afterwards, so every invoke begins from the same
     * flags.
     */
    public final int changed;

    public AccessoryPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o1).intValue();
        // The lowest bit of changed is forced on before calling updateChangedFlags. For example, 4 | 1 = 5,
        // and 5 | 1 stays 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AccessoryKt._access$PreviewAccessory(composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
