/*
 * Dispatches a choice from a comment or reply context menu to one of four owner and model
 * pairings, picked by classId at construction. The dialog item index i picks the action: 0 copies
 * the shown text to the clipboard, 1 prepares the input panel for a reply, 2 records the edited id
 * on the presenter and puts the panel into edit mode with the raw message, and 3 asks for
 * confirmation and hands deletion to a CommentDeleteClickListener. Owner and model are held as
 * Object and cast in each case, so the constructor arguments must match the pairing classId names.
 * Indices outside 0 to 3 do nothing.
 */
package tl.novel.comment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import tl.novel.R;
import tl.novel.basic.BasicPresenter;
import tl.novel.comment.item.VolumeCommentModel;
import tl.novel.comment.reply.VolumeReplyModel;
import tl.novel.volume.comments.VolumeCommentsFragment;
import tl.novel.volume.comments.VolumeCommentsPresenter;

/**
 * Handles the context menu of a comment or reply: copy, reply, edit and delete.
 */
public final class CommentActivityLambda0 implements DialogInterface.OnClickListener {
    // 0/1: comment/reply in CommentActivity, 2/other: comment/reply in VolumeCommentsFragment
    public final int classId;
    /**
     * Either a CommentActivity or a VolumeCommentsFragment, cast in onClick according to classId;
     * a mismatched pairing throws ClassCastException only when an item is clicked.
     */
    public final Object owner;
    /**
     * A VolumeCommentModel for classId 0 and 2, a VolumeReplyModel for every other value.
     */
    public final Object model;
    /**
     * Only read by action 0, which copies this view's displayed text rather than the model's
     * rawMessage.
     */
    public final TextView textView;

