/*
 * Keeps app-wide settings in one eagerly created static instance backed by the default
 * SharedPreferences. initialize(Context) must run before anything else: it binds preferences,
 * caches the filter flag, sort, user id, tokens and three timestamps, builds the list of download
 * folders, and fills the default fields from resources. Callers read the cached fields directly,
 * while the getters query preferences on each call and fall back to those default fields. Each
 * setter updates its field and then writes it with apply(). The in-memory preferences change at
 * once, and the disk write happens asynchronously.
 */
package tl.novel.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.time.LocalDateTime;

import tl.novel.R;
import tl.novel.basic.Constants;

public class SettingsProvider {

	public SharedPreferences preferences;

	public boolean nsfw;

	public int projectsSort;

	public int currentUserId;
	public String refreshToken; // Токен для обновления основного токена.
	public String accessToken; // Токен, с которым идут запросы к API.

	// Время последнего обновления.
	public LocalDateTime updatesLastUpdate;

	// Время последнего обновления refreshToken.
	public LocalDateTime tokenLastUpdate;

	// Время последней проверки обновления версии.
	public LocalDateTime versionLastUpdate;

	public int defaultReaderTextColor; // Цвет текста.
	public int defaultReaderBackgroundColor; // Цвет фона.
	public int defaultReaderLinksColor; // Цвет ссылок.


	public String defaultReaderThumbSize;

	public String defaultGeneralThumbSize;
	public String defaultGeneralLargeThumbSize;

	public String defaultThemeMode; // Тема

	public int defaultReaderTextSizeSP; // Размер обычного текста.
	public int defaultReaderFootnoteTextSizeSP; // Размер текста в сносках.

	public String defaultReaderMode; // Режим чтения.

	public String defaultReaderTypeface; // Шрифт.

	public String defaultReaderSpacingMultiplier; // Множитель межстрочного интервала.

	public int defaultReaderTabSize;
	public int defaultReaderHorizontalPadding;
	public int defaultReaderVerticalPadding;

	public boolean defaultReaderScrollByClick;
	public boolean defaultReaderScrollByVolume;

	public int defaultSection;

	public String defaultDownloadsFolder;

	public boolean defaultUpdatesNotifications;
	public boolean defaultRepliesNotifications;

	public String[] downloadFolders;

	public static final SettingsProvider instance;
	static {
		instance = new SettingsProvider();
	}

	public static SettingsProvider getInstance() {
		return instance;
	}

	/* Перечитать значения, которые хранятся в полях, из настроек */
	public void reloadPreferenceSettings() {
		// Only nsfw and projectsSort are refreshed here. Tokens, the user id and the timestamps
		// keep the values loaded by initialize or set later.
		nsfw = preferences.getBoolean("nsfw", false);
		projectsSort = preferences.getInt("projects_sort", 0);
	}

	public String getDownloadsFolder() {
		return preferences.getString("downloads_folder", defaultDownloadsFolder);
	}

	public String getGeneralLargeThumbSizeString() {
		// The stored value gets a pixel suffix, so a stored "120" yields "120px".
		return preferences.getString("large_thumb", defaultGeneralLargeThumbSize) + "px";
	}

	public int getGeneralThumbSize() {
		// The setting is stored as a string, so a value that is not an integer makes parseInt
		// throw NumberFormatException.
		return Integer.parseInt(preferences.getString("general_thumb", defaultGeneralThumbSize));
	}

	public String getGeneralThumbSizeString() {
		return preferences.getString("general_thumb", defaultGeneralThumbSize) + "px";
	}

	public int getSection() {
		return preferences.getInt("section", defaultSection);
	}

	public String getThemeMode() {
		return preferences.getString("theme_modes", defaultThemeMode);
	}

	public void initialize(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);

		nsfw = preferences.getBoolean("nsfw", false);

		projectsSort = preferences.getInt("projects_sort", 0);

		currentUserId = preferences.getInt("current_user_id", -1);

		refreshToken = preferences.getString("refresh_token", null);
		accessToken = preferences.getString("access_token", null);

		// A missing key becomes Constants.BAD_DATE. A stored string is parsed with the same
		// formatter that setTokenLastUpdate writes with, so text in any other format makes parse
		// throw.
		String lastUpdate = preferences.getString("last_update", null);
		updatesLastUpdate = lastUpdate == null
			? Constants.BAD_DATE : LocalDateTime.parse(lastUpdate, Constants.ADAPTER_DATE_TIME_FORMAT);

		lastUpdate = preferences.getString("token_update", null);
		tokenLastUpdate = lastUpdate == null
			? Constants.BAD_DATE : LocalDateTime.parse(lastUpdate, Constants.ADAPTER_DATE_TIME_FORMAT);

		// Only the token timestamp is written back when it is absent, which persists BAD_DATE
		// under "token_update".
		if(lastUpdate == null) setTokenLastUpdate(Constants.BAD_DATE);

