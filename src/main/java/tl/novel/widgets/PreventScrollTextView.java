package tl.novel.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/*
 * TextView з посиланнями та виділенням тексту, який не прокручує свій вміст:
 * під час виділення або натискання на посилання текст не зсувається
 * */
public class PreventScrollTextView extends AppCompatTextView {

    public PreventScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        // вміст завжди показано з початку
    }
}
