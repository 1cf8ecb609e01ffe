/*
 * Callback that replays a MainSpaceContents call using the arguments captured at construction.
 * Each invoke forwards the stored modifier, state, groups and three content lambdas to
 * MainSpaceKt's accessor, together with the composer it is given and the stored flag values.
 */
package app.atom.space;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class MainSpaceContentsCall extends Lambda implements Function2 {
    public final Function4<BlockViewBlueprint, Modifier, Composer, Integer, Unit> blockContent;
    /**
     * Changed flags from the original call; they are forwarded only after the lowest bit is set
     * and updateChangedFlags is applied.
     */
    public final int changedBits;
    /**
     * Forwarded unchanged as the final argument.
     */
    public final int flags;
    /**
     * The three content lambdas, one each for groups, blocks and items, are only stored and
     * forwarded; this class never calls them.
     */
    public final Function4<GroupViewBlueprint, Modifier, Composer, Integer, Unit> groupContent;
    public final List<GroupViewBlueprint> groups;
    public final Function4<ItemViewBlueprint, Modifier, Composer, Integer, Unit> itemContent;
    public final Modifier modifier;
    public final MainSpaceState state;

    public MainSpaceContentsCall(
            Modifier modifier,
            MainSpaceState mainSpaceState,
            List<? extends GroupViewBlueprint> list,
            Function4<? super GroupViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> groupContent,
            Function4<? super BlockViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> blockContent,
            Function4<? super ItemViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> itemContent,
            int i,
            int i2) {
        super(2);
        this.modifier = modifier;
        this.state = mainSpaceState;
        this.groups = (List<GroupViewBlueprint>) list;
        this.groupContent = (Function4<GroupViewBlueprint, Modifier, Composer, Integer, Unit>) groupContent;
        this.blockContent = (Function4<BlockViewBlueprint, Modifier, Composer, Integer, Unit>) blockContent;
        this.itemContent = (Function4<ItemViewBlueprint, Modifier, Composer, Integer, Unit>) itemContent;
        this.changedBits = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is read as an int and then discarded; only the composer is used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Argument order must match the accessor's parameters: modifier, state, groups, the group,
        // block and item content, the composer, the changed flags and then flags.
        MainSpaceKt._access$MainSpaceContents(
                this.modifier,
                this.state,
                this.groups,
                this.groupContent,
                this.blockContent,
                this.itemContent,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
                this.flags);
        return Unit.INSTANCE;
    }
}
