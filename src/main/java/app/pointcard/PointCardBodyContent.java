/*
 * Composable content lambda that lays out the unit text, an element sized from 8 dp, and the point
 * text side by side, with both texts sharing one baseline. Horizontal arrangement comes from the
 * captured point text's alignment, reversed first. Padding comes from the QR code item's
 * point-text margin. When the incoming flags pass the skip test, nothing is emitted. Both branches
 * return Unit.
 */
package app.pointcard;

import a0.t_2;

import a2.d1_2;
import a2.t0_2;

import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.d_2$a;

import f1.b1_2;

import h1.Composer;
import h1.l0_2;
import h1.s2_2;
import h1.u1_2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.core.domain.util.Sp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.FontExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.HorizontalAlignmentExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

import n2.c0_2;

import p2.e_2$a_2$a;

import rl.Intrinsics;
import rl.Lambda;

import dl.Unit;

import ql.Function2;

import v2.w_2;

import w0.c1_2;

public final class PointCardBodyContent extends Lambda implements Function2 {
    public final PointCardBlockViewBlueprint.Item.QRCode qrCode;
    public final PointCardBlockViewBlueprint.PointText pointText;

    /**
     * Arity 2 matches Function2: invoke receives the Composer and the int change flags, while both
     * captured items are read on every call.
     */
    public PointCardBodyContent(PointCardBlockViewBlueprint.Item.QRCode qRCode, PointCardBlockViewBlueprint.PointText pointText) {
        super(2);
        this.qrCode = qRCode;
        this.pointText = pointText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // 11 is binary 1011, so the test passes only when bit 1 is set and bits 0 and 3 are clear.
        // Flags of 2 or 6 give 2 and may skip, while 3 gives 3 and 10 gives 10, which forces the
        // layout to be emitted.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.q()) {
            composer.v();
        } else {
            Modifier.Companion companion = Modifier.Companion.b;
            // The margin comes from qrCode's own point text, not the captured pointText field, and
            // passes through reverseHorizontal first.
            Modifier rowModifier = ModifierExtKt.padding(h_2.r(h_2.a), this.qrCode.getPointText().getAppearance().getMargin().reverseHorizontal());
            PointCardBlockViewBlueprint.PointText pointText = this.pointText;
            w0.b_2.d_2 arrangement = HorizontalAlignmentExtKt.getComposeArrangementHorizontal(pointText.getAppearance().getAlignment().reverse());
            composer.e(693286680);
            c0_2 rowPolicy = c1_2.a(arrangement, u1.a_2.a_3.j, composer);
            composer.e(-1323940314);
            // groupHash is read before the node is set up and is compared against composer.f()
            // below to decide whether the hash setter runs.
            int groupHash = composer.B();
            u1_2 locals = composer.y();
            d_2$a nodeFactory = p2.e_2.a_2.b_4;
            p1.a_2 rowContent = n2.q_2.b(rowModifier);
            // If d1_2.v() ever returns, throw null raises a NullPointerException, so this branch
            // never reaches the node setup.
            if (!(composer.s() instanceof h1.d_2)) {
                d1_2.v();
                throw null;
            }
            composer.p();
            if (composer.k()) {
                composer.w(nodeFactory);
            } else {
                composer.z();
            }
            ae.i_2.l(composer, rowPolicy, p2.e_2.a_2.f_3);
            ae.i_2.l(composer, locals, p2.e_2.a_2.e_4);
            e_2$a_2$a hashSetter = p2.e_2.a_2.i;
            if (composer.k() || !Intrinsics.a(composer.f(), groupHash)) {
                a0.r_2.d(groupHash, composer, groupHash, hashSetter);
            }
            a7.g_2.e(0, rowContent, new s2_2<>(composer), composer, 2058660585);
            // Both texts are aligned on the same baseline line
            n2.j baseline = n2.b_2.b_4;
            // Only the two texts carry the alignment-line element; the 8 dp element between them
            // takes no part in the baseline alignment.
            Modifier unitModifier = h_2.s(companion, null, 3).then(new WithAlignmentLineElement(baseline));
            l0_2 textStyleLocal = b1_2.a_5;
            w_2 unitStyle = w_2.a(4, 16711679, 0L, 0L, 0L, 0L, null, (w_2) composer.t(textStyleLocal), null, null, null);
            // Color, style and weight come from the main text font; only the size comes from the
            // unit-text font.
            b1_2.b(pointText.getPointUnitText(), unitModifier, t0_2.b(pointText.getAppearance().getText().getFont().getColor()), Sp.getComposeSp_XSAIIZE(pointText.getAppearance().getUnitText().getFont().getSize_Y_1eIUA()), new a3.o_2(FontExtKt.getFontStyle(pointText.getAppearance().getText().getFont())), FontExtKt.getFontWeight(pointText.getAppearance().getText().getFont()), null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 0, 0, 65472);
            t_2.c(h_2.o(companion, Dp.getComposeDp_D9Ej5fM(DpKt.getDp(8))), composer);
            Modifier pointModifier = h_2.u(companion).then(new WithAlignmentLineElement(baseline));
            w_2 pointStyle = w_2.a(4, 16711679, 0L, 0L, 0L, 0L, null, (w_2) composer.t(textStyleLocal), null, null, null);
            // This uses the same font as the unit text, but at the main text size, and adds a
            // g3.e_2(6) argument that the unit text lacks.
            b1_2.b(pointText.getPointText(), pointModifier, t0_2.b(pointText.getAppearance().getText().getFont().getColor()), Sp.getComposeSp_XSAIIZE(pointText.getAppearance().getText().getFont().getSize_Y_1eIUA()), new a3.o_2(FontExtKt.getFontStyle(pointText.getAppearance().getText().getFont())), FontExtKt.getFontWeight(pointText.getAppearance().getText().getFont()), null, 0L, null, new g3.e_2(6), 0L, 0, false, 0, 0, null, pointStyle, composer, 0, 0, 64960);
            // Any new child of this horizontal layout belongs before these four trailing composer
            // calls.
            composer.E();
            composer.F();
            composer.E();
            composer.E();
        }
        return Unit.a;
    }
}
