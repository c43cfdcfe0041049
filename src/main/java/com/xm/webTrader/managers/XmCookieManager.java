package com.xm.webTrader.managers;

import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * Singleton implementation of CookieManager for WebTrader application. <br/>
 * Example of use: <br/>
 * XmCookieManager.getInstance()
 */
public class XmCookieManager extends CookieManager {

    public static XmCookieManager instance;

    /**
     * Returns singleton instance of CookieManager
     */
    public static synchronized XmCookieManager getInstance() {
        // The ACCEPT_ALL policy is set only when the instance is first built; later policy changes
        // on it stay in effect.
        if (instance == null) {
            XmCookieManager manager = new XmCookieManager();
            manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
            instance = manager;
        }
        return instance;
    }
}
