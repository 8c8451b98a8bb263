/*
 * Triggers paging as a list is scrolled, for two fragment types chosen by listenerType. Type 0
 * treats the fragment as HomeFragment and asks HomePresenter for the next updates page when the
 * last visible row is within two of the end. Any other type treats it as VolumeCommentsFragment:
 * it toggles the volume action bar shadow depending on whether row 0 is fully visible, and loads
 * more comments within five rows of the end. The fragment's isLoading flag is set before each
 * request so repeated state changes don't start duplicate loads.
 */
package tl.novel.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tl.novel.basic.BasicFragment;
import tl.novel.volume.VolumeActivity;
import tl.novel.volume.comments.VolumeCommentsFragment;
import tl.novel.volume.comments.VolumeCommentsPresenter;

/** Класс слушателя скроллинга */
public class ScrollListener extends RecyclerView.OnScrollListener {
    
    /** Тип списка: 0 - обновления на главной, иначе - комментарии к тому */
    public final int listenerType;
    /** Фрагмент, чей список прокручивается */
    @NonNull
    public final BasicFragment fragment;
    /** Менеджер разметки прокручиваемого списка */
    @NonNull
    public final LinearLayoutManager llConstrolled;
    
    /**
     * The fragment must be the class its listenerType expects, because each branch casts it.
     */
    public ScrollListener(@NonNull BasicFragment fragment, @NonNull LinearLayoutManager llConstrolled, int listenerType) {
        this.listenerType = listenerType;
        this.fragment = fragment;
        this.llConstrolled = llConstrolled;
    }
    
    /**
     * Intentionally empty; all work happens on scroll state changes.
     */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    }
    
    /**
     * Слушатель состояния скроллинга, который подгружает следующие элементы
     * при приближении к концу списка.
     *
     * @param newState - статус прокрутки
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (listenerType == 0) {
            // Runs on idle and dragging states and skips settling while a fling is still moving.
            if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                final int items = llConstrolled.getItemCount();
                // Example: with 24 items and last visible row 22, 24 <= 24 triggers a load; with
                // last row 21, 24 <= 23 does not.
                final int last = llConstrolled.findLastVisibleItemPosition();
                /** Загрузить новые элементы */
                if (!((HomeFragment) fragment).isLoading &&
                                ((HomeFragment) fragment).haveUpdates &&
                                items <= (last + 2) &&
                                ((HomeFragment) fragment).presenter != null) {
                    ((HomeFragment) fragment).isLoading = true;
                    // The spinner marks the page load and is stopped by the fragment's insert or
                    // error callbacks.
                    if (((HomeFragment) fragment).srlHome != null) {
                        ((HomeFragment) fragment).srlHome.setRefreshing(true);
                    }
                    final HomePresenter presenter = ((HomeFragment) fragment).presenter;
                    // Incremented before loadAllUpdates because that method reads pageNumber when
                    // building the query.
                    presenter.pageNumber += 1;
                    presenter.loadAllUpdates();
                }
            }
        }
        else {
            // The shadow is updated in every state except dragging.
            if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                /** Тень актионбара */
                if (llConstrolled.findFirstCompletelyVisibleItemPosition() == 0) {
                    // Row 0 fully visible hides the shadow and sets rvOnTop; mListener is cast to
                    // VolumeActivity to reach the shadow view.
                    if (((VolumeCommentsFragment) fragment).mListener != null) {
                        ((VolumeActivity) ((VolumeCommentsFragment) fragment).mListener).vVolumeActionBarShadow.setVisibility(View.INVISIBLE);
                    }
                    ((VolumeCommentsFragment) fragment).rvOnTop = true;
                }
                else {
                    if (((VolumeCommentsFragment) fragment).mListener != null) {
                        ((VolumeActivity) ((VolumeCommentsFragment) fragment).mListener).vVolumeActionBarShadow.setVisibility(View.VISIBLE);
                    }
                    ((VolumeCommentsFragment) fragment).rvOnTop = false;
                }
            }
            if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                // The comments threshold is five rows: with 40 items, last visible row 35 triggers
                // a load.
                final int items = llConstrolled.getItemCount();
                final int last = llConstrolled.findLastVisibleItemPosition();
                /** Загрузить новые элементы */
                if (!((VolumeCommentsFragment) fragment).isLoading &&
                                items <= (last + 5) &&
                                ((VolumeCommentsFragment) fragment).presenter != null) {
                    ((VolumeCommentsFragment) fragment).isLoading = true;
                    // Unlike the home branch, no page counter is advanced here and haveUpdates is
                    // not checked.
                    final VolumeCommentsPresenter presenter = ((VolumeCommentsFragment) fragment).presenter;
                    presenter.loadVolumeComments();
                }
            }
        }
    }
}
