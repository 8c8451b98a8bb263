/*
 * Turns the replies of the about screen's GraphQL calls into view updates, and keeps the
 * presenter's favorite, rated and model state in step with what the server confirms. The presenter
 * creates one instance per request, passing a kind code, and subscribes it. Each reply lands in
 * onSuccess or onError, which cast the presenter's view to ProjectAboutFragment and branch on that
 * code. The state flags change only after a successful reply. On failure the current flags are
 * sent back to the view unchanged, together with a message.
 */
package tl.novel.project.about;

import com.apollographql.apollo.api.Response;

import graphql.CheckFavoriteQuery$Data;
import graphql.FavoriteMutation$Data;
import graphql.ProjectAboutQuery$Data;
import graphql.ProjectAboutQuery$Project;
import graphql.ProjectAboutQuery$Vote;
import graphql.UnFavoriteMutation$Data;
import graphql.UnRateMutation$Data;
import graphql.UnRateMutation$RevokeVote;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import tl.novel.R;

/**
 * Observer shared by the presenter's requests; {@code kind} selects the request:
 * 0 unfavorite, 1 favorite, 2 unrate, 3 project details, anything else favorite check.
 */
public class ProjectAboutPresenter$1 extends DisposableSingleObserver {
    /**
     * Fixed at construction and read on every callback. One observer serves one request only, so
     * the code must match the Single it is subscribed to, or the cast of the reply data in
     * onSuccess fails.
     */
    public final int kind;
    /**
     * Owner whose favorite, rated and mModel fields these callbacks read and overwrite.
     */
    public final ProjectAboutPresenter presenter;

    public ProjectAboutPresenter$1(ProjectAboutPresenter projectAboutPresenter, int kind) {
        this.kind = kind;
        this.presenter = projectAboutPresenter;
    }

    @Override
    public void onError(Throwable th) {
        ProjectAboutFragment view = (ProjectAboutFragment) this.presenter.view;
        // Every branch logs the stack trace. Kinds 0 to 2 also re-send the flag as it stood before
        // the request. An error message is shown only when isBasicExceptions returns false for the
        // throwable.
        switch (this.kind) {
            case 0:
                th.printStackTrace();
                // The failed request did not change favorite, so this pushes the old value back to
                // the view.
                view.onFavoriteChanged(this.presenter.favorite);
                if (this.presenter.isBasicExceptions(th)) {
                    return;
                }
                view.onShowErrorMessage(view.getExceptionMessage());
                return;
            case 1:
                th.printStackTrace();
                view.onFavoriteChanged(this.presenter.favorite);
                if (this.presenter.isBasicExceptions(th)) {
                    return;
                }
                view.onShowErrorMessage(view.getExceptionMessage());
                return;
            case 2:
                th.printStackTrace();
                // Same for the rating state after a failed unrate.
                view.onRatingViewChange(this.presenter.rated);
                if (this.presenter.isBasicExceptions(th)) {
                    return;
                }
                view.onShowErrorMessage(view.getExceptionMessage());
                return;
            case 3:
                th.printStackTrace();
                // The details load and the favorite check have no flag to restore, so they only
                // report the error.
                if (this.presenter.isBasicExceptions(th)) {
                    return;
                }
                view.onShowErrorMessage(view.getExceptionMessage());
                return;
            default:
                th.printStackTrace();
                if (this.presenter.isBasicExceptions(th)) {
                    return;
                }
                view.onShowErrorMessage(view.getExceptionMessage());
                return;
        }
    }

