/*
 * Runs the positive-button action of confirmation dialogs, choosing by classId which owner and
 * model to cast to. Cases 0 and 1 ask the CommentActivity's CommentPresenter to delete by the
 * model's id. Case 3 and the default ask the VolumeCommentsFragment's VolumeCommentsPresenter to
 * delete, passing either a null second argument or the reply's id. Case 2 opens a web page from
 * the general settings fragment. The clicked button index is ignored.
 */
package tl.novel.comment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import tl.novel.R;
import tl.novel.basic.BasicActivity;
import tl.novel.basic.BasicFragment;
import tl.novel.basic.BasicPresenter;
import tl.novel.comment.item.VolumeCommentModel;
import tl.novel.comment.reply.VolumeReplyModel;
import tl.novel.settings.general.SettingsGeneralFragment;
import tl.novel.volume.comments.VolumeCommentsFragment;
import tl.novel.volume.comments.VolumeCommentsPresenter;

public final class CommentDeleteClickListener implements DialogInterface.OnClickListener {
    // Selects which owner/model pairing this listener handles
    public final int classId;
    /**
     * An activity, a fragment or the settings fragment, depending on classId.
     */
    public final Object owner;
    /**
     * A comment model, a reply model, or for classId 2 a Context used only for the error toast.
     */
    public final Object model;

    public CommentDeleteClickListener(Object owner, Object model, int i) {
        classId = i;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (classId) {
            case 0:
                // Typed as BasicActivity since only the presenter field is read.
                BasicActivity commentActivity = (CommentActivity) this.owner;
                VolumeCommentModel volumeCommentModel = (VolumeCommentModel) this.model;
                BasicPresenter basicPresenter = commentActivity.presenter;
                // A null presenter makes the click a no-op in every delete case.
                if (basicPresenter != null) {
                    ((CommentPresenter) basicPresenter).deleteReply(volumeCommentModel.id);
                }
                break;
            case 1:
                BasicActivity commentActivity2 = (CommentActivity) this.owner;
                VolumeReplyModel volumeReplyModel = (VolumeReplyModel) this.model;
                BasicPresenter basicPresenter2 = commentActivity2.presenter;
                if (basicPresenter2 != null) {
                    ((CommentPresenter) basicPresenter2).deleteReply(volumeReplyModel.id);
                }
                break;
            case 2:
                SettingsGeneralFragment settingsFragment = (SettingsGeneralFragment) this.owner;
                Context context = (Context) this.model;
                try {
                    // Opens the page in whichever app handles the VIEW action for the URI; any
                    // exception, such as ActivityNotFoundException when no app can handle it, is
                    // printed and reported with a short err_bad_url toast.
                    settingsFragment.mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer.android.com/about/versions/11/privacy/storage")));
                    break;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(context, R.string.err_bad_url, 0).show();
                    break;
                }
            case 3:
                BasicFragment volumeCommentsFragment = (VolumeCommentsFragment) this.owner;
                VolumeCommentModel volumeCommentModel2 = (VolumeCommentModel) this.model;
                BasicPresenter basicPresenter3 = volumeCommentsFragment.presenter;
                if (basicPresenter3 != null) {
                    ((VolumeCommentsPresenter) basicPresenter3).deleteComment(volumeCommentModel2.id, null);
                    break;
                }
                break;
            default:
                BasicFragment volumeCommentsFragment2 = (VolumeCommentsFragment) this.owner;
                VolumeReplyModel volumeReplyModel2 = (VolumeReplyModel) this.model;
                BasicPresenter basicPresenter4 = volumeCommentsFragment2.presenter;
                if (basicPresenter4 != null) {
                    ((VolumeCommentsPresenter) basicPresenter4).deleteComment(volumeReplyModel2.replyTo, volumeReplyModel2.id);
                    break;
                }
                break;
        }
    }
}
