/*
 * Makes transport-control calls and metadata pass between a MediaSession and its MediaControllers
 * under Robolectric. The session's constructor runs the real one and then swaps the binder in its
 * token for an ISessionController proxy. A call whose first argument is a String and whose name
 * matches an on-method of the session's callback stub goes straight to that stub; every other call
 * goes to the binder it replaced. Controller files each new controller in CONTROLLERS under its
 * token's binder, and setMetadata, after the real setter, pushes the metadata to each controller
 * filed under the session's binder. Controllers must be built after the session's constructor has
 * swapped the binder, or they are filed under a key that setMetadata never looks up.
 */
package li.yapp.sdk.features.music;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Process;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static org.robolectric.util.reflector.Reflector.reflector;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric has no media session service, so a controller's transport controls reach no
 * session. This shadow gives each session's token a controller binder that hands the controls
 * to the session's own callback, and hands the session's metadata to each controller of its
 * token ({@link Controller}), as the system's session service does.
 */
@Implements(MediaSession.class)
public class RoutedMediaSession extends ShadowMediaSession {
    /** The controllers of each session, by its token's binder. */
    private static final Map<Object, List<MediaController>> CONTROLLERS = new HashMap<>();

    @RealObject
    private MediaSession session;

    /**
     * Reads the token's private mBinder. Once the session's constructor has run, this is the
     * proxy, and that one proxy instance is the CONTROLLERS key both when a controller is filed
     * and when metadata is sent.
     */
    private static Object binderOf(MediaSession.Token token) throws ReflectiveOperationException {
        Field binder = MediaSession.Token.class.getDeclaredField("mBinder");
        binder.setAccessible(true);
        return binder.get(token);
    }

    @Implementation
    protected void setMetadata(MediaMetadata metadata) throws ReflectiveOperationException {
        reflector(Real.class, session).setMetadata(metadata);
        // HashMap checks reference equality before equals, and the proxy's hashCode has no
        // arguments, so it falls through to the wrapped binder. A session with no controllers gets
        // an empty list, and nothing is sent.
        for (MediaController controller : CONTROLLERS.getOrDefault(binderOf(session.getSessionToken()), List.of())) {
            ((ShadowMediaController) Shadow.extract(controller)).executeOnMetadataChanged(metadata);
        }
    }

    @ForType(MediaSession.class)
    interface Real {
        /**
         * Direct runs the framework's own setMetadata, since calling session.setMetadata here
         * would enter this shadow again and recurse.
         */
        @Direct
        void setMetadata(MediaMetadata metadata);
    }

    /** A controller that its session's metadata reaches. */
    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        @RealObject
        private MediaController controller;

        @Override
        @Implementation
        protected void __constructor__(Context context, MediaSession.Token token) {
            super.__constructor__(context, token);
            try {
                // A reflection failure becomes an AssertionError, so the test fails at once
                // instead of running with a controller that was never filed.
                CONTROLLERS.computeIfAbsent(binderOf(token), key -> new ArrayList<>()).add(controller);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Implementation
    protected void __constructor__(Context context, String tag, Bundle info) {
        // The real constructor has to run first, because it creates mCbStub and the token that are
        // read below.
        Shadow.invokeConstructor(MediaSession.class, session, from(Context.class, context), from(String.class, tag), from(Bundle.class, info));
        try {
            MediaSession.Token token = session.getSessionToken();
            Field binder = MediaSession.Token.class.getDeclaredField("mBinder");
            binder.setAccessible(true);
            Object system = binder.get(token);
            Field stub = MediaSession.class.getDeclaredField("mCbStub");
            stub.setAccessible(true);
            Object callback = stub.get(session);
            Class<?> controller = Class.forName("android.media.session.ISessionController");
            binder.set(token, Proxy.newProxyInstance(controller.getClassLoader(), new Class<?>[] {controller}, (proxy, method, args) -> {
                for (Method on : callback.getClass().getMethods()) {
                    // For example, a call sendCustomAction(s, a, b) becomes CustomAction and is
                    // looked up as onCustomAction with 5 parameters. It is then invoked as
                    // onCustomAction(s, pid, uid, a, b), with this process's pid and uid in the
                    // caller's place.
                    String command = method.getName().replaceFirst("^send", ""); // sendCustomAction: onCustomAction
                    String name = "on" + Character.toUpperCase(command.charAt(0)) + command.substring(1);
                    if (args != null && args.length > 0 && args[0] instanceof String && on.getName().equals(name)
                            && on.getParameterCount() == args.length + 2) {
                        Object[] all = new Object[args.length + 2];
                        all[0] = args[0];
                        all[1] = Process.myPid();
                        all[2] = Process.myUid();
                        System.arraycopy(args, 1, all, 3, args.length - 1);
                        return on.invoke(callback, all);
                    }
                }
                // Calls without a leading String, or with no callback method of that name and
                // arity, reach the binder the token held before, with the same arguments.
                return method.invoke(system, args);
            }));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
