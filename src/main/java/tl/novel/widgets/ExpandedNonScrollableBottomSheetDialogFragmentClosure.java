/*
 * A bottom-sheet callback that keeps the sheet in place. Starting a drag is answered with a
 * request for the expanded state. Reaching the hidden state dismisses the owning fragment.
 */
package tl.novel.widgets;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/*
 * Нижня панель не перетягується: тримається розгорнутою, а схована - закривається
 * */
public class ExpandedNonScrollableBottomSheetDialogFragmentClosure extends BottomSheetBehavior.BottomSheetCallback {
    public final ExpandedNonScrollableBottomSheetDialogFragment fragment;
    public final BottomSheetBehavior behavior;

    public ExpandedNonScrollableBottomSheetDialogFragmentClosure(ExpandedNonScrollableBottomSheetDialogFragment fragment,
                                                                 BottomSheetBehavior behavior) {
        this.fragment = fragment;
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // Allowing state loss lets the dismissal go through even after the fragment's state
            // has been saved.
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
