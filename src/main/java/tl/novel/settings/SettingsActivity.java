/*
 * Shows the settings screen: a toolbar, a scrolling frame and two fragment panes, general and
 * reader. Which panes show and which bottom bar item is checked come from the launching intent on
 * first creation and from the saved state after that. onSaveBeforePresenterState writes both
 * values under the same keys that onCreated reads, so a recreated screen keeps its layout. A
 * scroll listener shows a shadow view under the action bar once the content is scrolled away from
 * the top.
 */
package tl.novel.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import tl.novel.R;
import tl.novel.basic.BasicNavigationActivity;
import tl.novel.basic.BasicPresenter;

public class SettingsActivity extends BasicNavigationActivity {
	public View vSettingsActionBarShadow;
	public FragmentContainerView fcvSettingsGeneral;
	public FragmentContainerView fcvSettingsReader;

	public int bottomId; // Нужно выставлять, чтобы проверять соответствующий пункт на контекстном баре.

	public int fragmentsMode; // Отображаемое окно по умолчанию.

	// Для ActionBarShadow.
	public NestedScrollView.OnScrollChangeListener onScrollChangeListener =
		(v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
			// Only the vertical offset is used, and at offset 0 the shadow is hidden. The lambda
			// reads vSettingsActionBarShadow, which onCreated assigns before it attaches the
			// listener.
			if(scrollY == 0) vSettingsActionBarShadow.setVisibility(View.INVISIBLE);
			else
			if(scrollY > 0) vSettingsActionBarShadow.setVisibility(View.VISIBLE);
		};

	@Override
	public void onSaveBeforePresenterState(Bundle outState) {
		// These keys must match the ones read back in onCreated, or the mode and bottom item reset
		// after recreation.
		outState.putInt("fragmentsMode", fragmentsMode);
		outState.putInt("bottomId", bottomId);
	}

	@Override
	public BasicPresenter onGetPresenterInstance() {
		return null;
	}

	@Override
	public void onCreated(Bundle savedInstanceState, LayoutInflater inflater) {
		inflater.inflate(R.layout.activity_settings, flBaseContent);
		// Clearing the state list animator, an API 21+ feature, removes this view's state-driven
		// animations such as its elevation changes.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			findViewById(R.id.ablSettings).setStateListAnimator(null);

		// A null bundle means a fresh start, so values come from the intent. The defaults 0 and -1
		// mean both panes are shown and no bottom item is checked.
		if(savedInstanceState == null) {
			fragmentsMode = getIntent().getIntExtra("fragmentsMode", 0);
			bottomId = getIntent().getIntExtra("bottomId", -1);

		} else {
			fragmentsMode = savedInstanceState.getInt("fragmentsMode", 0);
			bottomId = savedInstanceState.getInt("bottomId", -1);
		}

		vSettingsActionBarShadow = findViewById(R.id.vSettingsActionBarShadow);

		fcvSettingsGeneral = findViewById(R.id.fcvSettingsGeneral);
		fcvSettingsReader = findViewById(R.id.fcvSettingsReader);

		NestedScrollView nsvSettingsFrame = findViewById(R.id.nsvSettingsFrame);

		// A negative bottomId hides the inherited bottom bar and its shadow. The null checks allow
		// for layouts without them.
		if(bottomId < 0) {
			if(vBaseBottomShadow != null) vBaseBottomShadow.setVisibility(View.GONE);
			if(mbtgBase != null) mbtgBase.setVisibility(View.GONE);

		} else {
			checkMbtgBaseItemByIndex(bottomId);
		}

		// Mode 1 leaves only the general pane and mode 2 only the reader pane. Any other value,
		// including the default 0, keeps both visible.
		switch(fragmentsMode) {
			case 1:
				fcvSettingsReader.setVisibility(View.GONE);
			break;
			case 2:
				fcvSettingsGeneral.setVisibility(View.GONE);
			break;
		}

		nsvSettingsFrame.setOnScrollChangeListener(onScrollChangeListener);

		Toolbar tbSettings = findViewById(R.id.tbSettings);
		tbSettings.setNavigationOnClickListener(v -> finish());
	}

	@Override
	public void onAfterDestroy() {
		onScrollChangeListener = null;
	}
}
