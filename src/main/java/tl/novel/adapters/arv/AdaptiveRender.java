/*
 * Base for one item type in AdaptiveAdapter: type is the key it is registered under, and
 * subclasses build the holders and bind models into them.
 */
package tl.novel.adapters.arv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/*
 * Відображення елементів одного типу (AdaptiveModel.getType()) у AdaptiveAdapter
 * */
public abstract class AdaptiveRender {
	public final int type;
	public final LayoutInflater inflater;
	
	public AdaptiveRender(int type, Context context) {
		this.type = type;
		this.inflater = LayoutInflater.from(context);
	}
	
	public View inflate(@LayoutRes int layout, ViewGroup parent) {
		// attachToRoot is false because RecyclerView attaches the item view itself; parent only
		// supplies the layout params.
		return inflater.inflate(layout, parent, false);
	}
	
	public abstract RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent);
	
	public abstract void bindView(AdaptiveModel model, RecyclerView.ViewHolder holder);
	
	// часткове оновлення елемента (notifyItemChanged з payload)
	public void bindView(AdaptiveModel model, RecyclerView.ViewHolder holder, List payloads) {
		// By default the payloads are ignored and the item is fully bound.
		bindView(model, holder);
	}
}
