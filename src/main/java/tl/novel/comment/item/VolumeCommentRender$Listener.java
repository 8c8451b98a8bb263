/*
 * Callbacks for a tapped comment row, which pass its text view, and for a tapped attachment, which
 * pass the list and position.
 */
package tl.novel.comment.item;

import android.widget.TextView;

import java.util.ArrayList;

import tl.novel.widgets.ecv.ImageAttachModel;

public interface VolumeCommentRender$Listener {
	void onVolumeCommentClicked(VolumeCommentModel item, TextView title);
    void onVolumeCommentImageClicked(ArrayList<ImageAttachModel> attaches, int position);
}
