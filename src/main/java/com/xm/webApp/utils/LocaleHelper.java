/*
 * Chooses and applies the app's UI language. getSelectedLocale takes a saved preference, or else
 * the device default mapped onto a supported language code, and caches the result in the static
 * currentLocale that the other methods read. applyLocale pushes that locale into the JVM default
 * and into a new configuration context, which localizedContext hands to activities through
 * LocaleActivityHelper. The other helpers build the sorted list of supported locales, format
 * display names and locale codes, find a country code from configuration or telephony, and switch
 * Arabic and Bengali defaults to Latin digits.
 */
package com.xm.webapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.trading.core.util.LocaleKt;
import com.xm.logger.BugTracker;
import com.xm.sharedui.util.LocaleActivityHelper;
import com.xm.webTrader.helpers.LanguageMappingHelper;
import com.xm.webTrader.managers.config.ConfigManager;
import com.xm.webtraderutils.helpers.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

public class LocaleHelper implements LocaleActivityHelper {
    /**
     * Set on the first getSelectedLocale call and not reset by any method in this class, so later
     * changes to the saved preference or the device locale do not reach that method.
     */
    public static Locale currentLocale;
    public static final ArrayList<Locale> supportedLocales = new ArrayList<>();

    public static String getLocaleCode(@NonNull final Context context) {
        return toLocaleCode(getSelectedLocale(context));
    }

    public static ArrayList<Locale> getSupportedLocales() {
        // The list is filled only while it is empty, so later calls reuse it. A code for which
        // LocaleKt.toLocale throws is skipped, and the rest of the list is still built.
        if (supportedLocales.size() == 0) {
            for (String supportedLanguageCode : LanguageMappingHelper.languageCodes) {
                try {
                    supportedLocales.add(LocaleKt.toLocale(supportedLanguageCode));
                } catch (Exception ignore) {
                    // noop
                }
            }
        }

        // The shared list is re-sorted on every call, by each locale's name written in its own
        // language, e.g. Deutsch comes before English.
        Collections.sort(supportedLocales, new Comparator<Locale>() {
            @Override
            public int compare(Locale o1, Locale o2) {
                return o1.getDisplayName(o1).compareTo(o2.getDisplayName(o2));
            }
        });

        return supportedLocales;
    }

    public static Locale getSelectedLocale(@NonNull final Context context) {
        if (currentLocale == null) {
            Locale defaultLocale = Locale.getDefault();
            // Starts from the device language. Chinese needs a script or a region to tell
            // simplified from traditional, so it is turned into zh_CN or zh_TW below.
            String languageCode = defaultLocale.getLanguage();

            if (isChinese(defaultLocale)) {
                final String script = defaultLocale.getScript();
                // getScript() returns "" when no script is set, so a plain zh default lands in the
                // default branch, which picks zh_TW for TW/HK and zh_CN otherwise.
                switch (script) {
                    case "Hans":
                        languageCode = "zh_CN";
                        break;
                    case "Hant":
                        languageCode = "zh_TW";
                        break;
                    default:
                        final String country = defaultLocale.getCountry();
                        languageCode = "TW".equals(country) || "HK".equals(country) ? "zh_TW" : "zh_CN";
                        break;
                }
            }

            // A code missing from LanguageMappingHelper.languageCodes falls back to Locale.UK's
            // language, en.
            if (!Arrays.asList(LanguageMappingHelper.languageCodes).contains(languageCode)) {
                languageCode = Locale.UK.getLanguage();
            }

            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            // A choice saved under this key overrides the device-derived code, which serves only
            // as the default.
            String language = sharedPref.getString("LocaleHelper_KEY_LANGUAGE", languageCode);
            currentLocale = LocaleKt.toLocale(language);
        }

        return currentLocale;
    }

    public static String getDisplayLanguage(@NonNull final Locale locale) {
        String displayName;

        // Chinese is labelled by script rather than by region. A country equal to
        // Locale.TRADITIONAL_CHINESE's (TW) gets the Hant script name, any other country gets the
        // Hans name, and each is written in the locale itself.
        if (isChinese(locale)) {
            Locale.Builder builder = new Locale.Builder();
            if (locale.getCountry().equals(Locale.TRADITIONAL_CHINESE.getCountry())) {
                builder.setScript("Hant");
            } else {
                builder.setScript("Hans");
            }

            Locale scriptLocale = builder.build();
            displayName = scriptLocale.getDisplayName(locale);
        } else {
            displayName = locale.getDisplayName(locale);
            // Capitalizes the first character using the default locale's rules, e.g. français
            // becomes Français. A one-character name is upper-cased whole, and an empty name is
            // returned unchanged.
            if (displayName.length() >= 1) {
                if (displayName.length() > 0 && displayName.length() < 2) {
                    displayName = displayName.toUpperCase();
                } else {
                    displayName = displayName.substring(0, 1).toUpperCase() + displayName.substring(1);
                }
            }
        }

        return displayName;
    }

