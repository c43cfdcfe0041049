/*
 * Generated Dagger factory typed as a Factory of a List of ChatGroup values, with no scope or
 * qualifier named in its metadata.
 */
package com.xm.webapp;

import com.xm.webTrader.models.external.chat.ChatGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideChatGroupsFactory implements Factory<List<ChatGroup>> {
    @Override
    public List<ChatGroup> get() {
        throw null;
    }
}
