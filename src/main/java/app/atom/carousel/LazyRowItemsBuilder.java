/*
 * Declares the items of the carousel LazyRow. When LazyRow runs this builder in its LazyListScope,
 * it reads the content's item list once and registers one lazy item per entry. It passes a key
 * factory, a content type factory and an item factory, all of which share that list. The item
 * factory also gets the content, the blueprint, the per-item composable and the visibility state,
 * so those values reach every item.
 */
package app.atom.carousel;

import h1.Composer;
import h1.MutableState;
import rl.Intrinsics;
import rl.Lambda;
import ql.Function1;
import ql.Function4;

import java.util.List;

import androidx.compose.ui.Modifier;
import dl.Unit;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3;

import x0.LazyListScope;

public final class LazyRowItemsBuilder extends Lambda implements Function1 {
    public final HorizontalScrollBlockViewBlueprint.Content $content;
    public final HorizontalScrollBlockViewBlueprint $blueprint;
    public final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> $itemContent;
    public final MutableState<Boolean> $visibleState;

    public LazyRowItemsBuilder(HorizontalScrollBlockViewBlueprint.Content content, HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, Function4<? super ViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> function4, MutableState<Boolean> stateHolder) {
        super(1);
        this.$content = content;
        this.$blueprint = horizontalScrollBlockViewBlueprint;
        this.$itemContent = (Function4<ViewBlueprint, Modifier, Composer, Integer, Unit>) function4;
        this.$visibleState = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((LazyListScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        final List<HorizontalScrollBlockViewBlueprint.Item> items = this.$content.getItems();
        final HorizontalScrollItemIndexSelector horizontalScrollItemIndexSelector = HorizontalScrollItemIndexSelector.INSTANCE;
        final HorizontalScrollBlockViewBlueprint.Content content = this.$content;
        final HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint = this.$blueprint;
        final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> function4 = this.$itemContent;
        final MutableState<Boolean> stateHolder = this.$visibleState;
        // The count fixes how many indices LazyRow asks for; an empty list gives zero and the row
        // holds no items.
        int size = items.size();
        // With a selector, each item's key is derived from the selector and the list; with null no
        // key factory is passed and LazyRow keys items by position.
        HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1 keyFactory = horizontalScrollItemIndexSelector != null
                ? new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1(horizontalScrollItemIndexSelector, items)
                : null;
        // Built from the same list, so LazyRow reuses item slots only between items that report
        // the same type.
        HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2 contentTypeFactory = new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2(items);
        HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3 itemFactory = new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3(items,
                content, horizontalScrollBlockViewBlueprint, function4, stateHolder);
        // All three factories read the list captured above by index, so it must keep the size
        // counted here while LazyRow looks items up.
        lazyListScope.items(size, keyFactory, contentTypeFactory, new p1.a_2(-1091073711, itemFactory, true));
    }
}
