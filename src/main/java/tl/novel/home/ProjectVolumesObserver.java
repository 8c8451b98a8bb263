/*
 * Receives the single result of one RxJava request and routes it to one of several presenters,
 * chosen by the integer kind fixed at construction. onSuccess(Object) handles kind 3, which gets a
 * Spanned changelog, and hands every other kind to onSuccess(Response). That overload casts the
 * query data to the type for the kind, appends models to the owner's list and tells the owner's
 * view which positions changed. On error each branch prints the stack trace and, for most kinds,
 * shows a screen-specific message unless isBasicExceptions handles the throwable. Every cast
 * relies on owner matching the kind passed in.
 */
package tl.novel.home;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apollographql.apollo.api.Response;

import fragment.CommentFragment;

import graphql.AllUpdatesQuery$Content;
import graphql.AllUpdatesQuery$Data;
import graphql.FilterProjectsQuery$Content;
import graphql.FilterProjectsQuery$Data;
import graphql.ProjectSubProjectsQuery$Content;
import graphql.ProjectSubProjectsQuery$Data;
import graphql.ProjectSubProjectsQuery$Project;
import graphql.ProjectSubProjectsQuery$VolumeContent;
import graphql.ProjectUpdatesQuery$Content;
import graphql.ProjectUpdatesQuery$Data;
import graphql.ProjectUpdatesQuery$Project;
import graphql.SectionsListQuery$Content;
import graphql.SectionsListQuery$Data;
import graphql.VolumeAboutQuery$Data;
import graphql.VolumeCommentsQuery$Content;
import graphql.VolumeCommentsQuery$Data;
import graphql.VolumeCommentsQuery$Replies;
import graphql.VolumeCommentsQuery$ReplyContent;
import graphql.VolumeCommentsQuery$Topic;
import graphql.VolumeCommentsQuery$Volume;
import graphql.VolumeRequisitesQuery$Data;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.LocalDateTime;
import java.util.List;

import tl.novel.R;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.comment.item.VolumeCommentModel;
import tl.novel.comment.more.VolumeMoreModel;
import tl.novel.comment.reply.VolumeReplyModel;
import tl.novel.filter.projects.FilterProjectsFragment;
import tl.novel.filter.projects.FilterProjectsPresenter;
import tl.novel.home.items.date.HomeUpdatesDateModel;
import tl.novel.home.items.volume.HomeUpdatesVolumeModel;
import tl.novel.main.MainActivity;
import tl.novel.main.MainActivityPresenter;
import tl.novel.main.sections.SectionsItemModel;
import tl.novel.main.selfupdate.SelfUpdateDialogFragment;
import tl.novel.main.selfupdate.SelfUpdateDialogPresenter;
import tl.novel.project.updates.ProjectUpdatesFragment;
import tl.novel.project.updates.ProjectUpdatesPresenter;
import tl.novel.project.updates.date.ProjectUpdatesDateModel;
import tl.novel.project.updates.filter.ProjectUpdatesFilterModel;
import tl.novel.project.updates.item.ProjectUpdatesItemModel;
import tl.novel.project.volumes.ProjectVolumesFragment;
import tl.novel.project.volumes.ProjectVolumesPresenter;
import tl.novel.project.volumes.item.ProjectVolumesItemModel;
import tl.novel.project.volumes.subproject.ProjectVolumesSubProjectModel;
import tl.novel.projects.item.ProjectsItemModel;
import tl.novel.settings.SettingsProvider;
import tl.novel.volume.about.VolumeAboutFragment;
import tl.novel.volume.about.VolumeAboutModel;
import tl.novel.volume.about.VolumeAboutPresenter;
import tl.novel.volume.comments.VolumeCommentsFragment;
import tl.novel.volume.comments.VolumeCommentsPresenter;
import tl.novel.volume.requisites.VolumeRequisitesDialogFragment;
import tl.novel.volume.requisites.VolumeRequisitesDialogPresenter;
import tl.novel.volume.requisites.items.VolumeRequisitesModel;

/**
 * Shared request observer; {@code kind} tells which presenter {@code owner} is
 * and how its response is handled.
 */
