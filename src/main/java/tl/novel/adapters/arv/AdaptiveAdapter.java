/*
 * Gets its items from the binder and draws each with the AdaptiveRender registered under the
 * item's getType(); that type is also the view type given to RecyclerView, which ties
 * onCreateViewHolder and onBindViewHolder to the same render.
 */
package tl.novel.adapters.arv;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/*
 * Адаптер RecyclerView для елементів різних типів: кожен тип відображає свій AdaptiveRender
 * */
public class AdaptiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final AdaptiveBinder binder;
	public final SparseArray<AdaptiveRender> renders = new SparseArray<>();
	
	public AdaptiveAdapter(AdaptiveBinder binder) {
		this.binder = binder;
	}
	
	/**
	 * A later render with the same type replaces the earlier one; returns this for chaining.
	 */
	public AdaptiveAdapter registerRender(AdaptiveRender render) {
		renders.put(render.type, render);
		return this;
	}
	
	@Override
	public int getItemCount() {
		// A null binder reports no items.
		return binder == null ? 0 : binder.onGetSize();
	}
	
	@Override
	public int getItemViewType(int position) {
		return binder.onGetItem(position).getType();
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		AdaptiveRender render = renders.get(viewType);
		if (render == null)
			throw new IllegalStateException("No AdaptiveRender registered for type " + viewType);
		return render.createViewHolder(parent);
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		AdaptiveModel model = binder.onGetItem(position);
		// No null check here: a missing render would already have failed in onCreateViewHolder for
		// this view type.
		renders.get(model.getType()).bindView(model, holder);
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
		// Empty payloads mean a full rebind.
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position);
			return;
		}
		AdaptiveModel model = binder.onGetItem(position);
		renders.get(model.getType()).bindView(model, holder, payloads);
	}
}
