/*
 * Builds Material chips from the item_chip layout for a given parent without attaching them, then
 * rounds every corner so each chip becomes a pill. Two variants style it either as a passive
 * outlined tag or as a clickable filter chip. It also works out how many action buttons fit on the
 * current screen. All of this uses the Context held in the public field, which is set once by the
 * constructor or by get.
 */
package tl.novel.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.Objects;

import tl.novel.R;

public class ChipUtils {
    public Context context;

    public ChipUtils(Context context) {
        this.context = context;
    }

    public static ChipUtils get(Context context){
        return new ChipUtils(context);
    }

    /**
     * Passing false to inflate gives the chip the parent's layout params but leaves adding it to
     * the caller.
     */
    public Chip basicChip(ViewGroup viewGroup) {
        // 创建类型Chip的实例
        Chip chip = (Chip) LayoutInflater.from(context)
                .inflate(R.layout.item_chip, viewGroup, false);

        ShapeAppearanceModel shapeAppearanceModel = chip.getShapeAppearanceModel();
        Objects.requireNonNull(shapeAppearanceModel);
        // Half the minimum height makes both ends fully round; for example, a 32-unit chip gets
        // corners of 16.
        final float radius = chip.getChipMinHeight() / 2.0f;
        chip.setShapeAppearanceModel(shapeAppearanceModel.toBuilder()
                                              .setAllCornerSizes(radius)
                                              .build());
        return chip;
    }

    public Chip makeChipSimple(ViewGroup viewGroup, String text) {
        Chip chip = basicChip(viewGroup);
        chip.setText(text);
        chip.setChipBackgroundColorResource(R.color.colorActivityBackground);
        chip.setChipStrokeColorResource(R.color.colorChip);
        chip.setChipStrokeWidthResource(R.dimen.chipStrokeWidth);
        // With clicks and focus both off, the chip only displays text and takes no part in touch
        // or keyboard navigation.
        chip.setClickable(false);
        chip.setFocusable(false);
        return chip;
    }

    public Chip makeChipFilter(ViewGroup viewGroup, String text, View.OnClickListener listener) {
        Chip chip = basicChip(viewGroup);
        chip.setText(text);
        chip.setChipBackgroundColorResource(R.color.colorChip);
        chip.setOnClickListener(listener);
        return chip;
    }

    /**
     * Returns 5 unless both the smallest width and the current width are at most 600dp. For a
     * portrait phone at w=360, h=640, both inner checks pass and the result is 3. At w=320 it is
     * 2, and at w=550 it is 4.
     */
    public int getMaxActionButtons() {
        int result = 5;
        Configuration configuration = context.getResources().getConfiguration();
        final int w = configuration.screenWidthDp;
        final int h = configuration.screenHeightDp;

        int smallestScreenWidth = configuration.smallestScreenWidthDp;
        if (smallestScreenWidth <= 600) {
            if (w <= 600
                    && (w <= 960 || h <= 720)
                    && (w <= 720 || h <= 960)) {
                if (w < 500
                        && (w <= 640 || h <= 480)
                        && (w <= 480 || h <= 640)) {
                    result = w >= 360 ? 3 : 2;
                } else {
                    result = 4;
                }
            }
        }
        return result;
    }
}
