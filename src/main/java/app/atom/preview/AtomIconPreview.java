/*
 * Reruns the icon composable with arguments captured at construction. invoke casts the first
 * argument to Composer and discards the second after unboxing it. It then calls _access$Icon with
 * the stored modifier, font and uri, the rewritten changed value and the untouched defaults.
 */
package app.atom.preview;

import androidx.compose.runtime.RecomposeScopeImplKt;

import android.net.Uri;

import li.yapp.sdk.features.atom.domain.entity.appearance.Font;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

public final class AtomIconPreview extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final Font font;

    public final Uri uri;

    public final int changed;

    /**
     * Forwarded as the last argument exactly as stored; unlike changed, it gets no bit set and no
     * updateChangedFlags pass.
     */
    public final int defaults;

    public AtomIconPreview(androidx.compose.ui.Modifier modifier, Font font, Uri uri, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.font = font;
        this.uri = uri;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o1).intValue();
        // For example, 6 | 1 = 7. This value goes to updateChangedFlags, and its result is passed as the
        // changed argument.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Nothing here checks modifier, font or uri, so a null in any of them reaches _access$Icon
        // as is.
        AtomButtonKt._access$Icon(this.modifier, this.font, this.uri, composer, updatedChanged, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
