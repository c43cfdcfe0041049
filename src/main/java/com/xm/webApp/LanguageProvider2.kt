package com.xm.webapp

/**
 * Gives the app's current language code each time it is invoked (`languageProvider()`), so a
 * language change is seen by the next request (community, translation, account creation errors).
 */
interface LanguageProvider2 : () -> String
