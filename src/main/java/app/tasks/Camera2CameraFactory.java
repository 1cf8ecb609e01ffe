/*
 * Builds the list of camera ids this provider exposes and creates camera objects for them. The
 * constructor reads the platform's camera id list, optionally narrows it through the given
 * selectors, and then keeps ids "0" and "1" plus any other id whose capability list contains 0.
 * Camera2Info objects are cached per id in a map shared by the constructor and getCamera, so each
 * id's info is built at most once. getCamera only accepts ids that survived this filtering, and it
 * hands each camera the shared state registry, executor, handler and display manager.
 */
package app.tasks;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

import app.camera.bridge.CameraFilterException;
import app.camera.bridge.CameraSelectors;
import app.camera.bridge.CameraValidationException;
import app.camera.bridge.Logger;
import app.camera.task.CameraAccessError;
import app.camera.task.CameraManagerApi29;
import app.camera.task.CameraManagerBase;
import app.camera.task.CameraManagerCompat;
import app.camera.task.CameraManagerWrapper;
import cameraconfig.CameraProviderFactory;
import cameraconfig.CameraStateRegistry;
import cameraconfig.DefaultThreadConfig;
import cameraconfig.InternalCameraInfo;
import cameraconfig.ThreadConfig;
import errormap.ExceptionMapper;

public final class Camera2CameraFactory implements CameraProviderFactory {
    public final CameraManagerCompat cameraManager;
    public final ThreadConfig threadConfig;
    public final CameraStateRegistry stateRegistry;
    /**
     * Ids that passed the selector and capability checks, in the order they were added; getCamera
     * rejects any id not in this list.
     */
    public final ArrayList availableCameraIds;
    /**
     * Maps a camera id to its Camera2Info; filled lazily by both the constructor's selector path
     * and getCamera.
     */
    public final HashMap cameraCache;
    public final DisplayInfoManager displayManager;

