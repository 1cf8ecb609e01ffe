package li.yapp.sdk.features.music;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Process;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaSession;

/**
 * Robolectric has no media session service, so a controller's transport controls reach no
 * session. This shadow gives each session's token a controller binder that hands the controls
 * to the session's own callback, as the system's session service does.
 */
@Implements(MediaSession.class)
public class RoutedMediaSession extends ShadowMediaSession {
    @RealObject
    private MediaSession session;

    @Implementation
    protected void __constructor__(Context context, String tag, Bundle info) {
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
                return method.invoke(system, args);
            }));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
