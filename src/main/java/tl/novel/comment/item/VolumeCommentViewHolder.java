/*
 * Looks up the views of one comment row once, when the holder is created, and sets up the text
 * view and attachment list so that later binds only fill in content.
 */
package tl.novel.comment.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import tl.novel.R;
import tl.novel.widgets.BetterLinkMovementMethod;
import tl.novel.widgets.PreventScrollTextView;

public class VolumeCommentViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView rvVolumeCommentAttaches;

    public final PreventScrollTextView tvVolumeCommentText;

    public final RelativeLayout rlVolumeComment;

    public final SimpleDraweeView sdvVolumeCommentPicture;

    public final TextView tvVolumeCommentUsername;

    public final TextView tvVolumeCommentDate;

    public final ImageView ivVolumeCommentEdited;

    public final View vVolumeCommentSeparator;

    public VolumeCommentViewHolder(View view) {
        super(view);
        rlVolumeComment = view.findViewById(R.id.rlVolumeComment);
        sdvVolumeCommentPicture = view.findViewById(R.id.sdvVolumeCommentPicture);
        tvVolumeCommentUsername = view.findViewById(R.id.tvVolumeCommentUsername);
        tvVolumeCommentText = view.findViewById(R.id.tvVolumeCommentText);
        tvVolumeCommentDate = view.findViewById(R.id.tvVolumeCommentDate);
        ivVolumeCommentEdited = view.findViewById(R.id.ivVolumeCommentEdited);
        rvVolumeCommentAttaches = view.findViewById(R.id.rvVolumeCommentAttaches);
        vVolumeCommentSeparator = view.findViewById(R.id.vVolumeCommentSeparator);
        // Runs after all the lookups, because it uses the text view and the attachment list.
        initViews();
    }

    private void initViews() {
        tvVolumeCommentText.setLinksClickable(true);
        // Links in the comment text are clickable and handled by BetterLinkMovementMethod.
        tvVolumeCommentText.setMovementMethod(BetterLinkMovementMethod.getInstance());
        tvVolumeCommentText.setTextIsSelectable(true);
        // Fixed size is off, so the list's own size can change with its content, since each bind
        // swaps in a different comment's images.
        rvVolumeCommentAttaches.setHasFixedSize(false);
        rvVolumeCommentAttaches.setNestedScrollingEnabled(true);
    }
}
