/*
 * Click listener that opens the app's own store page by starting a VIEW intent on a fixed URL from
 * the activity it holds. Any exception from startActivity is caught and printed, for example when
 * no app can handle the intent, so the click then does nothing.
 */
package tl.novel.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

public final /* synthetic */ class MainActivity$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ MainActivity mainActivity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.mainActivity;
        Objects.requireNonNull(activity);
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=tl.novel")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public /* synthetic */ MainActivity$$ExternalSyntheticLambda0(MainActivity activity, boolean z) {
        this.mainActivity = activity;
    }
}
