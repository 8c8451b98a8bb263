package tl.novel.adapters.arv;

import android.os.Parcelable;

/*
 * Елемент списку AdaptiveAdapter: тип обирає AdaptiveRender
 * */
public interface AdaptiveModel extends Parcelable {
	int getType();
	
	int getID();
}
