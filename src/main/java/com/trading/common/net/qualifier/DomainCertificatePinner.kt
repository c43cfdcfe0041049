package com.trading.common.net.qualifier

import javax.inject.Qualifier

/**
 * Dagger qualifier annotation to provide the certificate pinner.
 * */
@MustBeDocumented
@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
public annotation class DomainCertificatePinner
