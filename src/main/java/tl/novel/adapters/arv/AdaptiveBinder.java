/*
 * Supplies AdaptiveAdapter's item count and the item at each position.
 */
package tl.novel.adapters.arv;

/*
 * Джерело елементів AdaptiveAdapter
 * */
public interface AdaptiveBinder {
	int onGetSize();
	
	AdaptiveModel onGetItem(int position);
}
