/*
 * Pairs a view blueprint with its position in a flat blueprint list; BlockIndexCollector builds
 * these with -1 for blocks that are not found in the list.
 */
package app.atom.space;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import kotlin.jvm.internal.Intrinsics;

public final class MeasureItem<T extends ViewBlueprint> {
    public final T blueprint;
    public final int index;

    public MeasureItem(int index, T blueprint) {
        // A null blueprint is rejected at construction, so hashCode can call blueprint.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(blueprint, "blueprint");
        this.index = index;
        this.blueprint = blueprint;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureItem)) {
            return false;
        }
        MeasureItem other = (MeasureItem) obj;
        if (this.index != other.index) {
            return false;
        }
        // Compares blueprints with equals, unlike the lookup in BlockIndexCollector, which uses
        // identity.
        return Intrinsics.areEqual(this.blueprint, other.blueprint);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals. For example, index 2 and a blueprint that hashes to
        // 7 give 7 + 62 = 69.
        return this.blueprint.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final java.lang.String toString() {
        return "MeasureItem(index=" + this.index + ", blueprint=" + this.blueprint + ')';
    }
}
