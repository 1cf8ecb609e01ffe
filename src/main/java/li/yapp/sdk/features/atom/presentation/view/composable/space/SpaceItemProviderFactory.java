package li.yapp.sdk.features.atom.presentation.view.composable.space;

import app.atom.space.ContentSizeChangeListener;

import dl.p_2;

import h1.j;
import h1.j1_2;
import h1.n3_2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;

import ql.r_2;

import rl.m_2;

public final class SpaceItemProviderFactory extends m_2 implements ql.a_2 {
    public final h3.c_2 density;
    public final r_2<BlockViewBlueprint, androidx.compose.ui.e_2, j, Integer, p_2> blockContent;
    public final r_2<GroupViewBlueprint, androidx.compose.ui.e_2, j, Integer, p_2> groupContent;
    public final r_2<ItemViewBlueprint, androidx.compose.ui.e_2, j, Integer, p_2> itemContent;
    public final MainSpaceState mainSpaceState;
    public final n3_2<List<AtomSpaceItemProvider.Item>> itemsState;

    public SpaceItemProviderFactory(h3.c_2 density, r_2 groupContent, r_2 blockContent, r_2 itemContent, j1_2 itemsState, MainSpaceState mainSpaceState) {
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
        return new AtomSpaceItemProvider(MainSpaceKt._access$MainSpaceContents$lambda$1(this.itemsState), this.density, this.groupContent, this.blockContent, this.itemContent, new ContentSizeChangeListener(this.mainSpaceState));
    }
}
