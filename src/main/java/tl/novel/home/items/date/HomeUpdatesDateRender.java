/*
 * Draws four kinds of simple text rows from one render class: home update date headers, project
 * update dates, the project updates filter row and sub-project titles. The classId given to the
 * constructor picks which holder createViewHolder inflates and which model bindView casts to. A
 * model handed to an instance must therefore match that choice, or the cast fails.
 */
package tl.novel.home.items.date;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.basic.Constants;
import tl.novel.project.updates.date.ProjectUpdatesDateModel;
import tl.novel.project.updates.date.ProjectUpdatesDateViewHolder;
import tl.novel.project.updates.filter.ProjectUpdatesFilterModel;
import tl.novel.project.updates.filter.ProjectUpdatesFilterViewHolder;
import tl.novel.project.volumes.subproject.ProjectVolumesSubProjectHolder;
import tl.novel.project.volumes.subproject.ProjectVolumesSubProjectModel;

public class HomeUpdatesDateRender extends AdaptiveRender {

    /**
     * 0 selects home date headers, 1 project update dates and 2 the filter row; any other value
     * selects sub-project titles.
     */
    public final int classId;

    // the extra parameter only selects this constructor, which registers render type 1
    public HomeUpdatesDateRender(Context context, int type, Object marker) {
        super(1, context);
        classId = type;
    }

    /**
     * Registers render type 2 when type is 1 and render type 3 otherwise. For example, type 0
     * gives render type 3, which matches getType of HomeUpdatesDateModel.
     */
    public HomeUpdatesDateRender(Context context, int type) {
        super(type == 1 ? 2 : 3, context);
        classId = type;
    }

    @Override
    public void bindView(AdaptiveModel model, RecyclerView.ViewHolder holder) {
        switch (classId){
            case 0:
                HomeUpdatesDateModel hudModel = (HomeUpdatesDateModel) model;
                HomeUpdatesDateViewHolder hudHolder = (HomeUpdatesDateViewHolder) holder;
                // lastUpdate must be non-null here, since format is called on it directly with the
                // shared day date pattern.
                hudHolder.tvHomeUpdatesDate.setText(hudModel.lastUpdate.format(Constants.DAY_DATE_FORMAT));
                // The title view is set both ways because holders are reused between rows; setting
                // it only when first would leave it visible on later headers.
                if (hudModel.first){
                    hudHolder.tvHomeUpdatesTitle.setVisibility(View.VISIBLE);
                } else {
                    hudHolder.tvHomeUpdatesTitle.setVisibility(View.GONE);
                }
                break;
            case 1:
                ProjectUpdatesDateModel model1 = (ProjectUpdatesDateModel) model;
                ProjectUpdatesDateViewHolder holder1 = (ProjectUpdatesDateViewHolder) holder;
                holder1.tvProjectUpdatesDate.setText(model1.showtime);
                break;
            case 2:
                ProjectUpdatesFilterModel model2 = (ProjectUpdatesFilterModel) model;
                ProjectUpdatesFilterViewHolder holder2 = (ProjectUpdatesFilterViewHolder) holder;
                holder2.tvProjectUpdatesFilterTitle.setText(model2.filterText);
                // The filter value always shows the "all" string resource; only the title text
                // comes from the model.
                holder2.tvProjectUpdatesFilter.setText(R.string.tool_filter_all);
                break;
            default:
                ProjectVolumesSubProjectModel model3 = (ProjectVolumesSubProjectModel) model;
                ProjectVolumesSubProjectHolder holder3 = (ProjectVolumesSubProjectHolder) holder;
                holder3.tvSubProjectTitle.setText(model3.title);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup container) {
        // Must stay in step with bindView: each classId branch here inflates the holder type that
        // the same branch there casts to.
        switch (classId){
            case 0:
                return new HomeUpdatesDateViewHolder(inflate(R.layout.item_home_updates_date, container));
            case 1:
                return new ProjectUpdatesDateViewHolder(inflate(R.layout.item_project_updates_date, container));
            case 2:
                return new ProjectUpdatesFilterViewHolder(inflate(R.layout.item_project_updates_filter, container));
            default:
                return new ProjectVolumesSubProjectHolder(inflate(R.layout.item_project_volumes_subproject, container));
        }
    }

}
