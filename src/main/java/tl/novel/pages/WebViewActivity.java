/*
 * Hosts a WebView with JavaScript enabled in the base layout's content area, with no presenter.
 * bottomId, read from the intent or from saved state, decides whether the bottom bar is shown and
 * which button is checked.
 */
package tl.novel.pages;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import tl.novel.basic.BasicNavigationActivity;
import tl.novel.basic.BasicPresenter;
import tl.novel.main.MainActivity;

/*
 * Встроенный браузер: открывает переданный url (extras "url", "bottomId").
 * Переход на ntl:// (например, ntl://auth.redirect?code=...) передаётся в MainActivity.
 * */
public class WebViewActivity extends BasicNavigationActivity {
	public WebView wvPage;

	public int bottomId;

	@Override
	public void onSaveBeforePresenterState(Bundle outState) {
		// Saved so that a recreated activity keeps the same bottom bar state.
		outState.putInt("bottomId", bottomId);
	}

	@Override
	public BasicPresenter onGetPresenterInstance() {
		return null;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreated(Bundle savedInstanceState, LayoutInflater inflater) {
		// After recreation the saved value takes precedence over the intent. A missing value reads
		// as -1.
		bottomId = savedInstanceState == null
			? getIntent().getIntExtra("bottomId", -1) : savedInstanceState.getInt("bottomId", -1);

		if(bottomId < 0) {
			if(vBaseBottomShadow != null) vBaseBottomShadow.setVisibility(View.GONE);
			if(mbtgBase != null) mbtgBase.setVisibility(View.GONE);
		} else {
			checkMbtgBaseItemByIndex(bottomId);
		}

		wvPage = new WebView(this);
		flBaseContent.addView(wvPage, new ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		wvPage.getSettings().setJavaScriptEnabled(true);
		wvPage.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Uri uri = Uri.parse(url);
				// Non-ntl URLs return false, so the WebView loads them itself.
				if(!"ntl".equals(uri.getScheme())) return false;
				Intent intent = new Intent(Intent.ACTION_VIEW, uri, WebViewActivity.this, MainActivity.class);
				// With these flags a running MainActivity is brought to the front and receives the
				// intent in onNewIntent, instead of a new instance being stacked.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				// Finishing here keeps Back from returning to this page after the hand-off.
				finish();
				return true;
			}
		});

		String url = getIntent().getStringExtra("url");
		// The URL is loaded again after recreation, because the WebView's own state isn't
		// restored.
		if(url != null) wvPage.loadUrl(url);
	}

	@Override
	public void onAfterDestroy() {
		if(wvPage != null) wvPage.destroy();
		wvPage = null;
	}
}
