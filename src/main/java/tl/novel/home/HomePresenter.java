/*
 * Holds the home list's data and starts its GraphQL requests. mModels is a single shared list: up
 * to two HomeProjectsModel rows (recommended and popular) followed by update items. The fragment's
 * adapter reads this list through onGetSize and onGetItem, while ResponseObserver inserts project
 * rows into it on the main thread and then notifies the fragment. onCreatePresenter either
 * restores the list, header flag and page number from a Bundle and replays the inserts to the
 * view, or starts loading both project lists and the first updates page. Each request runs on the
 * io scheduler and is observed on the Android main thread. It is added to compositeDisposable when
 * that exists.
 */
package tl.novel.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apollographql.apollo.api.Input;

import graphql.AllUpdatesQuery;
import graphql.ProjectsListsQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tl.novel.adapters.arv.AdaptiveBinder;
import tl.novel.adapters.arv.AdaptiveModel;
import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.filter.ComplexQueryRx;
import tl.novel.home.items.projects.HomeProjectsModel;
import tl.novel.settings.SettingsProvider;

import type.Pageable;
import type.Pageable$Builder;
import type.Selector;
import type.Selector$Builder;

/**
 * Класс для работы с данными для фрагмента HomeFragment
 */
public class HomePresenter extends BasicPresenter implements AdaptiveBinder {
    
    /**
     * Indexed by loadProjectsList's argument. ResponseObserver also uses that index as the
     * preferred insert row, so "recommended" aims for row 0 and "popular" for row 1.
     */
    public static final String[] PROJECT_LISTS_TYPES = {"recommended", "popular"};
    
    /** Контейнер основных данных */
    public ArrayList mModels;
    /** Заголовок обновлений уже добавлен в список */
    public boolean updatesHeaderInserted = false;
    /** Номер страницы списка НОВЫЕ ГЛАВЫ проектов */
    public int pageNumber;
    
    public HomePresenter(@NonNull HomeView view) {
        super(view);
    }
    
    @Override
    public void onCreatePresenter(@Nullable Bundle arguments) {
        // The keys match those written in onSavePresenterState; pageNumber falls back to 1 when
        // absent.
        if (arguments != null) {
            mModels = arguments.getParcelableArrayList("BUNDLE_HOME");
            updatesHeaderInserted = arguments.getBoolean("updatesHeaderInserted");
            pageNumber = arguments.getInt("pageNumber", 1);
        }
        // A non-empty restored list is replayed to the view instead of being fetched again.
        if (mModels != null && !mModels.isEmpty()) {
            /** Восстановить загруженные списки глав и топ/популярных проектов */
            final int items = mModels.size();
            /** Отобразить на форме */
            ((HomeFragment) (HomeView) view).onUpdatesPageInserted(0, items);
            /** Отобразить проекты по запросу на проекты */
            AdaptiveModel model = (AdaptiveModel) mModels.get(0);
            // Row 0 is announced separately only when it holds a projects model; otherwise it is
            // an update item and needs nothing extra.
            if (model instanceof HomeProjectsModel) {
                ((HomeFragment) (HomeView) view).onProjectsItemInserted(0, 0,
                                ((HomeProjectsModel) model).getProjectsSize());
            }
            /** Отобразить проекты по запросу на проекты */
            if (items > 1) {
                // Row 1 is checked only when the list has at least two items, since get(1) would
                // otherwise throw.
                model = (AdaptiveModel) mModels.get(1);
                if (model instanceof HomeProjectsModel) {
                    ((HomeFragment) (HomeView) view).onProjectsItemInserted(1, 0,
                                    ((HomeProjectsModel) model).getProjectsSize());
                }
            }
        }
        else {
            // Fresh start: a list sized for the two project rows, page 1, then the three requests.
            pageNumber = 1;
            mModels = new ArrayList<>(2);
            loadProjectsList(0); //0 как в массиве
            loadProjectsList(1); //1 как в массиве
            loadAllUpdates();
        }
    }
    
    @Override
    public void onStopPresenter() {
        // After this, onGetSize reports 0 and onRefresh creates a new list.
        mModels = null;
    }
    
