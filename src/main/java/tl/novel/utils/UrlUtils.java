/*
 * Turns addresses from the server into absolute ones and opens links outside this app. getImageUrl
 * and getAvatarUrl both go through getFineUrl, which handles protocol-relative, root-relative and
 * scheme-less forms. getAvatarUrl then appends a size parameter.
 */
package tl.novel.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import tl.novel.basic.Constants;

/*
 * Адреси з сервера: відносні ("/...") доповнюються адресою сайту
 * */
public final class UrlUtils {
    private UrlUtils() {}

    // повна адреса сторінки сайту
    public static String getFineUrl(String url) {
        if (url == null) return null;
        if (url.startsWith("//")) return "https:" + url;
        // "/book/1" becomes BASE_HOST + "/book/1".
        if (url.startsWith("/")) return Constants.BASE_HOST + url;
        // A scheme-less address such as "book/1" gets a slash between the host and the path.
        if (Uri.parse(url).getScheme() == null) return Constants.BASE_HOST + "/" + url;
        return url;
    }

    // повна адреса зображення (обкладинки, логотипу)
    public static String getImageUrl(String url) {
        return getFineUrl(url);
    }

    // адреса аватара з параметром розміру, напр. "s=80"
    public static String getAvatarUrl(String url, String size) {
        // Null or empty input gives null instead of a site address.
        if (url == null || url.isEmpty()) return null;
        String fineUrl = getFineUrl(url);
        // "/a.png?v=2" with "s=80" gives BASE_HOST + "/a.png?v=2&s=80"; without a query the
        // separator is "?".
        return fineUrl + (fineUrl.contains("?") ? "&" : "?") + size;
    }

    /*
     * Відкрити адресу в іншому застосунку (браузері), не в цьому:
     * інакше посилання на сайт перехоплює сам застосунок.
     * */
    public static boolean excludeAppFromIntent(Uri uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        List<Intent> targets = new ArrayList<>();
        for (ResolveInfo info : activities) {
            String packageName = info.activityInfo.packageName;
            // This app's own activities are skipped, so the link does not come back to it.
            if (packageName.equals(context.getPackageName())) continue;
            Intent target = new Intent(Intent.ACTION_VIEW, uri);
            target.setComponent(new ComponentName(packageName, info.activityInfo.name));
            targets.add(target);
        }
        // False means no other app can open the URI, and nothing is started.
        if (targets.isEmpty()) return false;
        // With one target that app is started directly. With several, the first becomes the
        // chooser's main intent and the rest are offered as initial intents.
        Intent chooser = targets.size() == 1 ? targets.get(0)
                : Intent.createChooser(targets.remove(0), null)
                        .putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toArray(new Intent[0]));
        // NEW_TASK lets this start work from a context that is not an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        return true;
    }
}
