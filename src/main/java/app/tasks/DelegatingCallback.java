/*
 * Adapts one stored target object to several callback interfaces. Each interface method casts
 * target to the type it needs, so an instance works only through the method that matches what it
 * was built with.
 */
package app.tasks;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util2.MixedUtils;
import coroutines.Builders;
import kotlinfunctions.Function1;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import media.PlayerApi;
import mediautil.ListenerGroup;
import persistence.EventStore;
import playerimpl.PlayerImpl;
import reactive.ItemConsumer;
import transport.Encoding;

public final class DelegatingCallback
implements BurstCaptureCallback.Listener,
androidx.camera.core.h_2.h_3.b_2,
androidx.fragment.app.i0_2,
ListenerGroup.Event,
EventStore.Operation,
ActivityResultCallback,
ItemConsumer {
    public final Object target;

    public DelegatingCallback(Object object) {
        this.target = object;
    }

    /**
     * target must be a Function1; the item is passed on to it unchanged.
     */
    public final void accept(Object object) {
        ((Function1)this.target).invoke(object);
    }

    /**
     * target is an SQL statement. It runs first, and then every row in events with num_attempts of
     * 16 or more is deleted. Returns null.
     */
    public final Object apply(Object object2) {
        String statement = (String)this.target;
        SQLiteDatabase database = (SQLiteDatabase)object2;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        database.compileStatement(statement).execute();
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    public final void onActivityResult(Object object) {
        Form2InputPageFragment fragment = (Form2InputPageFragment)this.target;
        ActivityResult result = (ActivityResult)object;
        Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Runs the fragment's ResultHandler in a coroutine on the fragment's lifecycle scope.
        Builders.launch(MixedUtils.getLifecycleScope(fragment), null, 0, new Form2InputPageFragment.ResultHandler(fragment, result, null), 3);
    }

    /**
     * target must be a Function2. Its arguments are passed string first and bundle second, the
     * reverse of this method's order.
     */
    public final void c(Bundle bundle, String string) {
        Function2 function2 = (Function2)this.target;
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        Intrinsics.checkNotNullParameter(string, "p0");
        function2.invoke(string, bundle);
    }

    /**
     * Passes the player's current available commands to the given listener.
     */
    public final void invoke(Object object) {
        PlayerImpl player = (PlayerImpl)this.target;
        ((PlayerApi.Listener)object).onAvailableCommandsChanged(player.availableCommands);
    }
}
