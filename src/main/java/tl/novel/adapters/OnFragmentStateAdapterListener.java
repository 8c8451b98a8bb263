package tl.novel.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/*
 * Власник сторінок MainPagerAdapter: створює фрагменти та знає їх кількість
 * */
public interface OnFragmentStateAdapterListener {
	Fragment onCreateFragment(int position);
	
	int onGetItemCount();
	
	FragmentManager onGetFragmentManager();
}