    /** Загрузить последние обновления произведений */
    public final void loadAllUpdates() {
        // Section and thumbnail size are read from the settings singleton at each call, so a
        // changed setting applies to the next page.
        final SettingsProvider settings = SettingsProvider.instance;
        final int section = settings.getSection();
        final int generalThumbSize = settings.getGeneralThumbSize();
        /** Сделать запрос на получение последних обновлений */
        final Selector$Builder selectorBuilder = Selector.builder();
        selectorBuilder.id(section);
        final Selector selector = selectorBuilder.build();
        final Pageable$Builder pageableBuilder = Pageable.builder();
        // ScrollListener increments pageNumber before calling this; pages hold 24 updates.
        pageableBuilder.pageNumber(pageNumber);
        pageableBuilder.pageSize(24);
        final Pageable pageable = pageableBuilder.build();
        // The language filter is the current locale's language plus the "*" entry.
        final List langs = Arrays.asList(new String[]{Constants.LOCALE.getLanguage(), "*"});
        // The query goes through toBuilder into ComplexQueryRx.toSingle. It is observed on the
        // main thread because the observer touches views and mModels.
        final Single single = ComplexQueryRx.toSingle(GraphQLModule.apolloClient.query(
                        new AllUpdatesQuery(selector, pageable, langs, generalThumbSize)).toBuilder())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Type 0 is the updates-page handling in ProjectVolumesObserver.
        final ProjectVolumesObserver observer = new ProjectVolumesObserver(this, 0);
        single.subscribe(observer);
        // The field is read once into a local. The subscription is only tracked when a
        // CompositeDisposable exists.
        final CompositeDisposable disposables = compositeDisposable;
        if (disposables != null) disposables.add(observer);
    }
    
    /** Загрузить проекты ранобэ - поле рекомендации/популярное */
    public final void loadProjectsList(int index) {
        final SettingsProvider settings = SettingsProvider.instance;
        final int section = settings.getSection();
        // index must be 0 or 1, or this throws ArrayIndexOutOfBoundsException.
        final String listType = PROJECT_LISTS_TYPES[index];
        final int generalThumbSize = settings.getGeneralThumbSize();
        /** Сделать запрос на получение проектов со всему сайту */
        final Selector$Builder selectorBuilder = Selector.builder();
        selectorBuilder.id(section);
        final Selector selector = selectorBuilder.build();
        final Pageable$Builder pageableBuilder = Pageable.builder();
        // Project lists also use the current pageNumber, which is 1 at creation and on refresh.
        // Each holds up to 10 projects, and Pageable is passed as an optional Input.
        pageableBuilder.pageNumber(pageNumber);
        pageableBuilder.pageSize(10);
        final Input input = Input.fromNullable(pageableBuilder.build());
        final Single single = ComplexQueryRx.toSingle(GraphQLModule.apolloClient.query(
                        new ProjectsListsQuery(selector, input, listType, generalThumbSize)).toBuilder())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The index doubles as the insert position; observerType 0 selects the projects-list
        // branch of ResponseObserver.
        final ResponseObserver observer = new ResponseObserver(this, index, 0);
        single.subscribe(observer);
        final CompositeDisposable disposables = compositeDisposable;
        if (disposables != null) disposables.add(observer);
    }
    
    /** Отдать компоненту размер списка */
    @Override
    public int onGetSize() {
        // Reports 0 while the list is null, so the adapter shows nothing between stop and reload.
        return (mModels != null) ? mModels.size() : 0;
    }
    
    /** Отдать компоненту данные для отображения в списке */
    @Override
    public AdaptiveModel onGetItem(int index) {
        // No null or range check: mModels must be set and index must be below onGetSize().
        return (AdaptiveModel) mModels.get(index);
    }
    
    @Override
    public void onSavePresenterState(@NonNull Bundle outState) {
        // When the list was dropped nothing is saved, so onCreatePresenter finds no BUNDLE_HOME
        // and loads everything again.
        if (mModels == null) return;
        outState.putParcelableArrayList("BUNDLE_HOME", mModels);
        outState.putBoolean("updatesHeaderInserted", updatesHeaderInserted);
        outState.putInt("pageNumber", pageNumber);
    }
}
