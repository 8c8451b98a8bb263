/*
 * Binds one project entry into a RecyclerView card: createViewHolder inflates the item layout into
 * a ProjectsItemViewHolder, and bindView copies a ProjectsItemModel's cover, title, genres,
 * author, date, status and volume count onto that holder's views. The reference time given at
 * construction is shared by every bind and decides the status text color, so each project's age is
 * measured against that one fixed moment rather than the clock at bind time.
 */
package tl.novel.projects.item;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.time.LocalDateTime;

import java.util.ArrayList;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.adapters.arv.AdaptiveRender;
import tl.novel.basic.Constants;
import tl.novel.utils.ChipUtilsLambda0;

public class ProjectsItemRender extends AdaptiveRender {
    public final Listener mListener;
    public final Context mContext;
    public final LocalDateTime current;

    public ProjectsItemRender(Context context, LocalDateTime current, Listener mListener) {
        super(1, context);
        this.mListener = mListener;
        this.mContext = context;
        this.current = current;
    }

    @Override
    public void bindView(AdaptiveModel model, RecyclerView.ViewHolder holder) {
        // These casts assume this render only ever receives ProjectsItemModel items and its own
        // view holders; any other type throws ClassCastException.
        ProjectsItemModel projectsItemModel = (ProjectsItemModel) model;
        ProjectsItemViewHolder projectsItemViewHolder = (ProjectsItemViewHolder) holder;

        projectsItemViewHolder.sdvProjectsCover.setImageURI(projectsItemModel.thumbnail);
        projectsItemViewHolder.tvProjectsTitle.setText(projectsItemModel.getGeneratedTitle());

        ArrayList<String> genres = projectsItemModel.genres;
        int status = projectsItemModel.translationStatus;
        int volume_count = projectsItemModel.volumesCount;
        // A missing update date falls back to Constants.BAD_DATE so the date text and the age
        // below always have a value to work with.
        LocalDateTime last_updated = projectsItemModel.lastUpdate != null
                ? projectsItemModel.lastUpdate : Constants.BAD_DATE;
        String project_author = projectsItemModel.author;
        Resources bResources = mContext.getResources();
        Resources.Theme theme = mContext.getTheme();

        // Both branches set visibility because holders are recycled: without the VISIBLE call, a
        // row hidden for one project would stay hidden for the next. INVISIBLE keeps the row's
        // space, so card layout does not shift.
        if (genres == null || genres.isEmpty()) {
            projectsItemViewHolder.llProjectsGenres.setVisibility(View.INVISIBLE);
        } else {
            projectsItemViewHolder.tvProjectsGenres.setText(TextUtils.join(", ", genres));
            projectsItemViewHolder.llProjectsGenres.setVisibility(View.VISIBLE);
        }

        if (project_author == null || project_author.isEmpty()) {
            projectsItemViewHolder.llProjectsAuthor.setVisibility(View.INVISIBLE);
        } else {
            projectsItemViewHolder.tvProjectsAuthor.setText(project_author);
            projectsItemViewHolder.llProjectsAuthor.setVisibility(View.VISIBLE);
        }

        projectsItemViewHolder.tvProjectsDate.setText(last_updated
                .format(Constants.NUMBER_DATE_FORMAT));

        // The status is used directly as an index into the project_tr_status array, so it must lie
        // within that array's bounds or this throws ArrayIndexOutOfBoundsException.
        projectsItemViewHolder.tvProjectsTrStatus
                .setText(mContext.getResources()
                        .getStringArray(R.array.project_tr_status)[status]);

        // Determine the color of the status by it's days from now.
        long days = Duration.between((projectsItemModel.lastUpdate == null)
                ? Constants.BAD_DATE
                : projectsItemModel.lastUpdate, current).toDays();
        int colorSCode;
        // Statuses 0 and 1 always get projectStat1, as does any age under 7 days, including a
        // negative age when the update is later than current. toDays truncates, so 6 days 23 hours
        // counts as 6. Example: status 2 updated 40 days before current falls in 31 to 89 and gets
        // projectStat5.
        if (days >= 7 && status != 0 && status != 1) {
            if (days < 21) { // 7 - 21 days (3 weeks)
                colorSCode = R.color.projectStat3;
            } else if (days < 31) { // 21 - 31 days ( ~ 1 months)
                colorSCode = R.color.projectStat4;
            } else if (days < 90) { // 31 - 90 days ( ~ 3 months)
                colorSCode = R.color.projectStat5;
            } else if (days < 365) { // 90 - 365 days ( ~ 12 months)
                colorSCode = R.color.projectStat6;
            } else { // 365+ days
                colorSCode = R.color.projectStat7;
            }
        } else {
            colorSCode = R.color.projectStat1;
        }
        projectsItemViewHolder.tvProjectsTrStatus
                .setTextColor(ResourcesCompat.getColor(bResources, colorSCode, theme));

        // Only exactly zero hides the count; any other value, negative included, is shown.
        if (volume_count == 0) {
            projectsItemViewHolder.tvProjectsVolumeCount.setVisibility(View.INVISIBLE);
        } else {
            projectsItemViewHolder.tvProjectsVolumeCount.setText(String.valueOf(volume_count));
            projectsItemViewHolder.tvProjectsVolumeCount.setVisibility(View.VISIBLE);
        }

        // A new click handler is attached on every bind, so a recycled card is given this item's
        // model rather than keeping the one from its previous position.
        projectsItemViewHolder.cvProjectsItem.setOnClickListener(new ChipUtilsLambda0(this, projectsItemModel, 6));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new ProjectsItemViewHolder(inflate(R.layout.item_projects, viewGroup));
    }

    public interface Listener {
        void onProjectCardClicked(ProjectsItemModel model);
    }
}
