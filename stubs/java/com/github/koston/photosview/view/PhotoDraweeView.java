// Stand-in for com.github.koston.photosview.view.PhotoDraweeView (7Koston FrescoPhotosView, JitPack only):
// a Fresco SimpleDraweeView that reports single taps and zooms with pinch and double tap.
package com.github.koston.photosview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    private static final float MAX_SCALE = 3f;

    private OnViewTapListener onViewTapListener;
    private float scale = 1f, focusX, focusY;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) onViewTapListener.onViewTap(PhotoDraweeView.this, e);
                return onViewTapListener != null;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale > 1f ? 1f : MAX_SCALE / 2, e.getX(), e.getY());
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        onViewTapListener = listener;
    }

    private void zoomTo(float newScale, float x, float y) {
        scale = Math.max(1f, Math.min(newScale, MAX_SCALE));
        focusX = x;
        focusY = y;
        // while zoomed in, the parent (a pager or a list) must not take the gesture away
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        boolean handled = gestureDetector.onTouchEvent(event);
        return handled || scaleDetector.isInProgress() || super.onTouchEvent(event) || onViewTapListener != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        // Zooming here only scales the drawing about the last focus point, and a zoomed photo
        // cannot be dragged; the library view also pans a zoomed photo when it is dragged.
        canvas.scale(scale, scale, focusX, focusY);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
