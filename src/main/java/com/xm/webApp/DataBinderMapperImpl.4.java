package com.xm.webapp;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Root mapper whose only shown job is to list the binder mappers of every module whose layouts
 * this app's bindings may need.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the list of data binder mappers that this module's binder depends on, and returns it.
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 34 matches the 34 entries below, so the list never has to grow. If a module
    // is added or removed, update this number too; a wrong count only costs a resize, not
    // correctness.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(34);
    // Each call creates new mapper instances and a new list. The library's base adapters mapper is
    // listed first, and every module mapper must appear here for its layouts to bind.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.chat.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.chat.compose.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.common.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.community.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.community.compose.DataBinderMapperImpl());
    result.add(new com.trading.common.ui.DataBinderMapperImpl());
    result.add(new com.trading.core.ui.DataBinderMapperImpl());
    result.add(new com.trading.feature.remoteform.DataBinderMapperImpl());
    result.add(new com.xm.community.DataBinderMapperImpl());
    result.add(new com.xm.feature.account_creation.DataBinderMapperImpl());
    result.add(new com.xm.feature.account_history.DataBinderMapperImpl());
    result.add(new com.xm.feature.account_name.DataBinderMapperImpl());
    result.add(new com.xm.feature.attribution.DataBinderMapperImpl());
    result.add(new com.xm.feature.authentication.DataBinderMapperImpl());
    result.add(new com.xm.feature.candles.DataBinderMapperImpl());
    result.add(new com.xm.feature.change_leverage.DataBinderMapperImpl());
    result.add(new com.xm.feature.client_support.DataBinderMapperImpl());
    result.add(new com.xm.feature.close_trading_account.DataBinderMapperImpl());
    result.add(new com.xm.feature.community.DataBinderMapperImpl());
    result.add(new com.xm.feature.document_validation_form.DataBinderMapperImpl());
    result.add(new com.xm.feature.in_app_review.DataBinderMapperImpl());
    result.add(new com.xm.feature.landing_page.DataBinderMapperImpl());
    result.add(new com.xm.feature.manage_accounts.DataBinderMapperImpl());
    result.add(new com.xm.feature.orders.DataBinderMapperImpl());
    result.add(new com.xm.feature.password_update.DataBinderMapperImpl());
    result.add(new com.xm.feature.set_balance.DataBinderMapperImpl());
    result.add(new com.xm.feature.symbols.DataBinderMapperImpl());
    result.add(new com.xm.feature.trading_central.DataBinderMapperImpl());
    result.add(new com.xm.feature.watchlists.DataBinderMapperImpl());
    result.add(new com.xm.feature.websocket.DataBinderMapperImpl());
    result.add(new com.xm.protobuf.DataBinderMapperImpl());
    result.add(new com.xm.sharedui.DataBinderMapperImpl());
    result.add(new com.xm.version_manager.DataBinderMapperImpl());
    return result;
  }
}
