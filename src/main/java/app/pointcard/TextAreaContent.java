/*
 * Restart callback for the barcode block's text area, calling TextArea in PointCardBarcodeKt again
 * with the captured barcode item each time Compose re-runs the scope.
 */
package app.pointcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TextAreaContent extends Lambda implements Function2 {
    public final int changed;
    /**
     * The whole barcode item is kept, not just its value, because TextArea takes the item.
     */
    public final PointCardBlockViewBlueprint.Item.Barcode barcode;

    public TextAreaContent(PointCardBlockViewBlueprint.Item.Barcode barcode, int changed) {
        super(2);
        this.barcode = barcode;
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 forces TextArea to recompose, and updateChangedFlags adjusts the remaining
        // bits.
        PointCardBarcodeKt._access$TextArea(this.barcode, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        Unit kotlinUnit = Unit.INSTANCE;
        return kotlinUnit;
    }
}
