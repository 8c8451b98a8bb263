package tl.novel.comment.item;

import android.widget.TextView;

import java.util.ArrayList;

public interface VolumeCommentRender$Listener {
	void onVolumeCommentClicked(VolumeCommentModel item, TextView title);
    void onVolumeCommentImageClicked(ArrayList attaches, int position);
}
