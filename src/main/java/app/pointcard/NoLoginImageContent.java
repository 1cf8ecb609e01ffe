/*
 * Chooses what the no-login image shows from the Coil painter state inside a SubcomposeAsyncImage
 * content slot. A shared modifier with shadow elevation, rounded corners and clipping from the
 * image appearance is built first and used by the success and error branches. Empty and
 * unrecognised states draw nothing, Loading shows a placeholder, Success shows the loaded image
 * and Error shows the AtomNoImage fallback, each in its own keyed replaceable group.
 */
package app.pointcard;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectionModeKt;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImageKt;

import coil.compose.SubcomposeAsyncImageKt;
import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;

import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoLoginImageContent extends Lambda implements Function3 {
    public final PointCardBlockViewBlueprint.Item.NoLogin.Image image;

    public NoLoginImageContent(PointCardBlockViewBlueprint.Item.NoLogin.Image image) {
        super(3);
        this.image = image;
    }

    @Override // functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier;
        SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
        // Zero in the bits masked by 14 means the caller gave no verdict on scope, so
        // composer.changed(scope) decides: 4 when scope changed, 2 when it did not.
        if ((changed & 14) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and the composer is skipping.
        // For example, incoming 0 with an unchanged scope gives 2, and 2 & 91 = 2, so the body
        // still runs.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Dp values are multiplied by layer.density to get pixels, so a 4 dp corner radius at
            // density 3 becomes 12 px; clipping keeps the image inside the rounded shape.
            modifier = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, layer -> { layer.setShadowElevation(Dp.getComposeDp_D9Ej5fM(this.image.getAppearance().getElevation_La96OBg()) * layer.getDensity()); layer.setShape(RoundedCornerShapeKt.RoundedCornerShape(Dp.getComposeDp_D9Ej5fM(this.image.getAppearance().getCornerRadius_La96OBg()) * layer.getDensity())); layer.setClip(true); return Unit.INSTANCE; });
            AsyncImagePainter.State state = scope.getPainter().getState();
            if (Intrinsics.areEqual(state, AsyncImagePainter.State.Empty.INSTANCE)) {
                composer.startReplaceableGroup(-1776433137);
                composer.endReplaceableGroup();
            } else if (state instanceof AsyncImagePainter.State.Loading) {
                composer.startReplaceableGroup(-1776433078);
                // LocalInspectionMode is true in tooling previews, and there the loading state
                // shows the AtomNoImage placeholder instead of blank space.
                if (((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue()) {
                    composer.startReplaceableGroup(-1776433023);
                    AtomNoImageKt.AtomNoImage_3IgeMak(modifier, ColorKt.Color(this.image.getAppearance().getNoImageBackgroundColor()), this.image.getAspectRatio(), composer, 0, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1776432681);
                    // Reserves the image's space while it loads, using full width and aspectRatio
                    // with the width ratio: ratio 2 at 300 dp wide gives 150 dp, with no shadow.
                    SpacerKt.Spacer(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f), this.image.getAspectRatio().getWidthRatio(), false), composer, 0);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            } else if (state instanceof AsyncImagePainter.State.Success) {
                composer.startReplaceableGroup(-1776432331);
                SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(scope, modifier, null, null, null, null, 0.0f, null, false, composer, changed & 14, 254);
                composer.endReplaceableGroup();
            } else if (state instanceof AsyncImagePainter.State.Error) {
                composer.startReplaceableGroup(-1776432163);
                AtomNoImageKt.AtomNoImage_3IgeMak(modifier, ColorKt.Color(this.image.getAppearance().getNoImageBackgroundColor()), this.image.getAspectRatio(), composer, 0, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1776431916);
                composer.endReplaceableGroup();
            }
        }
        Unit kotlinUnit = Unit.INSTANCE;
        return kotlinUnit;
    }
}
