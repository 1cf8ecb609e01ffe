/*
 * Implements the a_2 callback interface through its single method b.
 */
package app.dispatch;

public final class ReleaseCallback implements androidx.camera.core.d_2.a_2 {
    public final void b() {
        throw null;
    }
}
