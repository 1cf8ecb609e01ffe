/*
 * Composes the point-text row of a barcode item: a row node laid out by rowMeasurePolicy that
 * holds the point unit text, an 8 dp gap and the point value text, both aligned to the first
 * baseline. The row has weight 1 with fill, is padded by the barcode's point-text margin, and
 * takes its arrangement from pointText's alignment after reverse(). The node is created on first
 * insertion and reused after that.
 */
package app.pointcard;

import foundation.CompositeKeys;
import foundation.Spacers;

import composeutil.ComposeStateUtils;
import composeutil.ColorKt;

import alignment.Alignment;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.d_2$a;

import composable.ComposableLambda;

import composecalls.Materializers;

import font.FontStyle;
import font.FontWeight;

import material.TextComposables;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionLocalKey;
import runtime.CompositionLocalMap;

import layout.AlignmentLine;
import layout.AlignmentLines;
import layout.MeasurePolicy;
import layout.ModifierMaterializer;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.core.domain.util.Sp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.FontExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.HorizontalAlignmentExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import node.ComposeNode;

import functions.BarcodeFilter;

import internal.KotlinIntrinsics;
import internal.Lambda;

import base.KotlinUnit;

import text.TextStyle;

import textalign.TextAlign;

import updater.Updaters;

import rowlayout.Arrangement;
import rowlayout.RowMeasurePolicies;

public final class PointCardContent extends Lambda implements BarcodeFilter {
    /**
     * Supplies only the margin; every other text property is read from pointText.
     */
    public final PointCardBlockViewBlueprint.Item.Barcode barcode;
    public final PointCardBlockViewBlueprint.PointText pointText;

    public PointCardContent(PointCardBlockViewBlueprint.Item.Barcode barcode, PointCardBlockViewBlueprint.PointText pointText) {
        super(2);
        this.barcode = barcode;
        this.pointText = pointText;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        float f = 1.0f;
        Composer composer = (Composer) obj;
        // Only flags whose masked value is 2 may skip. Flags of 2 skip when the composer is
        // skipping, while 3 carries the force bit and always composes.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.b;
            // The weight is fixed at 1, so this check passes; a zero, negative or NaN weight would
            // throw IllegalArgumentException here.
            if (!(f > 0.0)) {
                StringBuilder sb = new StringBuilder("invalid weight ");
                sb.append(f);
                sb.append("; must be greater than zero");
                throw new IllegalArgumentException(sb.toString().toString());
            }
            float fCoerceAtMost = f > Float.MAX_VALUE ? Float.MAX_VALUE : f;
            Modifier weighted = h_2.r(companion).then(new LayoutWeightElement(fCoerceAtMost, true));
            // Padding comes after the weight in the chain, so it is applied inside the space the
            // weight assigns.
            Modifier padded = ModifierExtKt.padding(weighted, this.barcode.getPointText().getAppearance().getMargin().reverseHorizontal());
            PointCardBlockViewBlueprint.PointText pointText = this.pointText;
            // The configured alignment goes through reverse() before it becomes the row's
            // horizontal arrangement; the children sit at the top.
            Arrangement.Horizontal composeArrangementHorizontal = HorizontalAlignmentExtKt.getComposeArrangementHorizontal(pointText.getAppearance().getAlignment().reverse());
            // Opens the first of three groups. The three endReplaceableGroup calls at the end
            // close them in reverse order, with endNode between, and mismatched start and end
            // calls break the composer's group structure.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(composeArrangementHorizontal, Alignment.Companion.top, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeNode.companion.getClass();
            d_2$a factory = ComposeNode.Companion.constructor;
            ComposableLambda materializer = ModifierMaterializer.materializerOf(padded);
            // The node can only be built under the expected applier type; otherwise invalidApplier
            // is called.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeStateUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // New nodes are built with the factory only while inserting; on later compositions the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, measurePolicy, ComposeNode.Companion.setMeasurePolicy);
            Updaters.set(composer, localMap, ComposeNode.Companion.setCompositionLocalMap);
            ComposeNode.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeNode.Companion.setCompositeKeyHash;
            // The key hash is written on first insertion or when the remembered value differs from
            // the current hash, which avoids a rewrite on every recomposition.
            if (composer.getInserting() || !KotlinIntrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                CompositeKeys.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the padded modifier through its materializer and opens the content group
            // that the row's children are emitted into.
            Materializers.invokeAndStartGroup(0, materializer, new ComposerUpdater<>(composer), composer, 2058660585);
            Modifier wrapped = h_2.s(companion, null, 3);
            AlignmentLine baseline = AlignmentLines.firstBaseline;
            // Baseline alignment on both texts puts the unit and the value on one baseline even
            // when their font sizes differ.
            Modifier unitModifier = wrapped.then(new WithAlignmentLineElement(baseline));
            String pointUnitText = pointText.getPointUnitText();
            long color = ColorKt.toComposeColor(pointText.getAppearance().getText().getFont().getColor());
            // Only the unit's size comes from unitText; its colour, style and weight are taken
            // from the value text's font.
            long composeSp_XSAIIZE = Sp.getComposeSp_XSAIIZE(pointText.getAppearance().getUnitText().getFont().getSize_Y_1eIUA());
            int fontStyle = FontExtKt.getFontStyle(pointText.getAppearance().getText().getFont());
            FontWeight fontWeight = FontExtKt.getFontWeight(pointText.getAppearance().getText().getFont());
            CompositionLocalKey localTextStyle = TextComposables.localTextStyle;
            TextComposables.text(pointUnitText, unitModifier, color, composeSp_XSAIIZE, new FontStyle(fontStyle), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(4, 16711679, 0L, 0L, 0L, 0L, null, (TextStyle) composer.consume(localTextStyle), null, null, null), composer, 0, 0, 65472);
            Spacers.spacer(h_2.o(companion, Dp.getComposeDp_D9Ej5fM(DpKt.getDp(8))), composer);
            // The value text follows the gap, so the unit comes before it in the row, and it uses
            // the text font's own size.
            TextComposables.text(pointText.getPointText(), h_2.u(companion).then(new WithAlignmentLineElement(baseline)), ColorKt.toComposeColor(pointText.getAppearance().getText().getFont().getColor()), Sp.getComposeSp_XSAIIZE(pointText.getAppearance().getText().getFont().getSize_Y_1eIUA()), new FontStyle(FontExtKt.getFontStyle(pointText.getAppearance().getText().getFont())), FontExtKt.getFontWeight(pointText.getAppearance().getText().getFont()), null, 0L, null, new TextAlign(6), 0L, 0, false, 0, 0, null, TextStyle.copy(4, 16711679, 0L, 0L, 0L, 0L, null, (TextStyle) composer.consume(localTextStyle), null, null, null), composer, 0, 0, 64960);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        return kotlinUnit;
    }
}
