/*
 * Reacts to global layout passes for three owners picked by classId. For CommentActivity and
 * VolumeCommentsFragment it infers whether the keyboard is open by comparing a content view's
 * height with the last height seen; the owner's prevContentHeight and isKeyboardShown fields carry
 * that state from one pass to the next. When a rise in height marks the keyboard hidden, focus is
 * cleared from the comment input. For the bottom sheet dialog fragment it expands the sheet, sets
 * its peek height to zero and attaches a callback built from the fragment and the behavior.
 */
package tl.novel.comment;

import android.app.Dialog;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import tl.novel.R;
import tl.novel.volume.comments.VolumeCommentsFragment;
import tl.novel.widgets.ExpandedNonScrollableBottomSheetDialogFragment;
import tl.novel.widgets.ExpandedNonScrollableBottomSheetDialogFragmentClosure;
import tl.novel.widgets.ecv.EditCommentView;

public final class CommentActivityLambda2 implements ViewTreeObserver.OnGlobalLayoutListener {
    // 0: CommentActivity, 1: VolumeCommentsFragment, other: ExpandedNonScrollableBottomSheetDialogFragment
    public final int classId;
    /**
     * Cast according to classId in onGlobalLayout; any value other than 0 or 1 is treated as the
     * bottom sheet fragment.
     */
    public final Object owner;

    public CommentActivityLambda2(Object owner, int i) {
        classId = i;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        // A missing root layout counts as height 0, and heights of 0 or less skip the update, so
        // they never overwrite prevContentHeight.
        int contentHeight;
        switch (classId) {
            case 0:
                CommentActivity commentActivity = (CommentActivity) this.owner;
                RelativeLayout relativeLayout = commentActivity.rlRootContent;
                if (relativeLayout == null) {
                    contentHeight = 0;
                } else {
                    contentHeight = relativeLayout.getHeight();
                }
                // A shrinking content area means the keyboard opened, a growing one that it closed
                if (contentHeight > 0) {
                    boolean isKeyboardShowing = commentActivity.isKeyboardShown;
                    if (!isKeyboardShowing) {
                        // For example, with prevContentHeight 1800 and a new height of 1000 the
                        // keyboard is marked shown; a later pass at 1800 then marks it hidden and
                        // clears focus.
                        if (contentHeight < commentActivity.prevContentHeight) {
                            commentActivity.isKeyboardShown = true;
                        }
                    } else if (isKeyboardShowing && contentHeight > commentActivity.prevContentHeight) {
                        commentActivity.isKeyboardShown = false;
                        EditCommentView editCommentView = commentActivity.ecvCommentPanel;
                        if (editCommentView != null) {
                            editCommentView.cleanFocus();
                        }
                    }
                    // Stored on every positive pass, so each comparison is against the layout just
                    // before it, not the first height measured.
                    commentActivity.prevContentHeight = contentHeight;
                    break;
                }
                break;
            case 1:
                VolumeCommentsFragment volumeCommentsFragment = (VolumeCommentsFragment) this.owner;
                // The refresh layout's height takes the role rlRootContent has in the activity
                // case; the same shrink and grow rule follows.
                int height = volumeCommentsFragment.srlVolumeComments.getHeight();
                if (height > 0) {
                    boolean isKeyboardShowing2 = volumeCommentsFragment.isKeyboardShown;
                    if (!isKeyboardShowing2) {
                        if (height < volumeCommentsFragment.prevContentHeight) {
                            volumeCommentsFragment.isKeyboardShown = true;
                        }
                    } else if (isKeyboardShowing2 && height > volumeCommentsFragment.prevContentHeight) {
                        volumeCommentsFragment.isKeyboardShown = false;
                        EditCommentView editCommentView2 = volumeCommentsFragment.ecvCommentBar;
                        if (editCommentView2 != null) {
                            editCommentView2.cleanFocus();
                        }
                    }
                    volumeCommentsFragment.prevContentHeight = height;
                    break;
                }
                break;
            default:
                ExpandedNonScrollableBottomSheetDialogFragment expandedNonScrollableBottomSheetDialogFragment = (ExpandedNonScrollableBottomSheetDialogFragment) this.owner;
                // Before the dialog exists this pass does nothing.
                Dialog dialog = expandedNonScrollableBottomSheetDialogFragment.getDialog();
                if (dialog != null) {
                    // design_bottom_sheet is the Material library's container view that carries
                    // the BottomSheetBehavior.
                    FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                    if (frameLayout != null) {
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                        // State 3 is BottomSheetBehavior.STATE_EXPANDED; a peek height of 0 leaves
                        // nothing visible in the collapsed state.
                        behavior.setState(3);
                        behavior.setPeekHeight(0);
                        ExpandedNonScrollableBottomSheetDialogFragmentClosure sheetCallback = new ExpandedNonScrollableBottomSheetDialogFragmentClosure(expandedNonScrollableBottomSheetDialogFragment, behavior);
                        // The callback receives both the fragment and the behavior it was built
                        // for.
                        behavior.addBottomSheetCallback(sheetCallback);
                    }
                }
                break;
        }
    }
}
