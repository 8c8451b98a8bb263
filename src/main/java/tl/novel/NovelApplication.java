/*
 * Sets up process-wide state on start in a fixed order: settings first, because
 * GraphQLModule.initialize reads the authorization state from them, then locale and theme, then
 * Fresco with a shared trim registry, then the network clients, then Bridge for saving and
 * restoring presenter state. onTrimMemory forwards system trim levels to that same registry.
 */
package tl.novel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.Configuration;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.livefront.bridge.Bridge;
import com.livefront.bridge.SavedStateHandler;

import tl.novel.api.graphql.GraphQLModule;
import tl.novel.basic.BasicPresenter;
import tl.novel.basic.Constants;
import tl.novel.settings.SettingsProvider;
import tl.novel.utils.FrescoMemoryTrimmableRegistry;

/*
 * Застосунок: налаштування, мова, Fresco, мережеві клієнти та збереження стану презентерів
 * */
public class NovelApplication extends Application implements Configuration.Provider {
	/**
	 * The same registry is given to Fresco in onCreate and trimmed in onTrimMemory.
	 */
	public final FrescoMemoryTrimmableRegistry memoryTrimmableRegistry = new FrescoMemoryTrimmableRegistry();
	
	@Override
	public void onCreate() {
		super.onCreate();
		SettingsProvider.instance.initialize(this);
		Constants.initLocale(this);
		// збережена тема: значення як у pref_theme_modes_values (SettingsGeneralListener)
		String[] themeModes = getResources().getStringArray(R.array.pref_theme_modes_values);
		String themeMode = SettingsProvider.instance.getThemeMode();
		// The first value of the array means follow the system, the second means night mode, and
		// any other stored value means day mode.
		AppCompatDelegate.setDefaultNightMode(themeMode.equals(themeModes[0]) ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
				: themeMode.equals(themeModes[1]) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
		Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
				.setMemoryTrimmableRegistry(memoryTrimmableRegistry)
				.setDownsampleEnabled(true)
				.build());
		GraphQLModule.initialize(this);
		// Every object Bridge handles is cast to BasicPresenter, so handing it anything else
		// throws ClassCastException; on restore the Bundle, not marked @NonNull, goes straight to
		// onCreatePresenter.
		Bridge.initialize(this, new SavedStateHandler() {
			@Override
			public void saveInstanceState(@NonNull Object target, @NonNull Bundle state) {
				((BasicPresenter) target).onSavePresenterState(state);
			}
			
			@Override
			public void restoreInstanceState(@NonNull Object target, Bundle state) {
				((BasicPresenter) target).onCreatePresenter(state);
			}
		});
	}
	
	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Levels are tested from the highest threshold down, so the strongest matching branch
		// wins: level 80 (COMPLETE) trims as MODERATE, 40 (BACKGROUND) as UI_HIDDEN, and 5
		// (RUNNING_MODERATE) trims nothing.
		if (level >= TRIM_MEMORY_MODERATE)
			memoryTrimmableRegistry.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
		else if (level >= TRIM_MEMORY_UI_HIDDEN)
			memoryTrimmableRegistry.trim(MemoryTrimType.OnAppBackgrounded);
		else if (level >= TRIM_MEMORY_RUNNING_CRITICAL)
			memoryTrimmableRegistry.trim(MemoryTrimType.OnSystemMemoryCriticallyLowWhileAppInForeground);
		else if (level >= TRIM_MEMORY_RUNNING_LOW)
			memoryTrimmableRegistry.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
	}
	
	// WorkManager створюється на вимогу (UserTokenRefreshWorker)
	@NonNull
	@Override
	public Configuration getWorkManagerConfiguration() {
		return new Configuration.Builder().build();
	}
}
