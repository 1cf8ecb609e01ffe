/*
 * Draw-with-content callback that limits the element's drawing using a path built from its own
 * bounds and its containers' rounded rectangles. For each container that has an entry in the
 * provider's getClipBounds() map, it builds a rounded rectangle relative to boundsState and starts
 * from a rectangle the size of the element. Each container path is folded into that rectangle
 * through B with code 1, and the result is applied through the transform's a method between a
 * canvas save and restore around drawContent. With no containers the content is drawn directly.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import a0.n_2;

import a2.d1_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpaceBackgroundDrawLambda extends Lambda implements Function1 {
    /**
     * Containers whose rounded shapes are applied to the element's drawing; an empty list means
     * the content is drawn without any path.
     */
    public final List<AtomSpaceItemProvider.Item.Container> containers;
    public final AtomSpaceItemProvider itemProvider;
    /**
     * Holds this element's bounds; all container rectangles and the starting rectangle are
     * measured from its left and top.
     */
    public final MutableState<Rect> boundsState;

    public SpaceBackgroundDrawLambda(List<AtomSpaceItemProvider.Item.Container> containers, AtomSpaceItemProvider itemProvider, MutableState<Rect> boundsState) {
        super(1);
        this.containers = containers;
        this.itemProvider = itemProvider;
        this.boundsState = boundsState;
    }

    @Override
    public final Object invoke(Object receiver) {
        ContentDrawScope drawScope = (ContentDrawScope) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        if (!this.containers.isEmpty()) {
            AtomSpaceItemProvider itemProvider = this.itemProvider;
            MutableState<Rect> boundsState = this.boundsState;
            List<AtomSpaceItemProvider.Item.Container> containers = this.containers;
            ArrayList<Path> containerPaths = new ArrayList<>();
            for (AtomSpaceItemProvider.Item.Container container : containers) {
                Path containerPath = null;
                // Containers with no entry in getClipBounds() leave containerPath null and are
                // dropped from the list.
                Rect itemBounds = itemProvider.getClipBounds().get(container.getBlueprint());
                if (itemBounds != null) {
                    // The four corner radii come from the inner corner radius. Each rectangle edge
                    // reduces to the item edge minus this element's left or top. Example: bounds
                    // (10, 20, 110, 220) and item (30, 40, 90, 200) give left 20, top 20, right
                    // 100 + 90 - 110 = 80, bottom 200 + 200 - 220 = 180.
                    final long topLeftRadius = container.getInnerCornerRadius().topLeft;
                    final long topRightRadius = container.getInnerCornerRadius().topRight;
                    final long bottomRightRadius = container.getInnerCornerRadius().bottomRight;
                    final long bottomLeftRadius = container.getInnerCornerRadius().bottomLeft;
                    // Container bounds relative to this element's own bounds.
                    final RoundRect roundRect = new RoundRect(itemBounds.getLeft() - boundsState.getValue().getLeft(), itemBounds.getTop() - boundsState.getValue().getTop(), boundsState.getValue().getRight() - boundsState.getValue().getLeft() + itemBounds.getRight() - boundsState.getValue().getRight(), boundsState.getValue().getBottom() - boundsState.getValue().getTop() + itemBounds.getBottom() - boundsState.getValue().getBottom(), topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
                    containerPath = AndroidPath_androidKt.Path();
                    containerPath.addRoundRect(roundRect);
                }
                if (containerPath != null) {
                    containerPaths.add(containerPath);
                }
            }
            Path clipPath = AndroidPath_androidKt.Path();
            // Starts from a rectangle at z1.c_2.b sized to the element's width and height, taken
            // from boundsState.
            clipPath.addRect(n_2.b(z1.c_2.b, d1_2.d(boundsState.getValue().getRight() - boundsState.getValue().getLeft(), boundsState.getValue().getBottom() - boundsState.getValue().getTop())));
            // Combine the full-bounds path with each container's rounded path.
            for (Path path : containerPaths) {
                Path combined = AndroidPath_androidKt.Path();
                // Each container path is combined into a fresh Path with code 1, starting from the
                // previous result. A false return throws instead of drawing with a partly built
                // path; the message names NaN values as one cause.
                if (combined.B(1, clipPath, path)) {
                    clipPath = combined;
                } else {
                    throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                }
            }
            final DrawContext drawContext = drawScope.getDrawContext();
            // The value read through a() is handed back to b() after the canvas restore. Together
            // with the save/restore pair, this keeps what was applied through the transform
            // limited to this drawContent call.
            final long saved = drawContext.a();
            drawContext.getCanvas().save();
            drawContext.getTransform().a(clipPath, 1);
            drawScope.drawContent();
            drawContext.getCanvas().restore();
            drawContext.b(saved);
        } else {
            drawScope.drawContent();
        }
        return Unit.INSTANCE;
    }
}
