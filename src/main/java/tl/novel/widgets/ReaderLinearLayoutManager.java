package tl.novel.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/*
 * Розмітка сторінок читача. Сторінки додаються до списку під час розбиття глави,
 * тож анімації передбачення змін вимкнено.
 * */
public class ReaderLinearLayoutManager extends LinearLayoutManager {

    public ReaderLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
