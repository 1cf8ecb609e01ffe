package li.yapp.sdk.features.atom.presentation.view.composable.space;

import a0.n_2;

import a2.d1_2;
import a2.e0_2;
import a2.g1_2;

import c2.a_2$b;

import cd.vg_2;

import dl.p_2;

import h1.j1_2;

import java.util.ArrayList;
import java.util.List;

import ql.l_2;

import rl.k_2;
import rl.m_2;

public final class SpaceBackgroundDrawLambda extends m_2 implements l_2 {
    public final List<AtomSpaceItemProvider.Item.Container> containers;
    public final AtomSpaceItemProvider itemProvider;
    public final j1_2<z1.d_2> boundsState;

    public SpaceBackgroundDrawLambda(List<AtomSpaceItemProvider.Item.Container> containers, AtomSpaceItemProvider itemProvider, j1_2<z1.d_2> boundsState) {
        super(1);
        this.containers = containers;
        this.itemProvider = itemProvider;
        this.boundsState = boundsState;
    }

    @Override
    public final Object invoke(Object receiver) {
        c2.c_2 drawScope = (c2.c_2) receiver;
        k_2.f(drawScope, "$this$drawWithContent");
        if (!this.containers.isEmpty()) {
            AtomSpaceItemProvider itemProvider = this.itemProvider;
            j1_2<z1.d_2> boundsState = this.boundsState;
            List<AtomSpaceItemProvider.Item.Container> containers = this.containers;
            ArrayList<g1_2> containerPaths = new ArrayList<>();
            for (AtomSpaceItemProvider.Item.Container container : containers) {
                e0_2 containerPath = null;
                // Containers whose blueprint has no recorded clip bounds contribute no path and
                // are skipped.
                z1.d_2 itemBounds = itemProvider.clipBounds.get(container.getBlueprint());
                if (itemBounds != null) {
                    final long topLeftRadius = container.getInnerCornerRadius().a;
                    final long topRightRadius = container.getInnerCornerRadius().b;
                    final long bottomRightRadius = container.getInnerCornerRadius().d;
                    final long bottomLeftRadius = container.getInnerCornerRadius().c;
                    // Container bounds relative to this element's own bounds.
                    final z1.e_2 roundRect = new z1.e_2(itemBounds.a - boundsState.getValue().a, itemBounds.b - boundsState.getValue().b, boundsState.getValue().c - boundsState.getValue().a + itemBounds.c - boundsState.getValue().c, boundsState.getValue().d - boundsState.getValue().b + itemBounds.d - boundsState.getValue().d, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
                    containerPath = vg_2.e();
                    containerPath.F(roundRect);
                }
                if (containerPath != null) {
                    containerPaths.add(containerPath);
                }
            }
            e0_2 clipPath = vg_2.e();
            // The base path is a rectangle of this element's own width and height with its origin
            // at zero.
            clipPath.a(n_2.b(z1.c_2.b, d1_2.d(boundsState.getValue().c - boundsState.getValue().a, boundsState.getValue().d - boundsState.getValue().b)));
            // Combine the full-bounds path with each container's rounded path.
            for (g1_2 path : containerPaths) {
                e0_2 combined = vg_2.e();
                // Each container path is folded into the running clip path; any failed combine
                // throws instead of silently drawing without a clip.
                if (combined.B(1, clipPath, path)) {
                    clipPath = combined;
                } else {
                    throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                }
            }
            final a_2$b drawContext = drawScope.G0();
            // The canvas size is saved here and restored after drawing, with a save and restore
            // around the clipped content draw.
            final long saved = drawContext.a();
            drawContext.c().e();
            drawContext.a.a(clipPath, 1);
            drawScope.i1();
            drawContext.c().p();
            drawContext.b(saved);
        } else {
            // With no containers the content is drawn without any clip.
            drawScope.i1();
        }
        return p_2.a;
    }
}
