/*
 * Restart callback for the barcode area: when Compose re-runs this scope it passes in the
 * Composer, and invoke calls BarcodeArea in PointCardBarcodeKt again with the captured rect,
 * barcode value and changed flags, returning Unit.
 */
package app.pointcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BarcodeAreaContent extends Lambda implements Function2 {
    /**
     * Flag bits from the first BarcodeArea call, reused unchanged on each restart.
     */
    public final int changed;
    public final RectDp rect;
    public final PointCardBlockViewBlueprint.Item.Barcode.BarcodeValue barcode;

    public BarcodeAreaContent(RectDp rect, PointCardBlockViewBlueprint.Item.Barcode.BarcodeValue barcode, int changed) {
        super(2);
        this.rect = rect;
        this.barcode = barcode;
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit marks the call as forced so the body is not skipped, and
        // updateChangedFlags adjusts the other bits before they go back in.
        PointCardBarcodeKt._access$BarcodeArea(this.rect, this.barcode, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        Unit kotlinUnit = Unit.INSTANCE;
        return kotlinUnit;
    }
}