public class ProjectVolumesObserver extends DisposableSingleObserver {
    /**
     * Selects the branch in every callback: 0 home updates, 1 filtered projects, 2 main sections,
     * 3 self-update changelog, 4 project updates, 5 project volumes, 6 volume about, 7 volume
     * comments; any other value falls to the volume requisites branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast in each branch; a presenter whose type differs from what the kind
     * expects makes that cast throw ClassCastException inside the callback.
     */
    public final Object owner;

    /**
     * Both values are final, so one instance serves one presenter and one request type; another
     * kind needs a new observer.
     */
    public ProjectVolumesObserver(BasicPresenter owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Called when the request fails; no models are changed here, so pages already shown stay on
     * screen.
     */
    @Override
    public void onError(Throwable e) {
        // Every branch prints the trace first; kind 3 does nothing more.
        switch (kind) {
            case 0:
                e.printStackTrace();
                final HomePresenter homePresenter = (HomePresenter) owner;
                // Only when isBasicExceptions returns false does the screen show its own message,
                // so throwables the shared presenter logic recognises get no second message here.
                if (!homePresenter.isBasicExceptions(e)) {
                    final HomeFragment homeView = (HomeFragment) homePresenter.view;
                    homeView.onShowErrorMessage(homeView.getExceptionMessage());
                }
                break;
            case 1:
                e.printStackTrace();
                final FilterProjectsPresenter filterProjectsPresenter = (FilterProjectsPresenter) owner;
                if (!filterProjectsPresenter.isBasicExceptions(e)) {
                    final FilterProjectsFragment filterView = (FilterProjectsFragment) filterProjectsPresenter.view;
                    filterView.onShowErrorMessage(filterView.getString(R.string.err_projects_exception));
                }
                break;
            case 2:
                e.printStackTrace();
                final MainActivityPresenter mainActivityPresenter = (MainActivityPresenter) owner;
                if (!mainActivityPresenter.isBasicExceptions(e)) {
                    final MainActivity mainView = (MainActivity) mainActivityPresenter.view;
                    mainView.onShowErrorMessage(mainView.getSectionsExceptionMessage());
                }
                break;
            // Changelog failures are only printed; nothing here touches the self-update dialog or
            // its progress bar.
            case 3:
                e.printStackTrace();
                break;
            case 4:
                e.printStackTrace();
                final ProjectUpdatesPresenter projectUpdatesPresenter = (ProjectUpdatesPresenter) owner;
                if (!projectUpdatesPresenter.isBasicExceptions(e)) {
                    final ProjectUpdatesFragment updatesView = (ProjectUpdatesFragment) projectUpdatesPresenter.view;
                    updatesView.onShowErrorMessage(updatesView.getExceptionMessage());
                }
                break;
            case 5:
                e.printStackTrace();
                final ProjectVolumesPresenter projectVolumesPresenter = (ProjectVolumesPresenter) owner;
                if (!projectVolumesPresenter.isBasicExceptions(e)) {
                    final ProjectVolumesFragment volumesView = (ProjectVolumesFragment) projectVolumesPresenter.view;
                    volumesView.onShowErrorMessage(volumesView.getExceptionMessage());
                }
                break;
            case 6:
                e.printStackTrace();
                final VolumeAboutPresenter volumeAboutPresenter = (VolumeAboutPresenter) owner;
                if (!volumeAboutPresenter.isBasicExceptions(e)) {
                    final VolumeAboutFragment aboutView = (VolumeAboutFragment) volumeAboutPresenter.view;
                    aboutView.onShowErrorMessage(aboutView.getString(R.string.err_volume_exception));
                }
                break;
            case 7:
                e.printStackTrace();
                final VolumeCommentsPresenter volumeCommentsPresenter = (VolumeCommentsPresenter) owner;
                if (!volumeCommentsPresenter.isBasicExceptions(e)) {
                    final VolumeCommentsFragment commentsView = (VolumeCommentsFragment) volumeCommentsPresenter.view;
                    commentsView.onShowErrorMessage(commentsView.getResources().getString(R.string.err_comments_exception));
                }
                break;
            // Serves every kind not listed above, so any unmatched value is treated as the
            // requisites dialog and its owner must be a VolumeRequisitesDialogPresenter.
            default:
                e.printStackTrace();
                final VolumeRequisitesDialogPresenter volumeRequisitesDialogPresenter = (VolumeRequisitesDialogPresenter) owner;
                if (!volumeRequisitesDialogPresenter.isBasicExceptions(e)) {
                    final VolumeRequisitesDialogFragment requisitesView = (VolumeRequisitesDialogFragment) volumeRequisitesDialogPresenter.view;
                    requisitesView.onShowErrorMessage(requisitesView.getString(R.string.err_volume_requisites_exception));
                }
                break;
        }
    }

    /**
     * Called only from onSuccess(Object), which has already cast the value to Response. It has no
     * case 3, because that kind's result is not a Response.
     */
    public void onSuccess(Response response) {
        switch (kind) {
            case 0: {
                // A null data object is reported with the same text the home screen uses for a
                // failed request.
                final AllUpdatesQuery$Data allUpdatesQuery = (AllUpdatesQuery$Data) response.getData();
                if (allUpdatesQuery == null) {
                    final HomeFragment homeView = (HomeFragment) ((HomePresenter) owner).view;
                    homeView.onShowErrorMessage(homeView.getExceptionMessage());
                    break;
                }
                final List<AllUpdatesQuery$Content> allUpdates = allUpdatesQuery.volumeUpdates.content;
                // последняя страница: isLoading остаётся true, подгрузка прекращается; индикатор гаснет
                if (allUpdates == null || allUpdates.isEmpty()) ((HomeFragment) ((HomePresenter) owner).view).srlHome.setRefreshing(false);
                // This second test ends the page before any model is added, so the view is told
                // about no insertion.
                if (allUpdates == null || allUpdates.isEmpty()) break;

                // updatesInsertCount counts the models appended in this page so that one
                // contiguous inserted range can be reported after the loop.
                final int allUpdatesSize = allUpdates.size();
                int updatesInsertCount = 0;
                for (int i = 0; i < allUpdatesSize; i++) {
                    HomePresenter presenter = (HomePresenter) owner;
                    // The header branch runs at most once per presenter: the flag is set after the
                    // first element even when that element is null, so all later iterations and
                    // pages take the else branch.
                    if (!presenter.updatesHeaderInserted) {
                        final AllUpdatesQuery$Content update = allUpdates.get(i);
                        if (update != null) {
                            final SettingsProvider settings = SettingsProvider.instance;
                            // The stored timestamp only moves forward, so an older page never
                            // lowers it. Here and at i == 0 below, only the first element of a
                            // page is compared.
                            if (settings.updatesLastUpdate.isBefore(update.showTime)) {
                                settings.updatesLastUpdate = update.showTime;
                                // Saved as formatted text under last_update; apply() writes the
                                // preferences asynchronously while the in-memory field is already
                                // changed.
                                settings.preferences.edit()
                                        .putString("last_update",
                                                settings.updatesLastUpdate.format(Constants.ADAPTER_DATE_TIME_FORMAT))
                                        .apply();
                            }
                            // The first date header and first volume are added without any day
                            // comparison, giving the else branch a type 1 model to compare
                            // against.
                            presenter.mModels.add(new HomeUpdatesDateModel(update, true));
                            presenter.mModels.add(new HomeUpdatesVolumeModel(update));
                            updatesInsertCount += 2;
                        }
                        ((HomePresenter) owner).updatesHeaderInserted = true;
                    } else {
                        final AllUpdatesQuery$Content update = allUpdates.get(i);
                        if (update != null) {
                            if (i == 0) {
                                final LocalDateTime showTime = update.showTime;
                                final SettingsProvider settings = SettingsProvider.instance;
                                if (settings.updatesLastUpdate.isBefore(showTime)) {
                                    settings.updatesLastUpdate = showTime;
                                    settings.preferences.edit()
                                            .putString("last_update",
                                                    settings.updatesLastUpdate.format(Constants.ADAPTER_DATE_TIME_FORMAT))
                                            .apply();
                                }
                            }
                            if (presenter.mModels != null) {
                                final int dayOfYear = update.showTime.getDayOfYear();
                                // Needs a non-empty mModels, because get(size - 1) reads the
                                // newest model; the header branch seeds the list with a date and a
                                // volume model.
                                final AdaptiveModel lastModel = (AdaptiveModel) presenter.mModels.get(presenter.mModels.size() - 1);
                                // Only a type 1 (volume) model serves as the reference; if the
                                // last model has any other type, this update adds nothing and is
                                // not counted.
                                if (lastModel.getType() == 1) {
                                    final LocalDateTime lastUpdate = ((HomeUpdatesVolumeModel) lastModel).lastUpdate;
                                    final int lastDayOfYear = lastUpdate == null ? -1 : lastUpdate.getDayOfYear();
                                    // a new day starts a new date header
                                    if (lastDayOfYear != -1 && dayOfYear != -1 && lastDayOfYear != dayOfYear) {
                                        presenter.mModels.add(new HomeUpdatesDateModel(update));
                                        presenter.mModels.add(new HomeUpdatesVolumeModel(update));
                                        updatesInsertCount += 2;
                                    } else {
                                        presenter.mModels.add(new HomeUpdatesVolumeModel(update));
                                        updatesInsertCount += 1;
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: 10 models before the page and 3 updates with one day change give
                // updatesInsertCount 4 and size 14, so positions 10 to 13 are reported as
                // inserted.
                final int itemCount;
                if (((HomePresenter) owner).mModels != null)
                    itemCount = ((HomePresenter) owner).mModels.size();
                else
                    itemCount = 0;

                ((HomeFragment) ((HomePresenter) owner).view).onUpdatesPageInserted(itemCount - updatesInsertCount, updatesInsertCount);

                break;
            }
            case 1: {
                final FilterProjectsQuery$Data filterProjectsQuery = (FilterProjectsQuery$Data) response.getData();
                // Missing data and a null content list both call onShowErrorMessage with a null
                // message and leave the model list unchanged.
                if (filterProjectsQuery == null) {
                    ((FilterProjectsFragment) ((FilterProjectsPresenter) owner).view).onShowErrorMessage(null);
                    break;
                }
                final List<FilterProjectsQuery$Content> filteredProjects = filterProjectsQuery.projects.content;
                if (filteredProjects == null) {
                    ((FilterProjectsFragment) ((FilterProjectsPresenter) owner).view).onShowErrorMessage(null);
                    break;
                }
                // An empty page sets the fragment's isLastPage and stops the refresh indicator
                // without reporting any insertion.
                if (filteredProjects.isEmpty()) {
                    final FilterProjectsFragment view = (FilterProjectsFragment) ((FilterProjectsPresenter) owner).view;
                    view.isLastPage = true;
                    view.srlProjects.setRefreshing(false);
                    break;
                }
                // Each model receives its absolute list position. Example: 20 models before and 10
                // projects give positions 20 to 29, startPos 20 and currentPos 30, passed with the
                // whole list to onFilteredPageLoaded.
                int currentPos = ((FilterProjectsPresenter) owner).mModels.size();
                int startPos = currentPos;
                for (FilterProjectsQuery$Content content : filteredProjects) {
                    ((FilterProjectsPresenter) owner).mModels.add(new ProjectsItemModel(content, currentPos));
                    currentPos++;
                }
                ((FilterProjectsFragment) ((FilterProjectsPresenter) owner).view).onFilteredPageLoaded(((FilterProjectsPresenter) owner).mModels, startPos, currentPos);
                break;
            }
            case 2: {
                final SectionsListQuery$Data data = (SectionsListQuery$Data) response.getData();
                // Missing data and an empty section list both show the sections error before
                // anything is cleared, so the previous sections stay visible.
                if (data == null) {
                    final MainActivity view = (MainActivity) ((MainActivityPresenter) owner).view;
                    view.onShowErrorMessage(view.getSectionsExceptionMessage());
                    break;
                }

                final List<SectionsListQuery$Content> sections = data.sections.content;
                if (sections == null || sections.isEmpty()) {
                    final MainActivity view = (MainActivity) ((MainActivityPresenter) owner).view;
                    view.onShowErrorMessage(view.getSectionsExceptionMessage());
                    break;
                }

                // The saved section id decides which created item is flagged as the selected one.
                final int lastSection = SettingsProvider.instance.getSection();
                int insertedSectionsCount = 0;
                final int sectionsSize = sections.size();

                // A reload replaces the whole list: old items are cleared and reported as removed
                // before new ones are inserted, so adapter positions start again at 0.
                final int oldSectionsSize = ((MainActivityPresenter) owner).sections.size();
                if (oldSectionsSize != 0) {
                    ((MainActivityPresenter) owner).sections.clear();
                    final RecyclerView.Adapter<?> aaOldSections = ((MainActivity) ((MainActivityPresenter) owner).view).aaSections;
                    if (aaOldSections != null)
                        aaOldSections.notifyItemRangeRemoved(0, oldSectionsSize);
                }
                for (int i = 0; i < sectionsSize; i++) {
                    final int sectionId = sections.get(i).id;
                    // Section 4 is always placed at position 0, whatever its place in the
                    // response.
                    if (sectionId == 4) {
                        ((MainActivityPresenter) owner).sections.add(0, new SectionsItemModel(sections.get(i), lastSection == sectionId));
                    } else if (sectionId == 3) {
                        // Section 3 is listed only when the nsfw setting is on; for a user who is
                        // not authorized, the in-memory nsfw flag is forced off first, so it is
                        // never listed for them.
                        final SettingsProvider settings = SettingsProvider.instance;
                        if (!settings.isAuthorized()) {
                            settings.nsfw = false;
                        }
                        if (settings.nsfw) {
                            ((MainActivityPresenter) owner).sections.add(new SectionsItemModel(sections.get(i), lastSection == sectionId));
                        }
                    } else {
                        ((MainActivityPresenter) owner).sections.add(new SectionsItemModel(sections.get(i), lastSection == sectionId));
                    }
                    // A skipped section leaves the size equal to the counter, so nothing is
                    // reported. Otherwise the new item sits at 0 for section 4 or at the end.
                    // Example: ids 1, 4, 2 are reported at positions 0, 0 and 2.
                    if (((MainActivityPresenter) owner).sections.size() == insertedSectionsCount) continue;
                    insertedSectionsCount++;
                    final RecyclerView.Adapter<?> aaSections = ((MainActivity) ((MainActivityPresenter) owner).view).aaSections;
                    if (aaSections != null)
                        aaSections.notifyItemRangeInserted(sectionId == 4 ? 0 : insertedSectionsCount - 1, 1);
                }
                ((MainActivity) ((MainActivityPresenter) owner).view).pbSections.setVisibility(View.GONE);
                break;
            }
            case 4: {
                final ProjectUpdatesQuery$Data data1 = (ProjectUpdatesQuery$Data) response.getData();
                // Missing data, a null project and a null content list all show the same exception
                // message and add no models.
                if (data1 == null) {
                    final ProjectUpdatesFragment view = (ProjectUpdatesFragment) ((ProjectUpdatesPresenter) owner).view;
                    view.onShowErrorMessage(view.getExceptionMessage());
                    break;
                }
                final ProjectUpdatesQuery$Project project = data1.project;
                if (project == null) {
                    final ProjectUpdatesFragment view = (ProjectUpdatesFragment) ((ProjectUpdatesPresenter) owner).view;
                    view.onShowErrorMessage(view.getExceptionMessage());
                    break;
                }
                final List<ProjectUpdatesQuery$Content> projectUpdatesList = project.updates.content;
                if (projectUpdatesList == null) {
                    final ProjectUpdatesFragment view = (ProjectUpdatesFragment) ((ProjectUpdatesPresenter) owner).view;
                    view.onShowErrorMessage(view.getExceptionMessage());
                    break;
                }

                // An empty page sets isLoading to true and returns, whereas a filled page clears
                // it at the end.
                if (projectUpdatesList.isEmpty()) {
                    final ProjectUpdatesFragment view = (ProjectUpdatesFragment) ((ProjectUpdatesPresenter) owner).view;
                    view.isLoading = true;
                    break;
                }

                final int projectUpdatesCount = projectUpdatesList.size();

                // Each model is reported the moment it is added, so the position passed is always
                // the list size minus one at that time.
                for (int i = 0; i < projectUpdatesCount; i++) {
                    final ProjectUpdatesPresenter presenter = (ProjectUpdatesPresenter) owner;
                    final ProjectUpdatesQuery$Content update = projectUpdatesList.get(i);
                    // Null entries are skipped and do not affect day grouping.
                    if (update == null) continue;
                    final int dayOfYear = update.showTime.getDayOfYear();
                    // On an empty list the first update produces a filter model at 0 followed by
                    // its item at 1, with no date model between them.
                    if (presenter.mModels.isEmpty()) {
                        presenter.mModels.add(new ProjectUpdatesFilterModel(update));
                        ((ProjectUpdatesFragment) presenter.view).onUpdateInserted(presenter.mModels.size() - 1);
                        presenter.mModels.add(new ProjectUpdatesItemModel(update));
                        ((ProjectUpdatesFragment) presenter.view).onUpdateInserted(presenter.mModels.size() - 1);
                    } else {
                        final AdaptiveModel lastModel = (AdaptiveModel) presenter.mModels.get(presenter.mModels.size() - 1);
                        // Type 3 is an item model. Example: last item on day 100 and update on day
                        // 101 adds a date model then the item; the same day adds only the item. A
                        // null showTime gives -1, which always differs from the update's day.
                        if (lastModel.getType() == 3) {
                            final LocalDateTime lastShowTime = ((ProjectUpdatesItemModel) lastModel).showTime;
                            // a new day starts a new date header
                            if ((lastShowTime == null ? -1 : lastShowTime.getDayOfYear()) != dayOfYear) {
                                presenter.mModels.add(new ProjectUpdatesDateModel(update));
                                ((ProjectUpdatesFragment) presenter.view).onUpdateInserted(presenter.mModels.size() - 1);
                            }
                            presenter.mModels.add(new ProjectUpdatesItemModel(update));
                            ((ProjectUpdatesFragment) presenter.view).onUpdateInserted(presenter.mModels.size() - 1);
                        } else if (lastModel.getType() == 1) {
                            // Type 1 means the filter model is still last, so the item follows it
                            // with no date model; any other last type adds nothing for this
                            // update.
                            presenter.mModels.add(new ProjectUpdatesItemModel(update));
                            ((ProjectUpdatesFragment) presenter.view).onUpdateInserted(presenter.mModels.size() - 1);
                        }
                    }
                }
                // isLoading is cleared only after every item of the page has been added and
                // reported.
                final ProjectUpdatesFragment view = (ProjectUpdatesFragment) ((ProjectUpdatesPresenter) owner).view;
                view.isLoading = false;
                break;
            }
            case 5: {
                final ProjectSubProjectsQuery$Data projectSubProjectsQuery = (ProjectSubProjectsQuery$Data) response.getData();
                // Missing data, a null project and an empty subproject list all show the exception
                // message and leave the models untouched.
                if (projectSubProjectsQuery == null) {
                    final ProjectVolumesFragment view = (ProjectVolumesFragment) ((ProjectVolumesPresenter) owner).view;
                    view.onShowErrorMessage(view.getExceptionMessage());
                    break;
                }
                final ProjectSubProjectsQuery$Project projectSubProjects = projectSubProjectsQuery.project;
                if (projectSubProjects == null) {
                    final ProjectVolumesFragment view = (ProjectVolumesFragment) ((ProjectVolumesPresenter) owner).view;
                    view.onShowErrorMessage(view.getExceptionMessage());
                    break;
                }
                final List<ProjectSubProjectsQuery$Content> subprojects = projectSubProjects.subprojects.content;
                if (subprojects == null || subprojects.isEmpty()) {
                    final ProjectVolumesFragment view = (ProjectVolumesFragment) ((ProjectVolumesPresenter) owner).view;
                    view.onShowErrorMessage(view.getExceptionMessage());
                    break;
                }

                // Subprojects are flattened into one list: an optional header model, then one
                // model per volume, each reported at its own end position.
                for (int i = 0; i < subprojects.size(); i++) {
                    final String subTitle = subprojects.get(i).title;
                    // A header needs a non-empty title and at least one existing model, so a
                    // subproject arriving when the list is empty gets no header. The header keeps
                    // the subproject index i.
                    if (subTitle != null && !subTitle.isEmpty() && ((ProjectVolumesPresenter) owner).mModels.size() != 0) {
                        ((ProjectVolumesPresenter) owner).mModels.add(new ProjectVolumesSubProjectModel(i, subTitle));
                        final RecyclerView.Adapter<?> aaVolumes = ((ProjectVolumesFragment) ((ProjectVolumesPresenter) owner).view).aaVolumes;
                        if (aaVolumes != null)
                            aaVolumes.notifyItemRangeInserted(((ProjectVolumesPresenter) owner).mModels.size() - 1, 1);
                    }

                    // Volumes are appended in response order. Example: with 5 models present, a
                    // titled subproject with 2 volumes fills positions 5, 6 and 7.
                    final List<ProjectSubProjectsQuery$VolumeContent> volumes = subprojects.get(i).volumes.content;
                    if (volumes != null && !subprojects.isEmpty()) {
                        for (int j = 0; j < volumes.size(); j++) {
                            ((ProjectVolumesPresenter) owner).mModels.add(new ProjectVolumesItemModel(volumes.get(j)));
                            final RecyclerView.Adapter<?> aaVolumes = ((ProjectVolumesFragment) ((ProjectVolumesPresenter) owner).view).aaVolumes;
                            if (aaVolumes != null)
                                aaVolumes.notifyItemRangeInserted(((ProjectVolumesPresenter) owner).mModels.size() - 1, 1);
                        }
                    }
                }
                break;
            }
            case 6: {
                final VolumeAboutQuery$Data about = (VolumeAboutQuery$Data) response.getData();
                // The response becomes a single model stored on the presenter before the view
                // renders it; null data shows the volume error text instead.
                if (about != null) {
                    ((VolumeAboutPresenter) owner).mModel = new VolumeAboutModel(about);
                    ((VolumeAboutFragment) ((VolumeAboutPresenter) owner).view).onShowVolumeAbout(((VolumeAboutPresenter) owner).mModel);
                } else {
                    final VolumeAboutFragment view = (VolumeAboutFragment) ((VolumeAboutPresenter) owner).view;
                    view.onShowErrorMessage(view.getString(R.string.err_volume_exception));
                }
                break;
            }
            case 7: {
                final VolumeCommentsQuery$Data commentsData = (VolumeCommentsQuery$Data) response.getData();
                // Missing data, a null volume and a null comment list show the fragment's empty
                // message rather than an error text.
                if (commentsData == null) {
                    final VolumeCommentsFragment view = (VolumeCommentsFragment) ((VolumeCommentsPresenter) owner).view;
                    view.onShowErrorMessage(view.getEmptyMessage());
                    break;
                }
                final VolumeCommentsQuery$Volume volume = commentsData.volume;
                if (volume == null) {
                    final VolumeCommentsFragment view = (VolumeCommentsFragment) ((VolumeCommentsPresenter) owner).view;
                    view.onShowErrorMessage(view.getEmptyMessage());
                    break;
                }
                final VolumeCommentsQuery$Topic topic = volume.topic;
                final List<VolumeCommentsQuery$Content> comments = topic.comments.content;
                if (comments == null) {
                    final VolumeCommentsFragment view = (VolumeCommentsFragment) ((VolumeCommentsPresenter) owner).view;
                    view.onShowErrorMessage(view.getEmptyMessage());
                    break;
                }
                ((VolumeCommentsPresenter) owner).topicId = topic.id;
                ((VolumeCommentsPresenter) owner).subscribeToTopic();
                // topicId is stored and subscribeToTopic called before this check, so a volume
                // with no comments is still subscribed; an empty page only stops the refresh
                // indicator and leaves isLoading unchanged.
                if (comments.isEmpty()) {
                    SwipeRefreshLayout srl = ((VolumeCommentsFragment) ((VolumeCommentsPresenter) owner).view).srlVolumeComments;
                    if (srl != null) srl.setRefreshing(false);
                    break;
                }
                final int commentsCount = comments.size();
                // Each top-level comment is followed by up to three reply models and, when three
                // were shown, a more model; every insertion is reported at the list size minus
                // one.
                for (int i = 0; i < commentsCount; i++) {
                    final VolumeCommentsQuery$Content content = comments.get(i);
                    final VolumeCommentsQuery$Replies replies = content.replies;
                    // The reply count comes from totalElements, not from the length of the
                    // returned reply list.
                    final int repliesSize = replies.totalElements;
                    final CommentFragment fc = content.fragments.commentFragment;
                    ((VolumeCommentsPresenter) owner).mComments.add(new VolumeCommentModel(((VolumeCommentsPresenter) owner).currentUserId, fc, ((VolumeCommentsPresenter) owner).htmlConverter, Integer.valueOf(repliesSize)));
                    ((VolumeCommentsFragment) ((VolumeCommentsPresenter) owner).view).onCommentInserted(((VolumeCommentsPresenter) owner).mComments.size() - 1);

                    // lastCommentId ends as the id of the final top-level comment of this page.
                    if (i == commentsCount - 1) {
                        ((VolumeCommentsPresenter) owner).lastCommentId = fc.id;
                    }

                    // Comments with no replies, or with a null or empty reply list, add only their
                    // own model.
                    if (repliesSize <= 0) continue;
                    final List<VolumeCommentsQuery$ReplyContent> repliesList = replies.content;
                    if (repliesList == null || repliesList.isEmpty()) continue;

                    // at most three replies are shown inline
                    final int showComments = repliesSize > 3 ? 3 : repliesSize;
                    for (int iC = 0; iC < showComments; iC++) {
                        final CommentFragment comment = repliesList.get(iC).fragments.commentFragment;
                        // The true flag goes on the final reply only when fewer than three are
                        // shown. Example: 2 replies give false then true and no more model; 5
                        // replies give three false replies followed by a VolumeMoreModel for the
                        // parent id.
                        if (iC == showComments - 1 && showComments < 3)
                            ((VolumeCommentsPresenter) owner).mComments.add(new VolumeReplyModel(((VolumeCommentsPresenter) owner).currentUserId, comment, ((VolumeCommentsPresenter) owner).htmlConverter, true));
                        else
                            ((VolumeCommentsPresenter) owner).mComments.add(new VolumeReplyModel(((VolumeCommentsPresenter) owner).currentUserId, comment, ((VolumeCommentsPresenter) owner).htmlConverter, false));

                        ((VolumeCommentsFragment) ((VolumeCommentsPresenter) owner).view).onCommentInserted(((VolumeCommentsPresenter) owner).mComments.size() - 1);
                    }

                    final int fatherId = fc.id;
                    // showComments is capped at 3, so this holds exactly when totalElements is 3
                    // or more, including exactly 3.
                    if (showComments >= 3) {
                        ((VolumeCommentsPresenter) owner).mComments.add(new VolumeMoreModel(fatherId));
                        ((VolumeCommentsFragment) ((VolumeCommentsPresenter) owner).view).onCommentInserted(((VolumeCommentsPresenter) owner).mComments.size() - 1);
                    }
                }
                // After the loop the fragment's isLoading is cleared and the refresh indicator
                // stopped, if the layout exists.
                final VolumeCommentsFragment view = (VolumeCommentsFragment) ((VolumeCommentsPresenter) owner).view;
                view.isLoading = false;
                SwipeRefreshLayout srl = view.srlVolumeComments;
                if (srl != null) srl.setRefreshing(false);
                break;
            }
            default: {
                final VolumeRequisitesQuery$Data data2 = (VolumeRequisitesQuery$Data) response.getData();
                // The requisites data becomes the presenter's model and is passed to the dialog;
                // null data shows the requisites error instead.
                if (data2 != null) {
                    ((VolumeRequisitesDialogPresenter) owner).mModel = new VolumeRequisitesModel(data2);
                    ((VolumeRequisitesDialogFragment) ((VolumeRequisitesDialogPresenter) owner).view).onShowRequisites(((VolumeRequisitesDialogPresenter) owner).mModel);
                } else {
                    final VolumeRequisitesDialogFragment view = (VolumeRequisitesDialogFragment) ((VolumeRequisitesDialogPresenter) owner).view;
                    view.onShowErrorMessage(view.getString(R.string.err_volume_requisites_exception));
                }
                break;
            }
        }
    }

    /**
     * RxJava calls this with the raw value; only kind 3 is handled here, and every other kind
     * casts to Response and delegates to the overload above.
     */
    @Override
    public void onSuccess(Object o) {
        switch (kind) {
            case 0:
                onSuccess((Response) o);
                break;
            case 1:
                onSuccess((Response) o);
                break;
            case 2:
                onSuccess((Response) o);
                break;
            case 3:
                // Kind 3 receives an already built Spanned changelog. It is kept on the presenter,
                // the progress bar is hidden, and the text is set with BufferType.SPANNABLE so the
                // TextView stores it as spannable text.
                final Spanned result = (Spanned) o;
                final SelfUpdateDialogFragment view = (SelfUpdateDialogFragment) ((SelfUpdateDialogPresenter) owner).view;
                ((SelfUpdateDialogPresenter) owner).changelog = result;
                view.tpbSUChangelog.setVisibility(View.GONE);
                view.tvSUChangelog.setText(result, TextView.BufferType.SPANNABLE);
                break;
            case 4:
                onSuccess((Response) o);
                break;
            case 5:
                onSuccess((Response) o);
                break;
            case 6:
                onSuccess((Response) o);
                break;
            case 7:
                onSuccess((Response) o);
                break;
            default:
                onSuccess((Response) o);
                break;
        }
    }

}
