package app.pointcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.QRCodeKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls the QR code Preview again, forcing bit 1 into the captured flags
 * before updateChangedFlags.
 */
public final class QRCodePreviewContent2 extends Lambda implements Function2 {
    public final int $$changed;

    public QRCodePreviewContent2(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        QRCodeKt._access$Preview((androidx.compose.runtime.Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
