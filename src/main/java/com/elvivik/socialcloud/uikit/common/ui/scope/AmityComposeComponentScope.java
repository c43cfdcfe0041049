package com.elvivik.socialcloud.uikit.common.ui.scope;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A component of the kit's Compose screens (AmityBaseComponent gives it to its content): its id,
 * the page it is on, and the accessibility ids of its elements. Java, so that Kotlin callers may
 * read both getComponentScope() and componentScope.
 */
public interface AmityComposeComponentScope {

    @NonNull
    String getComponentId();

    @Nullable
    AmityComposePageScope getPageScope();

    /** This component's scope (the one its elements are drawn in). */
    @NonNull
    AmityComposeComponentScope getComponentScope();

    /** "page/component/element", "*" standing for a component outside a page. */
    @NonNull
    default String getAccessibilityId(@NonNull String elementId) {
        AmityComposePageScope page = getPageScope();
        return (page != null ? page.getPageId() : "*") + "/" + getComponentId() + "/" + elementId;
    }
}
