/*
 * Draws five star outlines, fills them from the left in proportion to a rating, and lets the user
 * set that rating by touch in half-star steps. Every change, whether from code, touch or state
 * restore, passes through the private setRating, which clamps the value, redraws and notifies the
 * listener. onMeasure derives the star size that both onDraw and onTouchEvent use, so touches map
 * onto the geometry that is drawn.
 */
package tl.novel.widgets.rating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/*
 * Оцінка зірками: натискання або ведення пальцем по зірках задає оцінку з кроком у пів зірки
 * */
public class SimpleRatingBar extends View {
    private final int numberOfStars = 5;
    private final float stepSize = 0.5f;
    private float rating;
    private final SimpleRatingBar$Gravity gravity = SimpleRatingBar$Gravity.Left;
    private SimpleRatingBar$OnRatingBarChangeListener listener;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * These are a 40 dp star and a 4 dp gap in pixels, for example 80 and 8 at density 2.
     */
    private final float defaultStarSize, starsSeparation;
    private float starSize;

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        defaultStarSize = 40 * density;
        starsSeparation = 4 * density;
        TypedValue accent = new TypedValue();
        int color = context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, accent, true)
                ? accent.data : 0xFFFFB300;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
    }

    public int getNumberOfStars() {
        return numberOfStars;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float newRating, boolean fromUser) {
        // A value of 7 gives 5 and -1 gives 0; the listener is called even when the value is
        // unchanged.
        rating = Math.max(0, Math.min(newRating, numberOfStars));
        invalidate();
        if (listener != null) listener.onRatingChanged(this, rating, fromUser);
    }

    public void setOnRatingBarChangeListener(SimpleRatingBar$OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 this is 5 * 80 + 4 * 8 = 432 px wide and 80 px tall before padding;
        // resolveSize then applies the parent's limits.
        int wantedWidth = (int) (numberOfStars * defaultStarSize + (numberOfStars - 1) * starsSeparation)
                + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) defaultStarSize + getPaddingTop() + getPaddingBottom();
        int width = resolveSize(wantedWidth, widthMeasureSpec);
        int height = resolveSize(wantedHeight, heightMeasureSpec);
        // The star is the largest square that fits both ways: width 300 with no padding and 8 px
        // gaps gives (300 - 32) / 5 = 53.6, which is below a height of 80.
        float byWidth = (width - getPaddingLeft() - getPaddingRight() - (numberOfStars - 1) * starsSeparation) / numberOfStars;
        float byHeight = height - getPaddingTop() - getPaddingBottom();
        starSize = Math.max(0, Math.min(byWidth, byHeight));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < numberOfStars; ++i) {
            int index = gravity == SimpleRatingBar$Gravity.Left ? i : numberOfStars - 1 - i;
            float left = getPaddingLeft() + index * (starSize + starsSeparation);
            buildStar(left, top, starSize);
            // A rating of 3.5 fills stars 0 to 2 fully, star 3 by half and star 4 not at all.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                // The clip is restored before the outline is drawn, which keeps every outline
                // whole.
                int saveCount = canvas.save();
                if (gravity == SimpleRatingBar$Gravity.Left)
                    canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                else
                    canvas.clipRect(left + starSize * (1 - fill), top, left + starSize, top + starSize);
                canvas.drawPath(starPath, fillPaint);
                canvas.restoreToCount(saveCount);
            }
            canvas.drawPath(starPath, borderPaint);
        }
    }

    // п'ятикутна зірка, вписана у квадрат size x size
    private void buildStar(float left, float top, float size) {
        // The tips stay a stroke width inside the square so the outline is not cut off; they reach
        // outer above the centre but only about 0.81 * outer below it, so the centre drops by 5%
        // of size to balance the gaps.
        float inset = borderPaint.getStrokeWidth();
        float cx = left + size / 2, cy = top + size / 2 + size * 0.05f;
        float outer = size / 2 - inset, inner = outer * 0.4f;
        starPath.reset();
        for (int p = 0; p < 10; ++p) {
            // The ten vertices lie 36 degrees apart starting straight up, alternating between the
            // tip radius and 0.4 of it.
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
            if (p == 0) starPath.moveTo(x, y);
            else starPath.lineTo(x, y);
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Each star together with its following gap counts as one: with starSize 53.6 and
                // gap 8, x = 100 gives 1.62 stars, rounded up to 2.0; x at or left of the edge
                // still gives 0.5, and anything past the last star is cut to 5 by setRating.
                float x = event.getX() - getPaddingLeft();
                float total = numberOfStars * starSize + (numberOfStars - 1) * starsSeparation;
                if (gravity == SimpleRatingBar$Gravity.Right) x = total - x;
                float stars = x / (starSize + starsSeparation);
                // до найближчого більшого кроку, щонайменше один крок
                float stepped = (float) Math.ceil(stars / stepSize) * stepSize;
                setRating(Math.max(stepSize, stepped), true);
                // Returning true keeps the MOVE and UP events coming after DOWN; performClick on
                // UP lets click listeners and accessibility see the tap.
                if (event.getAction() == MotionEvent.ACTION_UP) performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SimpleRatingBar$SavedState state = new SimpleRatingBar$SavedState(super.onSaveInstanceState());
        state.rating = rating;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SimpleRatingBar$SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SimpleRatingBar$SavedState savedState = (SimpleRatingBar$SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The listener hears the restored value with fromUser false.
        setRating(savedState.rating);
    }
}
