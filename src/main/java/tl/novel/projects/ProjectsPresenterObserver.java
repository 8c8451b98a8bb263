/*
 * Receives the single GraphQL reply for one page of projects and turns it into ProjectsItemModel
 * entries appended to the presenter's mModels. The kind given at construction picks the generated
 * data type the response is cast to: KIND_ALL reads data.projects.content, KIND_FAVORITES reads
 * data.currentUser.projects.content. A checked null shows an error with a null message, an empty
 * page marks the fragment's last page and stops its refresh indicator, and otherwise the fragment
 * is told which index range was added. Failures are printed and, unless the presenter's
 * isBasicExceptions accepts them, shown with a fixed error string.
 */
package tl.novel.projects;

import androidx.annotation.NonNull;

import com.apollographql.apollo.api.Response;

import graphql.FavoritesQuery$Content;
import graphql.FavoritesQuery$CurrentUser;
import graphql.FavoritesQuery$Data;
import graphql.FavoritesQuery$Projects;
import graphql.ProjectsQuery$Content;
import graphql.ProjectsQuery$Data;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.List;

import tl.novel.R;
import tl.novel.projects.item.ProjectsItemModel;

public class ProjectsPresenterObserver extends DisposableSingleObserver<Response> {

    /**
     * These values choose the cast in onSuccess; a kind other than the two makes onSuccess do
     * nothing.
     */
    public static final int KIND_ALL       = 1;
    public static final int KIND_FAVORITES = 0;

    private final int               kind;
    private final ProjectsPresenter presenter;

    public ProjectsPresenterObserver(ProjectsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(@NonNull Response response) {
        switch (kind) {
            case KIND_ALL:
                // The cast must match the query the presenter sent, ProjectsQuery for KIND_ALL; a
                // mismatch throws ClassCastException.
                ProjectsQuery$Data data1 = (ProjectsQuery$Data) response.getData();
                if (data1 == null) {
                    ((ProjectsFragment) presenter.view).onShowErrorMessage(null);
                    return;
                }

                List<ProjectsQuery$Content> projectsContent = data1.projects.content;
                if (projectsContent == null) {
                    ((ProjectsFragment) presenter.view).onShowErrorMessage(null);
                    return;
                }

                if (projectsContent.isEmpty()) {
                    // Загруженный список проектов пуст - отмечаем последнюю страницу
                    ProjectsFragment view = (ProjectsFragment) presenter.view;
                    view.isLastPage = true;
                    view.srlProjects.setRefreshing(false);
                    return;
                }

                // offset is the list size before this page and index ends one past the last added
                // item, e.g. 24 existing models plus a page of 24 reports the range 24 to 48.
                int offset = presenter.mModels.size();
                int index = offset;

                for (ProjectsQuery$Content contentNext : projectsContent) {
                    // Each model's order is its absolute position in mModels, not its position
                    // within the page.
                    ProjectsItemModel info = new ProjectsItemModel(contentNext, index);
                    presenter.mModels.add(info);
                    index++;
                }

                ((ProjectsFragment) presenter.view).onProjectsPageLoaded(presenter.mModels, offset, index);
                break;

            case KIND_FAVORITES:
                FavoritesQuery$Data data2 = (FavoritesQuery$Data) response.getData();
                if (data2 == null) {
                    ((ProjectsFragment) presenter.view).onShowErrorMessage(null);
                    return;
                }

                // Favorites sit under the current user, so each level is checked and a missing
                // user, page or content list shows the error instead of throwing.
                FavoritesQuery$CurrentUser currentUser = data2.currentUser;
                if (currentUser == null) {
                    ((ProjectsFragment) presenter.view).onShowErrorMessage(null);
                    return;
                }

                FavoritesQuery$Projects content1 = currentUser.projects;
                if (content1 == null) {
                    ((ProjectsFragment) presenter.view).onShowErrorMessage(null);
                    return;
                }
                List<FavoritesQuery$Content> current2 = content1.content;
                if (current2 == null) {
                    ((ProjectsFragment) presenter.view).onShowErrorMessage(null);
                    return;
                }

                if (current2.isEmpty()) {
                    // Загруженный список проектов пуст - отмечаем последнюю страницу
                    ProjectsFragment view = (ProjectsFragment) presenter.view;
                    view.isLastPage = true;
                    view.srlProjects.setRefreshing(false);
                    return;
                }

                // Same range rule as the general branch: the old size and the new size of mModels.
                int offset2 = presenter.mModels.size();
                int index2 = offset2;

                for (FavoritesQuery$Content contentNext : current2) {
                    ProjectsItemModel info = new ProjectsItemModel(contentNext, index2);
                    presenter.mModels.add(info);
                    index2++;
                }

                ((ProjectsFragment) presenter.view).onProjectsPageLoaded(presenter.mModels, offset2, index2);
                break;
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Both branches run the same steps, so the default branch covers KIND_ALL and any other
        // kind.
        switch (kind) {
            case KIND_FAVORITES:
                e.printStackTrace();
                // The generic projects error string is shown only for exceptions isBasicExceptions
                // rejects; for the rest nothing more is shown here.
                if (!presenter.isBasicExceptions(e)) {
                    ProjectsFragment view = (ProjectsFragment) presenter.view;
                    view.onShowErrorMessage(view.getString(R.string.err_projects_exception));
                }
                break;
            default:
                e.printStackTrace();
                if (!presenter.isBasicExceptions(e)) {
                    ProjectsFragment view = (ProjectsFragment) presenter.view;
                    view.onShowErrorMessage(view.getString(R.string.err_projects_exception));
                }
                break;
        }
    }
}
