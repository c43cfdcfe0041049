package com.xm.feature.community

import javax.inject.Qualifier

/**
 * Qualifier for the website path of the disclosures page the community onboarding links to
 * (OnboardingViewModel.fetchPrivacyUrl puts it after the site's base and language).
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CommunityPrivacyPath
