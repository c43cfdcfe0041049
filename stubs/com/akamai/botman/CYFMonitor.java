// Stand-in for Akamai Bot Manager's mobile SDK (CYFMonitor; not served by any registry). The SDK collects device
// sensor data for the X-acf-sensor-data header. That collection is an outside service and is not rebuilt: the
// stand-in has no sensor data, so the app sends its requests without the header (AkamaiHeaderInterceptor's
// no-data path).
package com.akamai.botman;

public final class CYFMonitor {
    private CYFMonitor() {
    }

    /** The collected sensor data; null while none has been collected. */
    public static String getSensorData() {
        return null;
    }
}
