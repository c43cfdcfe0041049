/*
 * Keeps a config manager and a flag that starts false and is settable only here.
 */
package com.xm.webTrader.helpers

import com.xm.webTrader.managers.config.ConfigManager

class AkamaiHelper constructor(val configManager: ConfigManager) {

    var isEnabled: Boolean = false
        private set
}
