/*
 * Ties a view's visibility to an animation: when showing, the view turns VISIBLE as the animation
 * starts, so the entry is seen; when hiding, it turns GONE only once the animation ends, so the
 * exit plays out.
 */
package tl.novel.widgets;

import android.view.View;
import android.view.animation.Animation;

/*
 * Показує view на початку анімації появи і ховає після анімації зникнення
 * */
public class VisibilityAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final boolean show;

    public VisibilityAnimationListener(View view, boolean show) {
        this.view = view;
        this.show = show;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (show) view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!show) view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
