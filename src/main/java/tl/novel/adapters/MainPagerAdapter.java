package tl.novel.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/*
 * Адаптер сторінок ViewPager2; фрагменти створює власник сторінок.
 * FragmentStateAdapter додає фрагмент сторінки з тегом "f" + номер сторінки.
 * */
public class MainPagerAdapter extends FragmentStateAdapter {
	public final OnFragmentStateAdapterListener onFragmentStateAdapterListener;
	
	public MainPagerAdapter(@NonNull FragmentActivity activity, @NonNull OnFragmentStateAdapterListener listener) {
		super(activity);
		onFragmentStateAdapterListener = listener;
	}
	
	// третій аргумент викликачі передають завжди 1; значення не використовується
	public MainPagerAdapter(@NonNull FragmentActivity activity, @NonNull OnFragmentStateAdapterListener listener, int unused) {
		this(activity, listener);
	}
	
	@NonNull
	@Override
	public Fragment createFragment(int position) {
		return onFragmentStateAdapterListener.onCreateFragment(position);
	}
	
	@Override
	public int getItemCount() {
		return onFragmentStateAdapterListener.onGetItemCount();
	}
	
	public Fragment getFragment(int position) {
		return onFragmentStateAdapterListener.onGetFragmentManager().findFragmentByTag("f" + position);
	}
}
