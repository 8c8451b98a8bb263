package tl.novel.utils;

import android.text.Spannable;
import android.text.Spanned;

/*
 * Допоміжні методи для Html.TagHandler: позначка (SpanUtils$Code, SpanUtils$QuoteBackground ...)
 * ставиться на початку тега, а на його кінці замінюється справжніми span-ами
 * */
public final class SpanUtils {
    private SpanUtils() {}

    // остання позначка заданого типу
    public static Object getLast(Spanned text, Class<?> kind) {
        Object[] marks = text.getSpans(0, text.length(), kind);
        return marks.length == 0 ? null : marks[marks.length - 1];
    }

    // замінити позначку span-ами від її місця до кінця тексту
    public static void setSpanFromMark(Spannable text, Object mark, Object... spans) {
        int where = text.getSpanStart(mark);
        text.removeSpan(mark);
        int len = text.length();
        if (where != len) {
            for (Object span : spans) {
                text.setSpan(span, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
