/*
 * Drives the project about screen. It restores or loads the project details and favorite state,
 * toggles the favorite on request, and saves its state across recreation. Requests run on the io
 * scheduler and report on the main thread through ProjectAboutPresenter$1 observers. Those
 * observers write back into the public mModel, favorite and rated fields, which
 * onSavePresenterState writes to the bundle and onCreatePresenter reads back.
 */
package tl.novel.project.about;

import android.os.Bundle;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.rx3.Rx3Apollo;

import graphql.CheckFavoriteQuery;
import graphql.FavoriteMutation;
import graphql.ProjectAboutQuery;
import graphql.UnFavoriteMutation;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.filter.ComplexQueryRx;

import type.Selector;

public class ProjectAboutPresenter extends BasicPresenter {
    /**
     * These three values feed every selector, and thumbSize sets the thumbnail size of the details
     * query.
     */
    public final int projectId;
    public final String fullUrl;
    public final int thumbSize;

    /**
     * Null until a details query succeeds or a bundle restores it. A non-null model is what skips
     * the network in onCreatePresenter.
     */
    public ProjectAboutModel mModel;
    public boolean favorite;
    public boolean rated;

    public ProjectAboutPresenter(
            final ProjectAboutView view,
            final int projectId,
            final String fullUrl,
            final int thumbSize) {
        super(view);

        this.projectId = projectId;
        this.fullUrl = fullUrl;
        this.thumbSize = thumbSize;
    }

    @Override
    public void onCreatePresenter(Bundle state) {
        if (state != null) {
            mModel = state.getParcelable("BUNDLE_PROJECT_ABOUT");
            favorite = state.getBoolean("favorite");
            rated = state.getBoolean("rated");
        }
        // With a model at hand, the view is redrawn from saved state only. Otherwise two
        // independent requests run, the details query and the favorite check, each with its own
        // observer.
        if (mModel != null) {
            ((ProjectAboutFragment) view).onShowProjectAbout(mModel);

            ((ProjectAboutFragment) view).onFavoriteChanged(favorite);
            ((ProjectAboutFragment) view).onRatingViewChange(rated);
        } else {
            Selector aboutSelector = ComplexQueryRx.buildSelector(projectId, Selector.builder(), fullUrl);
            // The languages sent are the current locale's language plus "*", e.g. ["en", "*"] for
            // an English locale.
            List<String> langs = Arrays.asList(Constants.LOCALE.getLanguage(), "*");
            Objects.requireNonNull(langs, "langs == null");
            Single aboutSingle = ComplexQueryRx.toSingle(GraphQLModule.apolloClient
                    .query(new ProjectAboutQuery(aboutSelector, langs, thumbSize)));
            ProjectAboutPresenter$1 aboutObserver = new ProjectAboutPresenter$1(this, 3);
            aboutSingle.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(aboutObserver);
            addSubscription(aboutObserver);

            Selector favoriteSelector = ComplexQueryRx.buildSelector(projectId, Selector.builder(), fullUrl);
            ProjectAboutPresenter$1 favoriteObserver = new ProjectAboutPresenter$1(this, 4);
            // firstOrError turns the Apollo call into a Single of its first response, which is the
            // shape the observer expects.
            Rx3Apollo.from(GraphQLModule.apolloClient.query(new CheckFavoriteQuery(favoriteSelector))).firstOrError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(favoriteObserver);

            addSubscription(favoriteObserver);
        }
    }

    public void onChangeFavoriteClicked() {
        Input<Selector> project = Input.fromNullable(ComplexQueryRx.buildSelector(projectId, Selector.builder(), fullUrl));
        Single single;
        ProjectAboutPresenter$1 observer;
        // The mutation is picked from the current flag, which flips only when a reply confirms it.
        // A second click before the reply therefore sends the same mutation again.
        if (favorite) {
            single = Rx3Apollo.from(GraphQLModule.apolloClient.mutate(new UnFavoriteMutation(project))).firstOrError();
            observer = new ProjectAboutPresenter$1(this, 0);
        } else {
            single = Rx3Apollo.from(GraphQLModule.apolloClient.mutate(new FavoriteMutation(project))).firstOrError();
            observer = new ProjectAboutPresenter$1(this, 1);
        }
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        addSubscription(observer);
    }

    @Override
    public void onSavePresenterState(Bundle state) {
        // Nothing is saved without a model, so a later restore falls back to loading from the
        // network.
        if (mModel == null) return;
        state.putParcelable("BUNDLE_PROJECT_ABOUT", mModel);
        state.putBoolean("favorite", favorite);
        state.putBoolean("rated", rated);
    }

    @Override
    public void onStopPresenter() {
        // Once the model is cleared, a save writes nothing, and the next onCreatePresenter without
        // a saved model queries the server again.
        this.mModel = null;
    }
}
