/*
 * Carries an owner, an index and a serializable payload to run later. The only constructor fixes
 * kind at 1, so run always takes the default branch and calls owner.c.b with the index and
 * payload.
 */
package app.camera.task;

import java.io.Serializable;

public final class ProfileRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final int index;
    public final Object payload;

    public ProfileRunnable(androidx.profileinstaller.b_2 owner, int index, Serializable payload) {
        this.kind = 1;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int index = this.index;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0: ((DeviceHolder.DeviceStateCallback) owner).getClass(); throw null;
            default: ((androidx.profileinstaller.b_2) owner).c.b(index, payload); return;
        }
    }
}
