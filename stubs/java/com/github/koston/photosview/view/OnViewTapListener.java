// Stand-in for com.github.koston.photosview.view.OnViewTapListener (7Koston FrescoPhotosView, JitPack only).
package com.github.koston.photosview.view;

import android.view.MotionEvent;
import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, MotionEvent event);
}
