// Stand-in for com.google.android.gms.tasks.OnFailureListener (Play services tasks, not on the build's classpath).
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
