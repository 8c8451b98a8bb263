/*
 * Holds the title view of a sub-project heading row, looked up once when the holder is created.
 */
package tl.novel.project.volumes.subproject;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;

public class ProjectVolumesSubProjectHolder extends RecyclerView.ViewHolder {

    public final TextView tvSubProjectTitle;

    public ProjectVolumesSubProjectHolder(View itemView) {
        super(itemView);
        this.tvSubProjectTitle = itemView.findViewById(R.id.tvSubProjectTitle);
    }

}
