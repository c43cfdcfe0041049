package com.xm.version_manager.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no members, and its scope and qualifier annotations name none.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionManagerObserver_Factory {
}
