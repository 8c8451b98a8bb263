/*
 * Lets bookmark rows be swiped right and turns off dragging to reorder. On a swipe, the row's
 * adapter position goes to an OnBookmarksItemSwipeListener. While the gesture runs, onChildDraw
 * raises the row above its siblings, moves it by hand and paints a delete icon at the row's
 * resting position.
 */
package tl.novel.reader.bookmarks.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;

public class BookmarksItemSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final OnBookmarksItemSwipeListener mListener;
    public final Drawable icon;

    public BookmarksItemSwipeCallback(Context context, OnBookmarksItemSwipeListener listener) {
        // There are no drag directions and only RIGHT for swipes, so reordering never happens and
        // onMove just returns false.
        super(0, ItemTouchHelper.RIGHT);
        // Every use of icon below checks for null, so a drawable that fails to load only skips the
        // icon.
        icon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete_forever_24dp, context.getTheme());
        this.mListener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The listener receives only the position, read when the swipe completes, not the holder
        // or the model.
        mListener.onBookmarkSwiped(viewHolder.getAbsoluteAdapterPosition());
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isCurrentlyActive) {
            // raise the item element above all its siblings in the RecyclerView when its being dragged
            Object originalElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation);

            // While the tag holds a value this block is skipped. That way the elevation is raised
            // once per gesture and the value from before the swipe stays stored.
            if (originalElevation == null) {
                originalElevation = ViewCompat.getElevation(itemView);

                float newElevation = 0f;
                final int childCount = recyclerView.getChildCount();

                for (int i = 0; i < childCount; ++i) {
                    final View child = recyclerView.getChildAt(i);

                    if (child == itemView) {
                        continue;
                    }

                    final float elevation = ViewCompat.getElevation(child);

                    if (elevation > newElevation) {
                        newElevation = elevation;
                    }
                }

                // The row goes one above the highest sibling: siblings at 2 and 4 give this row 5,
                // so it draws over them while moving.
                ViewCompat.setElevation(itemView, newElevation + 1.0f);
                itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }

        // super.onChildDraw is not called, so the row is moved here by the raw swipe offsets.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);

        // The gap that centres the icon vertically is also its horizontal inset. For example, a
        // row height of 72 and an icon of 24 give a margin of 24, so the icon spans top + 24 to
        // top + 48 and sits 24 in from the edge.
        int iconMarginVertical = icon != null ? (itemView.getHeight() - icon.getIntrinsicHeight()) / 2 : 0;
        int iconTop = icon != null ? itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2 : 0;
        int iconBottom = icon != null ? iconTop + icon.getIntrinsicHeight() : 0;

        // getLeft and getTop ignore translation, so the icon stays at the row's resting position
        // while the row slides away from it. The sign of dX picks which edge the icon hugs.
        if (dX > 0) {
            int iconLeft = itemView.getLeft() + iconMarginVertical;
            int iconRight = itemView.getLeft() + iconMarginVertical + (icon != null ? icon.getIntrinsicWidth() : 0);
            if (icon != null) icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);

        } else if (dX < 0) {
            int iconLeft = itemView.getRight() - iconMarginVertical - (icon != null ? icon.getIntrinsicWidth() : 0);
            int iconRight = itemView.getRight() - iconMarginVertical;
            if (icon != null) icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);

        } else {
            // With no offset the bounds collapse to an empty rectangle, so the draw below paints
            // nothing.
            if (icon != null)
                icon.setBounds(0, 0, 0, 0);
        }

        if (icon != null) icon.draw(c);
    }

    public interface OnBookmarksItemSwipeListener {
        void onBookmarkSwiped(int position);
    }
}
