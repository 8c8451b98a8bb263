package tl.novel.basic;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.os.ConfigurationCompat;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import tl.novel.BuildConfig;

/*
 * Клас зберігає загальні константи застосунку:
 *  • User-Agent;
 *  • часові зони та формати дат;
 *  • локаль застосунку;
 * */

public abstract class Constants {
	public static final String BASE_HOST = BuildConfig.SERVER_URL;
	
	/**
	 * Built once at class load from the platform SDK level and the device name.
	 */
	public static final String USER_AGENT = "Mozilla/5.0 (Android " +
											Build.VERSION.SDK_INT +
											"; Novel Translation " + "1.4.5" + "; " +
											Build.DEVICE + ")";
	
	/**
	 * Gives at most one decimal place: 4.0 becomes "4" and 4.56 becomes "4.6".
	 */
	public static final DecimalFormat RATING_DECIMAL_FORMAT = new DecimalFormat("#.#");
	public static final ZoneId LOCAL_ZONE_ID = ZoneId.systemDefault(); // Time zone record
	public static final ZoneId UTC_ZONE_ID = ZoneId.of("UTC");
	/**
	 * The trailing Z is a quoted literal, so no offset is parsed or printed. The zone has to be
	 * applied separately.
	 */
	public static final DateTimeFormatter ADAPTER_DATE_TIME_FORMAT =
	DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
	public static final DateTimeFormatter ADAPTER_DATE_FORMAT =
	DateTimeFormatter.ofPattern("yyyy-MM-dd");
	
	public static final DateTimeFormatter NUMBER_DATE_FORMAT = DateTimeFormatter.ofPattern("dd.MM.yyyy");
	public static final DateTimeFormatter TIME_DATE_FORMAT = DateTimeFormatter.ofPattern("HH:mm");
	public static final DateTimeFormatter DAY_TIME_DATE_FORMAT = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
	/**
	 * Both stay null until initLocale runs.
	 */
	public static DateTimeFormatter DAY_DATE_FORMAT;
	public static Locale LOCALE;
	
	@NonNull
	public static final LocalDateTime BAD_DATE = LocalDateTime.of(2020, 1, 1, 0, 0);
	
	public static int USER_IN_TOPIC = -1;
	
	/*
	 * Локаль залежить від регіональних настройок пристрою;
	 * Підтримуються дві мови: українська або російська, інакше обирається російська.
	 * */
	public static void initLocale(Context context) {
		Locale russian = new Locale("ru");
		Locale ukrainian = new Locale("uk");
		List<String> locales = Arrays.asList(russian.getLanguage(), ukrainian.getLanguage());
		/*
		Method getLocales() returns a locale list, but actually we care only
			 * about the first locale in the list. So the configuration
			 * is presented to the user as ordered list, but we always pick
			 * the first one. Given that the user preferred locales can contain more locales than result locale, we will always read only the first one.
		 */
		LOCALE = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
		// Only the language is compared, so uk-UA or ru-BY are kept as they are. Anything else
		// becomes ru-RU, with Cyrl passed as the variant.
		boolean contains = locales.contains(LOCALE.getLanguage());
		if (!contains) {
			LOCALE = new Locale("ru", "RU", "Cyrl");
		}
		
		DAY_DATE_FORMAT = DateTimeFormatter.ofPattern("dd MMMM yyyy", LOCALE);
	}
}
