package com.xm.webapp.managers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public class PerformanceManager {
    public static PerformanceManager instance;

    public HashMap metrics;

    /**
     * Synchronized so concurrent first calls create one instance. metrics is set before the
     * instance is returned.
     */
    public static synchronized PerformanceManager getInstance() {
        if(instance == null) {
            instance = new PerformanceManager();
            instance.metrics = new HashMap();
        }
        return instance;
    }

    /**
     * Source retention means these annotations are discarded at compile time and cannot be read by
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PerformanceEvent {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface PerformanceEventMetric {}
}
