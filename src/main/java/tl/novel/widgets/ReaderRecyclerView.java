/*
 * A RecyclerView subclass with only the constructor that layout inflation uses and no behaviour of
 * its own.
 */
package tl.novel.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/*
 * Список сторінок читача
 * */
public class ReaderRecyclerView extends RecyclerView {

    public ReaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
