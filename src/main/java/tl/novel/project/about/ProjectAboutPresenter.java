package tl.novel.project.about;

import android.os.Bundle;

import androidx.core.R$id;

import com.apollographql.apollo.internal.RealApolloCall;
import com.apollographql.apollo.internal.RealApolloCall$Builder;

import graphql.CheckFavoriteQuery;
import graphql.ProjectAboutQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import okio.Okio;
import okio.Segment$Companion;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.filter.ComplexQuery_IA;

import type.Selector;

public class ProjectAboutPresenter extends BasicPresenter {
    public final Segment$Companion mRequests;
    public final int projectId;
    public final String fullUrl;
    public final int thumbSize;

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

        this.mRequests = new Segment$Companion(15);
    }

    @Override
    public void onCreatePresenter(Bundle state) {
        if (state != null) {
            mModel = state.getParcelable("BUNDLE_PROJECT_ABOUT");
            favorite = state.getBoolean("favorite");
            rated = state.getBoolean("rated");
        }
        if (mModel != null) {
            ((ProjectAboutFragment) view).onShowProjectAbout(mModel);

            ((ProjectAboutFragment) view).onFavoriteChanged(favorite);
            ((ProjectAboutFragment) view).onRatingViewChange(rated);
        } else {
            Selector aboutSelector = ComplexQuery_IA.m(projectId, Selector.builder(), fullUrl);
            List<String> langs = Arrays.asList(Constants.LOCALE.getLanguage(), "*");
            Okio.checkNotNull(langs, "langs == null");
            Single aboutSingle = ComplexQuery_IA.m(GraphQLModule.apolloClient
                    .newCall(new ProjectAboutQuery(aboutSelector, langs, thumbSize)).toBuilder());
            ProjectAboutPresenter$1 aboutObserver = new ProjectAboutPresenter$1(this, 3);
            aboutSingle.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(aboutObserver);
            addSubscription(aboutObserver);

            Selector favoriteSelector = ComplexQuery_IA.m(projectId, Selector.builder(), fullUrl);
            RealApolloCall$Builder favoriteCall = GraphQLModule.apolloClient
                    .newCall(new CheckFavoriteQuery(favoriteSelector)).toBuilder();
            ProjectAboutPresenter$1 favoriteObserver = new ProjectAboutPresenter$1(this, 4);
            R$id.from(new RealApolloCall(favoriteCall)).firstOrError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(favoriteObserver);

            addSubscription(favoriteObserver);
        }
    }

    @Override
    public void onSavePresenterState(Bundle state) {
        if (mModel == null) return;
        state.putParcelable("BUNDLE_PROJECT_ABOUT", mModel);
        state.putBoolean("favorite", favorite);
        state.putBoolean("rated", rated);
    }

    @Override
    public void onStopPresenter() {
        this.mModel = null;
    }
}
