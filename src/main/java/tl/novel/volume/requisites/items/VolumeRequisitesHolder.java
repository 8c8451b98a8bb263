/*
 * One row of the requisites list. It shows the requisite's kind as a label from a string array and
 * the requisite's text. A tap anywhere on the row goes to a FilterActivityClickListener built with
 * this holder.
 */
package tl.novel.volume.requisites.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;
import tl.novel.filter.FilterActivityClickListener;
import tl.novel.volume.requisites.VolumeRequisitesDialogPresenter;

public class VolumeRequisitesHolder extends RecyclerView.ViewHolder {
    public final VolumeRequisitesDialogPresenter onClickListener;
    public final TextView tvVolumeRequisiteType;
    public final TextView tvVolumeRequisite;

    public VolumeRequisitesHolder(View itemView, VolumeRequisitesDialogPresenter presenter) {
        super(itemView);
        this.onClickListener = presenter;
        this.tvVolumeRequisiteType = itemView.findViewById(R.id.tvVolumeRequisiteType);
        this.tvVolumeRequisite = itemView.findViewById(R.id.tvVolumeRequisite);
        // The listener receives the holder, through which it reaches the presenter and the row's
        // views.
        itemView.setOnClickListener(new FilterActivityClickListener(this, 6));
    }

    public void bind(int iconType, String requisite) {
        // iconType indexes the volume_requisite_types array, e.g. 5 picks the sixth string, so the
        // array needs an entry for every kind code; a larger code throws.
        tvVolumeRequisiteType.setText(itemView.getResources().getStringArray(R.array.volume_requisite_types)[iconType]);
        tvVolumeRequisite.setText(requisite);
    }
}
