package app.pointcard;

import foundation.Spacers;

import composeutil.ColorKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.y1_2;

import runtime.Composer;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImageKt;

import imageloading.AsyncImageContents;
import imageloading.AsyncImagePainter;
import imageloading.AsyncImageScope;

import app.util.CoreUtils;

import shapes.RoundedCorners;

import functions.Function3;

import internal.KotlinIntrinsics;
import internal.Lambda;

import base.KotlinUnit;

/**
 * Slot content for an async image that switches on the painter state: placeholder while loading,
 * the image on success, a no-image box on error.
 */
public final class NoLoginImageContent extends Lambda implements Function3 {
    public final PointCardBlockViewBlueprint.Item.NoLogin.Image image;

    public NoLoginImageContent(PointCardBlockViewBlueprint.Item.NoLogin.Image image) {
        super(3);
        this.image = image;
    }

    @Override // functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier;
        AsyncImageScope scope = (AsyncImageScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        KotlinIntrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
        // When the caller left bits 1-3 unset, the scope is compared here: 4 means changed, 2
        // means unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Mask 91 with result 18 means nothing changed, so a skipping composer can reuse the
        // previous output.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same elevated, rounded modifier is used for the placeholder, the success image
            // and the error box, so all three keep one shape.
            modifier = CoreUtils.drawBehindWithBorder(Modifier.Companion.b, Dp.getComposeDp_D9Ej5fM(this.image.getAppearance().getElevation_La96OBg()), RoundedCorners.rounded(Dp.getComposeDp_D9Ej5fM(this.image.getAppearance().getCornerRadius_La96OBg())), true, 0L, 0L, 24);
            AsyncImagePainter.State state = (AsyncImagePainter.State) scope.getPainter().state.getValue();
            // The empty state draws nothing, but it still opens its own group so the group keys
            // stay stable.
            if (KotlinIntrinsics.areEqual(state, AsyncImagePainter.State.Empty.INSTANCE)) {
                composer.startReplaceableGroup(-1776433137);
                composer.endReplaceableGroup();
            } else if (state instanceof AsyncImagePainter.State.Loading) {
                composer.startReplaceableGroup(-1776433078);
                // When the composition local is true, the loading state shows the no-image box;
                // otherwise it shows a spacer that only keeps the aspect ratio.
                if (((Boolean) composer.consume(y1_2.a_5)).booleanValue()) {
                    composer.startReplaceableGroup(-1776433023);
                    AtomNoImageKt.AtomNoImage_3IgeMak(modifier, ColorKt.toComposeColor(this.image.getAppearance().getNoImageBackgroundColor()), this.image.getAspectRatio(), composer, 0, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1776432681);
                    Spacers.spacer(androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.h_2.a, this.image.getAspectRatio().getWidthRatio()), composer);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            } else if (state instanceof AsyncImagePainter.State.Success) {
                composer.startReplaceableGroup(-1776432331);
                // Only bits 1-3 of changed (mask 14) are passed on, because they describe the
                // scope argument.
                AsyncImageContents.content(scope, modifier, null, null, null, null, 0.0f, null, composer, changed & 14, 126);
                composer.endReplaceableGroup();
            } else if (state instanceof AsyncImagePainter.State.Error) {
                composer.startReplaceableGroup(-1776432163);
                AtomNoImageKt.AtomNoImage_3IgeMak(modifier, ColorKt.toComposeColor(this.image.getAppearance().getNoImageBackgroundColor()), this.image.getAspectRatio(), composer, 0, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1776431916);
                composer.endReplaceableGroup();
            }
        }
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        return kotlinUnit;
    }
}
