/*
 * Handles the reply to a rating submission. On success it records the submitted rating in the
 * model, marks the presenter as rated, and refreshes the displayed average and count. On failure
 * it restores the rating view from the unchanged rated flag.
 */
package tl.novel.project.about;

import com.apollographql.apollo.api.Response;

import graphql.RateMutation$Data;
import graphql.RateMutation$SubmitVote;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class ProjectAboutPresenterClosure3 extends DisposableSingleObserver {
    public final ProjectAboutPresenter presenter;
    /**
     * The rating that was sent; it is stored into mModel only after the server returns a vote.
     */
    public final double rating;

    public ProjectAboutPresenterClosure3(ProjectAboutPresenter projectAboutPresenter, double rating) {
        this.presenter = projectAboutPresenter;
        this.rating = rating;
    }

    @Override
    public void onSuccess(Object o) {
        ProjectAboutFragment view = (ProjectAboutFragment) this.presenter.view;
        RateMutation$Data data = (RateMutation$Data) ((Response) o).getData();
        if (data == null) {
            view.onRatingViewChange(this.presenter.rated);
            view.onShowErrorMessage(view.getUnknownHostException());
            return;
        }
        RateMutation$SubmitVote submitVote = data.submitVote;
        // A null submitVote shows the login-required message, unlike a null data object, which
        // gets the unknown-host message.
        if (submitVote == null) {
            view.onRatingViewChange(this.presenter.rated);
            view.onShowErrorMessage(view.getRequireLoginMessage());
            return;
        }
        if (this.presenter.mModel != null) {
            this.presenter.mModel.submittedRating = this.rating;
        }
        this.presenter.rated = true;
        view.onRatingChanged(submitVote.rating, submitVote.voteCount, this.presenter.rated);
        view.onRatingViewChange(this.presenter.rated);
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        ProjectAboutFragment view = (ProjectAboutFragment) this.presenter.view;
        view.onRatingViewChange(this.presenter.rated);
        if (this.presenter.isBasicExceptions(th)) {
            return;
        }
        view.onShowErrorMessage(view.getExceptionMessage());
    }
}
