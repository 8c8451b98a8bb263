/*
 * Keeps direct references to every view of one volume card in the home updates feed. The
 * references are looked up once by id when the row is created, so each bind can set the views
 * without searching the layout again.
 */
package tl.novel.home.items.volume;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import tl.novel.R;

public class HomeUpdatesVolumeViewHolder extends RecyclerView.ViewHolder {
    
    /**
     * A Fresco view, which lets the render load the cover straight from an address with
     * setImageURI.
     */
    public final SimpleDraweeView sdvHomeUpdatesVolumeCover;
    public final TextView tvHomeUpdatesVolumeTitle, tvHomeUpdatesVolumeTeam, tvHomeUpdatesVolumeStaff;
    public final TextView tvHomeUpdatesTypePublished, tvHomeUpdatesTypeEdited,
            tvHomeUpdatesTypeTranslated,tvHomeUpdatesTypeIllustrated;
    /**
     * Icons paired one-to-one with the counter TextViews above; the render shows or hides each
     * icon together with its number.
     */
    public final ImageView sdvHomeUpdatesTypePublished, sdvHomeUpdatesTypeEdited,
            sdvHomeUpdatesTypeTranslated, sdvHomeUpdatesTypeIllustrated;
    public final ImageView ivHomeUpdatesToProject;
    public final CardView cvHomeUpdatesRoot;
    /**
     * Containers for the staff and team lines, toggled as whole rows so that everything inside
     * disappears with the text.
     */
    public final LinearLayout llHomeUpdatesVolumeStaff, llUpdatesVolumeTeam;

    public HomeUpdatesVolumeViewHolder(View root) {
        super(root);
        {
            // Each id must exist in item_home_updates_volume, because findViewById returns null
            // for a missing id and the render would then fail on its first call to that field.
            sdvHomeUpdatesVolumeCover = root.findViewById(R.id.sdvHomeUpdatesVolumeCover);
            tvHomeUpdatesVolumeTitle = root.findViewById(R.id.tvHomeUpdatesVolumeTitle);
            tvHomeUpdatesVolumeTeam = root.findViewById(R.id.tvHomeUpdatesVolumeTeam);
            tvHomeUpdatesVolumeStaff = root.findViewById(R.id.tvHomeUpdatesVolumeStaff);
            tvHomeUpdatesTypePublished = root.findViewById(R.id.tvHomeUpdatesTypePublished);
            tvHomeUpdatesTypeEdited = root.findViewById(R.id.tvHomeUpdatesTypeEdited);
            tvHomeUpdatesTypeTranslated = root.findViewById(R.id.tvHomeUpdatesTypeTranslated);
            tvHomeUpdatesTypeIllustrated = root.findViewById(R.id.tvHomeUpdatesTypeIllustrated);
            sdvHomeUpdatesTypePublished = root.findViewById(R.id.sdvHomeUpdatesTypePublished);
            sdvHomeUpdatesTypeEdited = root.findViewById(R.id.sdvHomeUpdatesTypeEdited);
            sdvHomeUpdatesTypeTranslated = root.findViewById(R.id.sdvHomeUpdatesTypeTranslated);
            sdvHomeUpdatesTypeIllustrated = root.findViewById(R.id.sdvHomeUpdatesTypeIllustrated);
            ivHomeUpdatesToProject = root.findViewById(R.id.ivHomeUpdatesToProject);
            cvHomeUpdatesRoot = root.findViewById(R.id.cvHomeUpdatesRoot);
            llHomeUpdatesVolumeStaff = root.findViewById(R.id.llHomeUpdatesVolumeStaff);
            llUpdatesVolumeTeam = root.findViewById(R.id.llUpdatesVolumeTeam);
        }
    }
}
