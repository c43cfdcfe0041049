/*
 * A symbols socket client is a symbol details subscriber and adds no members.
 */
package com.xm.contract.feature_websocket.wtclient

import com.xm.contract.feature_websocket.subscription.SymbolDetailsSubscriber

interface SymbolsSocketClient : SymbolDetailsSubscriber
