/*
 * Base for click handlers of list items. It stores the listener, the item's model and its view
 * holder at construction, so a subclass's onClick can use all three.
 */
package tl.novel.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tl.novel.adapters.arv.AdaptiveModel;

/*
 * Обробник натискання на елемент списку: знає слухача, модель та ViewHolder елемента
 * */
public abstract class ItemClickListener<L> implements View.OnClickListener {
    public final L mMessageSelector;
    public final AdaptiveModel mRender;
    public final RecyclerView.ViewHolder mViewHolder;

    public ItemClickListener(L listener, AdaptiveModel model, RecyclerView.ViewHolder holder) {
        mMessageSelector = listener;
        mRender = model;
        mViewHolder = holder;
    }
}
