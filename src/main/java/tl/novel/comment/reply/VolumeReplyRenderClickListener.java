/*
 * Handles a click on an entry of the sections list. It marks the clicked model as the only
 * selected section in MainActivityPresenter's list and asks MainActivity's sections adapter to
 * redraw only the rows whose state changed.
 */
package tl.novel.comment.reply;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tl.novel.main.MainActivity;
import tl.novel.main.MainActivityPresenter;
import tl.novel.main.sections.SectionsItemModel;
import tl.novel.main.sections.SectionsItemRender;

/**
 * Item click of a render; classId 2: a section of the sections drawer is chosen.
 */
public final class VolumeReplyRenderClickListener implements View.OnClickListener {
    public final int classId;
    public final Object render;
    public final Object model;
    public final RecyclerView.ViewHolder holder;

    /**
     * onClick doesn't check classId. render must be a SectionsItemRender and model a
     * SectionsItemModel, or the casts throw ClassCastException.
     */
    public VolumeReplyRenderClickListener(Object render, Object model, RecyclerView.ViewHolder holder, int classId) {
        this.classId = classId;
        this.render = render;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // classId 2: only the chosen section stays selected
        MainActivityPresenter presenter = ((SectionsItemRender) render).mListener;
        SectionsItemModel chosen = (SectionsItemModel) model;
        ArrayList<SectionsItemModel> sections = presenter.sections;
        if (sections == null) {
            return;
        }
        RecyclerView.Adapter aaSections = ((MainActivity) presenter.view).aaSections;
        for (int i = 0; i < sections.size(); i++) {
            SectionsItemModel section = sections.get(i);
            // Models are compared by reference, so only this exact model instance counts as
            // chosen.
            boolean selected = section == chosen;
            // Only rows whose flag flips are notified. Moving the choice from row 3 to row 0
            // notifies exactly rows 0 and 3.
            if (section.isSelected != selected) {
                section.isSelected = selected;
                // Without an adapter the flags are still updated; only the redraw is skipped.
                if (aaSections != null) {
                    // The Boolean payload lets the adapter do a partial rebind of the row.
                    aaSections.notifyItemChanged(i, Boolean.valueOf(selected));
                }
            }
        }
    }
}
