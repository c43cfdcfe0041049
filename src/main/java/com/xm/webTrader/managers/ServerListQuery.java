/*
 * A plain String-to-String HashMap that getServerList fills as its query payload.
 */
package com.xm.webTrader.managers;

import java.util.HashMap;

class ServerListQuery extends HashMap<String, String> {
    public ServerListQuery() {}
}