    public static Context applyLocale(@NonNull final Context context) {
        // The JVM default is set first so that code reading Locale.getDefault() sees the selected
        // language. The current configuration is then copied and given the same locale.
        Locale.setDefault(getSelectedLocale(context));

        Resources resources = context.getResources();

        final Configuration configuration = new Configuration(resources.getConfiguration());
        // UI_MODE_TYPE_UNDEFINED is 0, so this assignment also clears the night-mode bits of the
        // copied configuration.
        configuration.uiMode = Configuration.UI_MODE_TYPE_UNDEFINED;
        configuration.setLocale(getSelectedLocale(context));

        // The configuration is written into the passed context's existing Resources and is also
        // used to build the returned context, so both show the selected locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    public static String getCountryCode(Context context, ConfigManager configManager) {
        // The configured country is the debug configuration's SIM country override.
        String countryCode = configManager.getSimCountry();

        // Sources are tried in order: the configured override, then the SIM country, then the
        // network country. Each is upper-cased with Locale.US so the result does not depend on the
        // current locale, e.g. gr becomes GR.
        if (!TextUtils.isEmpty(countryCode)) {
            return countryCode.toUpperCase(Locale.US);
        }

        try {
            Object couuntryCodeManager = context.getSystemService(Context.TELEPHONY_SERVICE);
            if (couuntryCodeManager instanceof TelephonyManager) {
                TelephonyManager telephonyManager = (TelephonyManager) couuntryCodeManager;
                final String telephonyCountryCode = telephonyManager.getSimCountryIso();
                if (!TextUtils.isEmpty(telephonyCountryCode)) {
                    return telephonyCountryCode.toUpperCase(Locale.US);
                }

                final String networkCountryCode = telephonyManager.getNetworkCountryIso();
                if (!TextUtils.isEmpty(networkCountryCode)) {
                    return networkCountryCode.toUpperCase(Locale.US);
                }
            }
        } catch (Exception e) {
            // Any failure while reading telephony data is logged and treated as no country, so the
            // method ends with null.
            BugTracker.getInstance().logException(0, "LocaleHelper", e);
        }

        return null;
    }

    /**
     * Only Chinese keeps its country, e.g. zh-TW gives zh_TW while fr-FR gives fr, which matches
     * the zh_CN and zh_TW codes getSelectedLocale uses.
     */
    public static String toLocaleCode(Locale locale) {
        final String languageCode = locale.getLanguage();
        final String countryCode = locale.getCountry();

        if (isChinese(locale)) {
            return languageCode + "_" + countryCode;
        } else {
            return languageCode;
        }
    }

    /**
     * True for any locale whose language is zh, whatever its country or script.
     */
    public static boolean isChinese(final Locale locale) {
        return (locale.equals(Locale.SIMPLIFIED_CHINESE)
                || locale.equals(Locale.TRADITIONAL_CHINESE)
                || locale.getLanguage().equals(Locale.SIMPLIFIED_CHINESE.getLanguage()));
    }

    /**
     * For Arabic and Bengal languages will replace the default numerical digits back to Latin to make sure no Arabic or
     * Bengali digits are used for the dates/times and other components that used the regular Locale.getDefault()
     *
     * @param context is the current context
     */
    public static void useLatinDigits(Context context) {
        // This method should do a safe return for all languages except in Arabic and Bengal

        if (context == null) {
            BugTracker.getInstance().logWithTag(1, "LocaleHelper", "useLatinNumbers - context was null");
            return;
        }

        try {
            //We should perform action only for languages that can have English numerical digits (or Latin digits)
            String localeCode = toLocaleCode(getSelectedLocale(context));
            // The code continues only for a selected locale whose code starts with ar or bn. For
            // any other language, an empty code or an exception, the default locale is left
            // unchanged.
            if (TextUtils.isEmpty(localeCode)) {
                return;
            }
            if (!localeCode.startsWith(new Locale("ar").getLanguage()) && !localeCode.startsWith(new Locale("bn").getLanguage())) {
                return;
            }
        } catch (Exception e) {
            return;
        }

        Locale locale = getSelectedLocale(context); // This is the Locale for the languages that we apply Latin on
        try {
            // Rebuilds the default from the selected language and region plus the Unicode nu-latn
            // extension, which asks number formatting for Latin digits. If building fails, the
            // error is logged with the current default, and the default stays as it was.
            Locale.setDefault(new Locale.Builder()
                    .setLanguage(locale.getLanguage())
                    .setRegion(locale.getCountry())
                    .setExtension(Locale.UNICODE_LOCALE_EXTENSION, "nu-latn")
                    .build()
            );
        } catch (Exception ex) {
            HashMap<String, String> additionalData = new HashMap<>();
            additionalData.put("Locale", String.valueOf(Locale.getDefault()));
            BugTracker.getInstance().logAsync(1, "LocaleHelper", "useLatinNumbers - locale modification failed", ex, additionalData);
        }
    }

    @Override
    public final Context localizedContext(Context baseContext) {
        // Gives LocaleActivityHelper callers the context from applyLocale, so wrapping a base
        // context also changes the JVM default locale.
        return applyLocale(baseContext);
    }
}