		lastUpdate = preferences.getString("version_update", null);
		versionLastUpdate = lastUpdate == null
			? Constants.BAD_DATE : LocalDateTime.parse(lastUpdate, Constants.ADAPTER_DATE_TIME_FORMAT);

		// Each entry is the app-specific directory on one storage volume, with the primary volume
		// first.
		File[] dirs = context.getExternalFilesDirs(null); // Директории основной и всех sdcard разных производителей.
		File userDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

		// + 1 для userDir.
		downloadFolders = new String[dirs.length + 1];

		// Each volume gets a "downloads" subfolder. A failed mkdirs is only logged, and the path
		// is still listed. With two volumes the array holds three paths: two app folders, then the
		// public Downloads directory.
		for(int i = 0; i < dirs.length; ++i) {
			File downloadsDir = new File(dirs[i] + "/downloads");

			if(!downloadsDir.exists() && !downloadsDir.mkdirs()) {
				Log.e("CREATE FOLDER", "Can't create " + dirs[i] + "/downloads");
			}

			downloadFolders[i] = downloadsDir.getAbsolutePath();
		}

		downloadFolders[downloadFolders.length - 1] = userDir.getAbsolutePath();

		// Resources.getColor(int, Theme) exists only from API 23. Older versions use
		// ResourcesCompat, and both branches yield the same three colours.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			Resources.Theme theme = context.getTheme();

			defaultReaderTextColor = context.getResources().getColor(R.color.prefColor3, theme);
			defaultReaderBackgroundColor = context.getResources().getColor(R.color.prefColor11, theme);
			defaultReaderLinksColor = context.getResources().getColor(R.color.colorAccent, theme);

		} else {
			defaultReaderTextColor = ResourcesCompat.getColor(context.getResources(), R.color.prefColor3, context.getTheme());
			defaultReaderBackgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.prefColor11, context.getTheme());
			defaultReaderLinksColor = ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, context.getTheme());
		}

		defaultReaderThumbSize = context.getString(R.string.pref_reader_1_default);

		// These numeric defaults are fixed here rather than read from resources.
		defaultReaderTextSizeSP = 16;
		defaultReaderFootnoteTextSizeSP = 16;
		defaultReaderTabSize = 4;
		defaultReaderHorizontalPadding = defaultReaderVerticalPadding = 3;

		defaultSection = 4;

		defaultReaderSpacingMultiplier = context.getString(R.string.pref_reader_4_default);
		defaultReaderMode = context.getString(R.string.pref_reader_3_default);
		defaultReaderScrollByClick = true;
		defaultReaderScrollByVolume = true;
		defaultReaderTypeface = context.getString(R.string.pref_reader_2_default);


		defaultGeneralThumbSize = context.getString(R.string.pref_general_1_default);
		defaultGeneralLargeThumbSize = context.getString(R.string.pref_general_2_default);

		defaultUpdatesNotifications = true;
		defaultRepliesNotifications = true;
		defaultThemeMode = context.getString(R.string.pref_general_3_default);

		// The default is the first entry, the folder on the primary volume. This relies on the
		// array built above having been filled first.
		defaultDownloadsFolder = downloadFolders[0];
	}

	public boolean isAuthorized() {
		// Authorization means only that a non-empty access token is held. Its expiry is not
		// checked.
		return accessToken != null && !accessToken.isEmpty();
	}

	public void setAccessToken(final String accessToken) {
		// An empty token is stored as null, so isAuthorized and the preference agree. putString
		// with null removes the key.
		this.accessToken = accessToken == null || accessToken.isEmpty() ? null : accessToken;

		preferences.edit().putString("access_token", this.accessToken).apply();
	}

	public void setNsfw(boolean nsfw) {
		// While logged out the flag is forced off, so setNsfw(true) stores false.
		if(!isAuthorized()) nsfw = false;

		this.nsfw = nsfw;

		preferences.edit().putBoolean("nsfw", this.nsfw).apply();
	}

	public void setProjectsSort(int projectsSort) {
		this.projectsSort = projectsSort;

		preferences.edit().putInt("projects_sort", this.projectsSort).apply();
	}

	public void setRefreshToken(final String refreshToken) {
		// Uses the same empty-to-null rule as setAccessToken, so clearing either token removes its
		// key.
		this.refreshToken = refreshToken == null || refreshToken.isEmpty() ? null : refreshToken;

		preferences.edit().putString("refresh_token", this.refreshToken).apply();
	}

	public void setTokenLastUpdate(final LocalDateTime tokenLastUpdate) {
		this.tokenLastUpdate = tokenLastUpdate;

		// Writes with the formatter that initialize parses with, so a saved value always reads
		// back.
		preferences.edit().putString("token_update",
			this.tokenLastUpdate.format(Constants.ADAPTER_DATE_TIME_FORMAT)).apply();
	}
}