    public void onSuccess(Response response) {
        ProjectAboutFragment view = (ProjectAboutFragment) this.presenter.view;
        switch (this.kind) {
            case 0:
                UnFavoriteMutation$Data data = (UnFavoriteMutation$Data) response.getData();
                // No data in the reply gets the unknown-host message, a null result gets the
                // generic message, and false gets the login-required message. Only true flips
                // favorite.
                if (data == null) {
                    view.onFavoriteChanged(this.presenter.favorite);
                    view.onShowErrorMessage(view.getUnknownHostException());
                    return;
                }
                Boolean untrackProject = data.untrackProject;
                if (untrackProject == null) {
                    view.onFavoriteChanged(this.presenter.favorite);
                    view.onShowErrorMessage(view.getExceptionMessage());
                    return;
                } else if (!untrackProject.booleanValue()) {
                    view.onFavoriteChanged(this.presenter.favorite);
                    view.onShowErrorMessage(view.getRequireLoginMessage());
                    return;
                } else {
                    // Set before the view is notified, so onFavoriteChanged and a later state save
                    // both see the new value.
                    this.presenter.favorite = false;
                    view.onShowMessage(view.getString(R.string.msg_project_removed_from_favorites));
                    view.onFavoriteChanged(this.presenter.favorite);
                    return;
                }
            case 1:
                FavoriteMutation$Data data2 = (FavoriteMutation$Data) response.getData();
                if (data2 == null) {
                    view.onFavoriteChanged(this.presenter.favorite);
                    view.onShowErrorMessage(view.getUnknownHostException());
                    return;
                }
                Boolean trackProject = data2.trackProject;
                if (trackProject == null) {
                    view.onFavoriteChanged(this.presenter.favorite);
                    view.onShowErrorMessage(view.getExceptionMessage());
                    return;
                } else if (!trackProject.booleanValue()) {
                    view.onFavoriteChanged(this.presenter.favorite);
                    view.onShowErrorMessage(view.getRequireLoginMessage());
                    return;
                } else {
                    // Mirrors the unfavorite path, except that the confirmation goes through
                    // onShowSuccessMessage.
                    this.presenter.favorite = true;
                    view.onShowSuccessMessage(view.getString(R.string.msg_project_added_to_favorites));
                    view.onFavoriteChanged(this.presenter.favorite);
                    return;
                }
            case 2:
                UnRateMutation$Data data3 = (UnRateMutation$Data) response.getData();
                // The submitted rating is reset to -1 before the data is checked. It is therefore
                // cleared even when the reply carries no data, while rated keeps its old value.
                if (this.presenter.mModel != null) {
                    this.presenter.mModel.submittedRating = -1.0d;
                }
                if (data3 == null) {
                    view.onRatingViewChange(this.presenter.rated);
                    view.onShowErrorMessage(view.getUnknownHostException());
                    return;
                }
                UnRateMutation$RevokeVote revokeVote = data3.revokeVote;
                if (revokeVote == null) {
                    view.onRatingViewChange(this.presenter.rated);
                    view.onShowErrorMessage(view.getExceptionMessage());
                    return;
                }
                this.presenter.rated = false;
                // The reply's new average and vote count refresh the displayed rating, with rated
                // now false.
                view.onRatingChanged(revokeVote.rating, revokeVote.voteCount, this.presenter.rated);
                view.onRatingViewChange(this.presenter.rated);
                return;
            case 3:
                ProjectAboutQuery$Data data4 = (ProjectAboutQuery$Data) response.getData();
                // A missing data object and a missing project both end with the generic error and
                // leave mModel as it was.
                if (data4 == null) {
                    view.onShowErrorMessage(view.getExceptionMessage());
                    return;
                }
                ProjectAboutQuery$Project project = data4.project;
                if (project == null) {
                    view.onShowErrorMessage(view.getExceptionMessage());
                    return;
                }
                ProjectAboutQuery$Vote vote = project.vote;
                // A non-null vote on the project sets rated to true and a null one sets it to
                // false. The model is rebuilt from the project and shown before the rating view is
                // updated.
                this.presenter.rated = vote != null;
                this.presenter.mModel = new ProjectAboutModel(project);
                view.onShowProjectAbout(this.presenter.mModel);
                view.onRatingViewChange(this.presenter.rated);
                return;
            default:
                CheckFavoriteQuery$Data data5 = (CheckFavoriteQuery$Data) response.getData();
                if (data5 == null) {
                    // An empty favorite check shows not-favorite but leaves presenter.favorite
                    // untouched and shows no message, so a later toggle still uses the old flag.
                    view.onFavoriteChanged(false);
                    return;
                }
                Boolean isFavorited = data5.isFavorited;
                if (isFavorited == null) {
                    view.onFavoriteChanged(false);
                    return;
                } else {
                    this.presenter.favorite = isFavorited.booleanValue();
                    view.onFavoriteChanged(isFavorited.booleanValue());
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Entry point the Rx observer calls; it casts to Response and routes to the typed overload
        // above.
        onSuccess((Response) obj);
    }
}