    /**
     * Stores the arguments unchecked; the trailing int selects the pairing even though it comes
     * last in the parameter list.
     */
    public CommentActivityLambda0(Object owner, TextView view, Object model, int i) {
        this.classId = i;
        this.owner = owner;
        this.textView = view;
        this.model = model;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every case repeats the same four-action layout; only the owner type, model type, clip
        // label, input widget and the classId passed on for deletion differ.
        switch (this.classId) {
            case 0:
                CommentActivity commentActivity = (CommentActivity) this.owner;
                TextView textView = this.textView;
                VolumeCommentModel volumeCommentModel = (VolumeCommentModel) this.model;
                if (i == 0) {
                    ClipData clipData = ClipData.newPlainText("volume_comment", textView.getText());
                    // When the clipboard service is null nothing is copied and no toast appears; a
                    // duration of 0 is Toast.LENGTH_SHORT.
                    ClipboardManager clipboardManager = (ClipboardManager) commentActivity.getSystemService("clipboard");
                    if (clipboardManager != null) {
                        Log.e("CLIPBOARD", textView.getText().toString());
                        clipboardManager.setPrimaryClip(clipData);
                        Toast.makeText(commentActivity, R.string.copied_to_clipboard, 0).show();
                    }
                } else if (i == 1) {
                    // Replying to a comment here only opens the keyboard on the panel's edit text;
                    // no reply target or user reference is set.
                    commentActivity.openKeyboard(commentActivity.ecvCommentPanel.getEditText());
                } else if (i == 2) {
                    int commentId = volumeCommentModel.id;
                    String rawMessage = volumeCommentModel.rawMessage;
                    // Without a presenter the whole edit step is skipped, so the panel never
                    // enters edit mode without an id recorded first.
                    BasicPresenter basicPresenter = commentActivity.presenter;
                    if (basicPresenter != null) {
                        ((CommentPresenter) basicPresenter).setEditableCommentId(commentId);
                        // The comment's raw message fills the panel, and the null second argument
                        // means a comment edit carries no reply target.
                        commentActivity.ecvCommentPanel.startEditMode(rawMessage, (Integer) null);
                        commentActivity.openKeyboard(commentActivity.ecvCommentPanel.getEditText());
                    }
                } else if (i == 3) {
                    // A comment that still has replies cannot be deleted: a warning replaces the
                    // confirmation dialog and the method returns at once.
                    if (volumeCommentModel.repliesCount > 0) {
                        commentActivity.onShowWarningMessage(commentActivity.getString(R.string.vr_cant_delete_warning), 2000, null, null);
                        return;
                    }
                    Context context = commentActivity;
                    // OK passes deletion to CommentDeleteClickListener with classId 0; cancel has
                    // a null listener, so it only dismisses the dialog.
                    new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                            .setMessage(R.string.vc_delete_warning)
                            .setPositiveButton(android.R.string.ok, new CommentDeleteClickListener(commentActivity, volumeCommentModel, 0))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                    return;
                }
                break;
            case 1:
                CommentActivity commentActivity2 = (CommentActivity) this.owner;
                TextView textView2 = this.textView;
                VolumeReplyModel volumeReplyModel = (VolumeReplyModel) this.model;
                if (i == 0) {
                    ClipData clipData2 = ClipData.newPlainText("volume.reply", textView2.getText());
                    ClipboardManager clipboardManager2 = (ClipboardManager) commentActivity2.getSystemService("clipboard");
                    if (clipboardManager2 != null) {
                        Log.e("CLIPBOARD", textView2.getText().toString());
                        clipboardManager2.setPrimaryClip(clipData2);
                        Toast.makeText(commentActivity2, R.string.copied_to_clipboard, 0).show();
                    }
                } else if (i == 1) {
                    // Replying to a reply adds the replier's user name as a reference in the panel
                    // before the keyboard opens.
                    commentActivity2.ecvCommentPanel.addUserReference(volumeReplyModel.userName);
                    commentActivity2.openKeyboard(commentActivity2.ecvCommentPanel.getEditText());
                } else if (i == 2) {
                    int replyId = volumeReplyModel.id;
                    String rawMessage2 = volumeReplyModel.rawMessage;
                    // The reply's replyTo is kept and passed boxed as the panel's reply target,
                    // unlike comment edits, which pass null.
                    int replyTo = volumeReplyModel.replyTo;
                    BasicPresenter basicPresenter2 = commentActivity2.presenter;
                    if (basicPresenter2 != null) {
                        ((CommentPresenter) basicPresenter2).setEditableCommentId(replyId);
                        commentActivity2.ecvCommentPanel.startEditMode(rawMessage2, Integer.valueOf(replyTo));
                        commentActivity2.openKeyboard(commentActivity2.ecvCommentPanel.getEditText());
                    }
                } else if (i == 3) {
                    // Replies reach the confirmation dialog without the repliesCount check that
                    // comments go through; OK uses classId 1.
                    Context context2 = commentActivity2;
                    new AlertDialog.Builder(context2, R.style.AppTheme_AlertDialog)
                            .setMessage(R.string.vr_delete_warning)
                            .setPositiveButton(android.R.string.ok, new CommentDeleteClickListener(commentActivity2, volumeReplyModel, 1))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                    return;
                }
                break;
            case 2:
                VolumeCommentsFragment volumeCommentsFragment = (VolumeCommentsFragment) this.owner;
                TextView textView3 = this.textView;
                VolumeCommentModel volumeCommentModel2 = (VolumeCommentModel) this.model;
                if (i == 0) {
                    ClipData clipData3 = ClipData.newPlainText("volume_comment", textView3.getText());
                    // The fragment cases use the fragment's context field for both the clipboard
                    // service and the toast.
                    ClipboardManager clipboardManager3 = (ClipboardManager) volumeCommentsFragment.context.getSystemService("clipboard");
                    if (clipboardManager3 != null) {
                        Log.e("CLIPBOARD", textView3.getText().toString());
                        clipboardManager3.setPrimaryClip(clipData3);
                        Toast.makeText(volumeCommentsFragment.context, R.string.copied_to_clipboard, 0).show();
                    }
                } else if (i == 1) {
                    // In the fragment the comment's own id becomes the reply target set on the
                    // comment bar.
                    volumeCommentsFragment.ecvCommentBar.setReplyTo(volumeCommentModel2.id, true);
                    volumeCommentsFragment.openKeyboard(volumeCommentsFragment.ecvCommentBar.getEditText());
                } else if (i == 2) {
                    int commentId2 = volumeCommentModel2.id;
                    String rawMessage3 = volumeCommentModel2.rawMessage;
                    BasicPresenter basicPresenter3 = volumeCommentsFragment.presenter;
                    if (basicPresenter3 != null) {
                        ((VolumeCommentsPresenter) basicPresenter3).editCommentId = commentId2;
                        volumeCommentsFragment.ecvCommentBar.startEditMode(rawMessage3, (Integer) null);
                        volumeCommentsFragment.openKeyboard(volumeCommentsFragment.ecvCommentBar.getEditText());
                    }
                } else if (i == 3) {
                    // Same rule as in the activity: a comment with replies shows a warning and is
                    // never offered for deletion.
                    if (volumeCommentModel2.repliesCount > 0) {
                        volumeCommentsFragment.onShowWarningMessage(volumeCommentsFragment.getString(R.string.vr_cant_delete_warning));
                        return;
                    }
                    Context context3 = volumeCommentsFragment.context;
                    // OK hands deletion to CommentDeleteClickListener with classId 3, which
                    // deletes by comment id alone.
                    new AlertDialog.Builder(context3, R.style.AppTheme_AlertDialog)
                            .setMessage(R.string.vc_delete_warning)
                            .setPositiveButton(android.R.string.ok, new CommentDeleteClickListener(volumeCommentsFragment, volumeCommentModel2, 3))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                    return;
                }
                break;
            default:
                VolumeCommentsFragment volumeCommentsFragment2 = (VolumeCommentsFragment) this.owner;
                TextView textView4 = this.textView;
                VolumeReplyModel volumeReplyModel2 = (VolumeReplyModel) this.model;
                if (i == 0) {
                    ClipData clipData4 = ClipData.newPlainText("volume.reply", textView4.getText());
                    ClipboardManager clipboardManager4 = (ClipboardManager) volumeCommentsFragment2.context.getSystemService("clipboard");
                    if (clipboardManager4 != null) {
                        Log.e("CLIPBOARD", textView4.getText().toString());
                        clipboardManager4.setPrimaryClip(clipData4);
                        Toast.makeText(volumeCommentsFragment2.context, R.string.copied_to_clipboard, 0).show();
                    }
                } else if (i == 1) {
                    // The reply's own id becomes the reply target, and its author's user name is
                    // added as a reference as well.
                    volumeCommentsFragment2.ecvCommentBar.setReplyTo(volumeReplyModel2.id, true);
                    volumeCommentsFragment2.ecvCommentBar.addUserReference(volumeReplyModel2.userName);
                    volumeCommentsFragment2.openKeyboard(volumeCommentsFragment2.ecvCommentBar.getEditText());
                } else if (i == 2) {
                    int replyId2 = volumeReplyModel2.id;
                    String rawMessage4 = volumeReplyModel2.rawMessage;
                    int replyTo2 = volumeReplyModel2.replyTo;
                    BasicPresenter basicPresenter4 = volumeCommentsFragment2.presenter;
                    if (basicPresenter4 != null) {
                        ((VolumeCommentsPresenter) basicPresenter4).editCommentId = replyId2;
                        // Edit mode here also keeps the reply's replyTo as target, mirroring the
                        // activity's reply case.
                        volumeCommentsFragment2.ecvCommentBar.startEditMode(rawMessage4, Integer.valueOf(replyTo2));
                        volumeCommentsFragment2.openKeyboard(volumeCommentsFragment2.ecvCommentBar.getEditText());
                    }
                } else if (i == 3) {
                    // OK uses classId 4, which deletes using both the reply's replyTo and its own
                    // id.
                    Context context4 = volumeCommentsFragment2.context;
                    new AlertDialog.Builder(context4, R.style.AppTheme_AlertDialog)
                            .setMessage(R.string.vr_delete_warning)
                            .setPositiveButton(android.R.string.ok, new CommentDeleteClickListener(volumeCommentsFragment2, volumeReplyModel2, 4))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                    return;
                }
                break;
        }
    }
}
