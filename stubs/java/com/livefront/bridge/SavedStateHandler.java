// Stand-in for com.livefront.bridge.SavedStateHandler (livefront Bridge, not served by Maven Central):
// the hook through which Bridge asks the app to fill or read a target's state Bundle.
package com.livefront.bridge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SavedStateHandler {
    void saveInstanceState(@NonNull Object target, @NonNull Bundle state);

    void restoreInstanceState(@NonNull Object target, @Nullable Bundle state);
}
