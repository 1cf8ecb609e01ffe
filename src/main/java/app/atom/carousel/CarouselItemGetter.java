/*
 * Maps a pager page index to an item. pagePositionToItemPosition converts the index using the
 * first item's index and the current item count, and the item at the resulting position is
 * returned.
 */
package app.atom.carousel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselItemGetter extends Lambda implements Function1 {
    public final CarouselBlockViewBlueprint.Content content;
    public final int firstItemIndex;

    public CarouselItemGetter(CarouselBlockViewBlueprint.Content content, int firstItemIndex) {
        super(1);
        this.content = content;
        this.firstItemIndex = firstItemIndex;
    }

    @Override
    public final Object invoke(Object o) {
        int offsetIndex = ((Number) o).intValue();
        List<ViewBlueprint> items = this.content.getItems();
        int index = CarouselKt._access$pagePositionToItemPosition(offsetIndex, this.firstItemIndex, this.content.getItems().size());
        // List.get throws IndexOutOfBoundsException if the mapped position falls outside the list,
        // which every position does when the list is empty.
        return items.get(index);
    }
}