    public Camera2CameraFactory(Context context, DefaultThreadConfig threadConfig, CameraSelectors cameraSelectors) throws CameraValidationException {
        this.cameraCache = new HashMap();
        this.threadConfig = threadConfig;
        this.stateRegistry = new CameraStateRegistry();
        // Chooses the API 29 manager implementation on SDK 29 and later, and the base
        // implementation below that.
        this.cameraManager = new CameraManagerCompat(Build.VERSION.SDK_INT >= 29 ? new CameraManagerApi29(context) : new CameraManagerBase(context));
        this.displayManager = DisplayInfoManager.obtain(context);
        ArrayList cameraIds;
        try {
            cameraIds = new ArrayList();
            // The impl is cast to the wrapper type so the raw platform manager's getCameraIdList
            // can be called directly.
            CameraManagerWrapper cameraManagerWrapper = (CameraManagerWrapper) this.cameraManager.impl;
            cameraManagerWrapper.getClass();
            String[] cameraIdList;
            try {
                cameraIdList = cameraManagerWrapper.cameraManager.getCameraIdList();
            } catch (CameraAccessException e) {
                throw new CameraAccessError(e);
            }
            List asList = Arrays.asList(cameraIdList);
            // With no selectors, every id the platform reports is kept, in platform order.
            if (cameraSelectors == null) {
                Iterator it = asList.iterator();
                while (it.hasNext()) {
                    cameraIds.add((String) it.next());
                }
            } else {
                String str;
                try {
                    // One id may be left out before filtering; if choosing it throws
                    // IllegalStateException, str stays null and no id matches it, so nothing is
                    // excluded.
                    str = CameraIdFilter.selectExcludedId(this.cameraManager, cameraSelectors.getLensFacing(), asList);
                } catch (IllegalStateException unused) {
                    str = null;
                }
                ArrayList arrayList = new ArrayList();
                Iterator it2 = asList.iterator();
                while (it2.hasNext()) {
                    String str2 = (String) it2.next();
                    if (str2.equals(str)) {
                        continue;
                    }
                    // Uses the cached info when present; a new Camera2Info is stored only on a
                    // cache miss, so a later getCamera for the same id reuses it.
                    HashMap hashMap = this.cameraCache;
                    Camera2Info cameraInfo;
                    try {
                        cameraInfo = (Camera2Info) hashMap.get(str2);
                        if (cameraInfo == null) {
                            cameraInfo = new Camera2Info(str2, this.cameraManager);
                            hashMap.put(str2, cameraInfo);
                        }
                    } catch (CameraAccessError e2) {
                        throw ExceptionMapper.toUnavailable(e2);
                    }
                    arrayList.add(cameraInfo);
                }
                // The selectors decide which infos remain and in what order; only their ids are
                // kept.
                Iterator it3 = ((List) cameraSelectors.filter(arrayList)).iterator();
                while (it3.hasNext()) {
                    cameraIds.add(((InternalCameraInfo) it3.next()).getCameraId());
                }
            }
        } catch (CameraAccessError e2) {
            // Access errors from listing or reading cameras, and selector failures, are both
            // surfaced to callers as CameraValidationException.
            throw new CameraValidationException(ExceptionMapper.toUnavailable(e2));
        } catch (CameraFilterException e3) {
            throw new CameraValidationException(e3);
        }
        this.availableCameraIds = new ArrayList();
        Iterator it4 = cameraIds.iterator();
        while (it4.hasNext()) {
            String str3 = (String) it4.next();
            // Ids "0" and "1" are kept without any capability lookup; every other id must pass the
            // check below.
            if (str3.equals("0") || str3.equals("1")) {
                this.availableCameraIds.add(str3);
            } else {
                boolean z10;
                // Under a Robolectric fingerprint the characteristics lookup is skipped and the id
                // is treated as passing.
                if ("robolectric".equals(Build.FINGERPRINT)) {
                    z10 = true;
                } else {
                    int[] iArr;
                    try {
                        iArr = this.cameraManager.getCharacteristics(str3).getValue(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                    } catch (CameraAccessError e4) {
                        throw new CameraValidationException(ExceptionMapper.toUnavailable(e4));
                    }
                    // Starts as false so that a null capability array or one without the value 0
                    // drops the id.
                    z10 = false;
                    if (iArr != null) {
                        for (int capability : iArr) {
                            // capability 0 is the backward-compatible capability
                            if (capability == 0) {
                                z10 = true;
                                break;
                            }
                        }
                    }
                }
                if (z10) {
                    this.availableCameraIds.add(str3);
                } else {
                    // Dropped ids are only logged; they are not added to the list and getCamera
                    // will refuse them.
                    Logger.log(3, "Camera2CameraFactory");
                }
            }
        }
    }

    @Override
    public final LinkedHashSet getAvailableCameraIds() {
        // Returns a fresh ordered copy, so callers changing the set do not alter this factory's
        // list.
        return new LinkedHashSet(this.availableCameraIds);
    }

    @Override
    public final CameraManagerCompat getCameraManager() {
        return this.cameraManager;
    }

    @Override
    public final Camera2CameraImpl getCamera(String str) throws CameraFilterException {
        // Only ids kept by the constructor are accepted; anything else, including ids the platform
        // lists but that were filtered out, raises IllegalArgumentException.
        if (!this.availableCameraIds.contains(str)) {
            throw new IllegalArgumentException("The given camera id is not on the available camera id list.");
        }
        CameraManagerCompat cameraManager = this.cameraManager;
        HashMap hashMap = this.cameraCache;
        Camera2Info cameraInfo;
        try {
            cameraInfo = (Camera2Info) hashMap.get(str);
            if (cameraInfo == null) {
                cameraInfo = new Camera2Info(str, this.cameraManager);
                hashMap.put(str, cameraInfo);
            }
        } catch (CameraAccessError e2) {
            throw ExceptionMapper.toUnavailable(e2);
        }
        // Every camera built here shares the same state registry and the executor and handler from
        // the one thread config.
        CameraStateRegistry stateRegistry = this.stateRegistry;
        ThreadConfig threadConfig = this.threadConfig;
        Executor executor = threadConfig.getExecutor();
        Handler handler = threadConfig.getHandler();
        DisplayInfoManager displayManager = this.displayManager;
        return new Camera2CameraImpl(cameraManager, str, cameraInfo, stateRegistry, executor, handler, displayManager);
    }
}
