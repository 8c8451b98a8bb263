/*
 * An indeterminate ProgressBar whose spinner takes the theme's colorAccent as its tint when the
 * theme defines that attribute.
 */
package tl.novel.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/*
 * Індикатор завантаження у кольорі акценту теми
 * */
public class TintedProgressBar extends ProgressBar {

    public TintedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super has read the XML attributes, so a layout cannot make this bar
        // determinate.
        setIndeterminate(true);
        TypedValue accent = new TypedValue();
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, accent, true))
            setIndeterminateTintList(ColorStateList.valueOf(accent.data));
    }
}
