/*
 * Zero-argument factory that builds an AtomSpaceItemProvider. Its inputs are the items read from
 * itemsState through MainSpaceKt's accessor, the density, the group, block and item content
 * lambdas, and a ContentSizeChangeListener created around mainSpaceState. Each call creates a new
 * provider and a new listener.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import app.atom.space.ContentSizeChangeListener;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class SpaceItemProviderFactory extends Lambda implements Function0 {
    public final Density density;
    public final Function4<BlockViewBlueprint, Modifier, Composer, Integer, Unit> blockContent;
    public final Function4<GroupViewBlueprint, Modifier, Composer, Integer, Unit> groupContent;
    public final Function4<ItemViewBlueprint, Modifier, Composer, Integer, Unit> itemContent;
    public final MainSpaceState mainSpaceState;
    public final State<List<AtomSpaceItemProvider.Item>> itemsState;

    /**
     * The parameters arrive in group, block, item order, unlike the field declarations, and invoke
     * passes them to the provider in group, block, item order.
     */
    public SpaceItemProviderFactory(Density density, Function4 groupContent, Function4 blockContent, Function4 itemContent, MutableState itemsState, MainSpaceState mainSpaceState) {
        super(0);
        this.density = density;
        this.groupContent = groupContent;
        this.blockContent = blockContent;
        this.itemContent = itemContent;
        this.itemsState = itemsState;
        this.mainSpaceState = mainSpaceState;
    }

    @Override
    public final Object invoke() {
        // itemsState is read when invoke runs, not at construction, so each provider sees the
        // items current at that moment.
        return new AtomSpaceItemProvider(MainSpaceKt._access$MainSpaceContents$lambda$1(this.itemsState), this.density, this.groupContent, this.blockContent, this.itemContent, new ContentSizeChangeListener(this.mainSpaceState));
    }
}
