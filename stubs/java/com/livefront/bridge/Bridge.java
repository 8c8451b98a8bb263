// Stand-in for com.livefront.bridge.Bridge (livefront Bridge, not served by Maven Central).
// Keeps each target's saved state Bundle out of the system's saved-instance-state: the Bundle lives in
// memory under a UUID and only the UUID goes into the outState.
package com.livefront.bridge;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class Bridge {
    private static final String KEY_UUID = "uuid_%s";

    private static SavedStateHandler sSavedStateHandler;
    private static final Map<Object, String> sObjectUuidMap = new WeakHashMap<>();
    private static final Map<String, Bundle> sUuidBundleMap = new ConcurrentHashMap<>();

    private Bridge() {}

    public static void initialize(@NonNull Context context, @NonNull SavedStateHandler savedStateHandler) {
        sSavedStateHandler = savedStateHandler;
    }

    private static void checkInitialization() {
        if (sSavedStateHandler == null)
            throw new IllegalStateException("You must first call Bridge.initialize before calling any other methods");
    }

    private static String getKeyForUuid(@NonNull Object target) {
        return String.format(KEY_UUID, target.getClass().getName());
    }

    // Unlike the library (which also keeps the Bundles on disk), state does not outlive the process here:
    // when it is gone, the handler is told so with a null Bundle and the target starts afresh.
    public static void restoreInstanceState(@NonNull Object target, @Nullable Bundle state) {
        checkInitialization();
        if (state == null) return;
        String uuid;
        synchronized (sObjectUuidMap) {
            uuid = sObjectUuidMap.get(target);
            if (uuid == null) uuid = state.getString(getKeyForUuid(target), null);
            if (uuid != null) sObjectUuidMap.put(target, uuid);
        }
        sSavedStateHandler.restoreInstanceState(target, uuid == null ? null : sUuidBundleMap.remove(uuid));
    }

    public static void saveInstanceState(@NonNull Object target, @NonNull Bundle state) {
        checkInitialization();
        String uuid;
        synchronized (sObjectUuidMap) {
            uuid = sObjectUuidMap.get(target);
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
                sObjectUuidMap.put(target, uuid);
            }
        }
        state.putString(getKeyForUuid(target), uuid);
        Bundle bundle = new Bundle();
        sSavedStateHandler.saveInstanceState(target, bundle);
        if (bundle.isEmpty()) sUuidBundleMap.remove(uuid);
        else sUuidBundleMap.put(uuid, bundle);
    }

}
