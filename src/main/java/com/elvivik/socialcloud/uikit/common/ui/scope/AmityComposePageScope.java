package com.elvivik.socialcloud.uikit.common.ui.scope;

import androidx.annotation.NonNull;

/** A page of the kit's Compose screens, holding components (AmityComposeComponentScope). */
public interface AmityComposePageScope {

    @NonNull
    String getPageId();
}
