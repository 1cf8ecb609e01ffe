package app.atom.space;

import a2.f0_2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import h1.Composer;

import ql.p_2;
import ql.r_2;

import rl.Lambda;

/**
 * Restart lambda that calls MainSpaceContents again with the same arguments when that scope is
 * recomposed.
 */
public final class MainSpaceContentsCall extends Lambda implements p_2 {
    public final r_2<BlockViewBlueprint, androidx.compose.ui.e_2, Composer, Integer, dl.p_2> blockContent;
    /**
     * The change bits the original call received, kept so a restart can forward them.
     */
    public final int changedBits;
    /**
     * Passed through unchanged as the last argument.
     */
    public final int flags;
    public final r_2<GroupViewBlueprint, androidx.compose.ui.e_2, Composer, Integer, dl.p_2> groupContent;
    public final List<GroupViewBlueprint> groups;
    public final r_2<ItemViewBlueprint, androidx.compose.ui.e_2, Composer, Integer, dl.p_2> itemContent;
    public final androidx.compose.ui.e_2 modifier;
    public final MainSpaceState state;

    public MainSpaceContentsCall(
            androidx.compose.ui.e_2 modifier,
            MainSpaceState mainSpaceState,
            List<? extends GroupViewBlueprint> list,
            r_2<? super GroupViewBlueprint, ? super androidx.compose.ui.e_2, ? super Composer, ? super Integer, dl.p_2> groupContent,
            r_2<? super BlockViewBlueprint, ? super androidx.compose.ui.e_2, ? super Composer, ? super Integer, dl.p_2> blockContent,
            r_2<? super ItemViewBlueprint, ? super androidx.compose.ui.e_2, ? super Composer, ? super Integer, dl.p_2> itemContent,
            int i,
            int i2) {
        super(2);
        this.modifier = modifier;
        this.state = mainSpaceState;
        this.groups = (List<GroupViewBlueprint>) list;
        this.groupContent = (r_2<GroupViewBlueprint, androidx.compose.ui.e_2, Composer, Integer, dl.p_2>) groupContent;
        this.blockContent = (r_2<BlockViewBlueprint, androidx.compose.ui.e_2, Composer, Integer, dl.p_2>) blockContent;
        this.itemContent = (r_2<ItemViewBlueprint, androidx.compose.ui.e_2, Composer, Integer, dl.p_2>) itemContent;
        this.changedBits = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        MainSpaceKt._access$MainSpaceContents(
                this.modifier,
                this.state,
                this.groups,
                this.groupContent,
                this.blockContent,
                this.itemContent,
                composer,
                f0_2.T(this.changedBits | 1),
                this.flags);
        return dl.p_2.a;
    }
}
