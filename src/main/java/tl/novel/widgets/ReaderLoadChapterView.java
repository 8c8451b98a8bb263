/*
 * An indicator for the edges of the reader's SmoothRefreshLayout. It draws a chevron pointing back
 * for the header or forward for the footer, turned to suit the reader's orientation. The chevron
 * fades in as the pull nears the trigger offset and becomes a small circle while a load runs. The
 * layout drives this through the IRefreshView callbacks. Without an initialize call it draws a
 * horizontal header in the paint's default color.
 */
package tl.novel.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

/*
 * Заголовок/підвал SmoothRefreshLayout читача: стрілка до попередньої (заголовок)
 * або наступної (підвал) глави; під час завантаження глави стрілка стає крапкою.
 * */
public class ReaderLoadChapterView extends View implements IRefreshView<IIndicator> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final int size;
    private byte type = TYPE_HEADER;
    private boolean horizontal = true;
    private boolean loading;

    public ReaderLoadChapterView(Context context) {
        super(context);
        // 48 dp in pixels, e.g. 144 px at density 3; this is the view's thickness and the height
        // reported to the layout.
        size = (int) (48 * context.getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.STROKE);
        // A 3 dp stroke, scaled the same way.
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /*
     * type: 0 - заголовок, 1 - підвал; orientation: 1 - горизонтальний читач, 2 - вертикальний
     * */
    public void initialize(byte type, byte orientation, int color) {
        // The view is redrawn so a new type, orientation or color shows at once; the measured size
        // is not recomputed here.
        this.type = type;
        this.horizontal = orientation == 1;
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Horizontal reader: fixed width of size, with the height taken from the parent's spec.
        // Vertical reader: fixed height, with the width from the spec.
        int width = horizontal ? size : getDefaultSize(size, widthMeasureSpec);
        int height = horizontal ? getDefaultSize(size, heightMeasureSpec) : size;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // d is one sixth of size, e.g. 24 px for size 144. The chevron spans d along its pointing
        // direction and 2d across it, and the loading circle has diameter d.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, d = size / 6f;
        if (loading) {
            canvas.drawCircle(cx, cy, d / 2, paint);
            return;
        }
        // стрілка "<" до початку для заголовка, ">" до кінця для підвалу
        float s = type == TYPE_HEADER ? -1 : 1;
        arrow.reset();
        if (horizontal) {
            arrow.moveTo(cx - s * d / 2, cy - d);
            arrow.lineTo(cx + s * d / 2, cy);
            arrow.lineTo(cx - s * d / 2, cy + d);
        } else {
            arrow.moveTo(cx - d, cy - s * d / 2);
            arrow.lineTo(cx, cy + s * d / 2);
            arrow.lineTo(cx + d, cy - s * d / 2);
        }
        canvas.drawPath(arrow, paint);
    }

    /**
     * Redraws so the switch between arrow and circle is visible at once.
     */
    private void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getStyle() {
        return STYLE_DEFAULT;
    }

    @Override
    public int getCustomHeight() {
        // Matches the thickness used in onMeasure.
        return size;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onFingerUp(SmoothRefreshLayout layout, IIndicator indicator) {
    }

    @Override
    public void onReset(SmoothRefreshLayout layout) {
        setLoading(false);
    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout layout) {
        setLoading(false);
    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout layout, IIndicator indicator) {
        // Only the start of a refresh shows the circle; reset, prepare and complete all return to
        // the arrow.
        setLoading(true);
    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout layout, boolean isSuccessful) {
        setLoading(false);
    }

    // стрілка проявляється, поки її витягують до відстані завантаження
    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout layout, byte status, IIndicator indicator) {
        // The pull fraction is capped at 1, so half the trigger distance gives alpha 0.5 and
        // pulling further stays at 1. Headers use the refresh offset and footers the load-more
        // offset.
        setAlpha(Math.min(1f, type == TYPE_HEADER ? indicator.getCurrentPercentOfRefreshOffset()
                : indicator.getCurrentPercentOfLoadMoreOffset()));
    }

    @Override
    public void onPureScrollPositionChanged(SmoothRefreshLayout layout, byte status, IIndicator indicator) {
    }
}
