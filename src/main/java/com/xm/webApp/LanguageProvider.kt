package com.xm.webapp

/**
 * Gives the app's current language code each time it is invoked (`languageProvider()`); the
 * community onboarding reads it. Same job as [LanguageProvider2], which other features take.
 */
interface LanguageProvider : () -> String
