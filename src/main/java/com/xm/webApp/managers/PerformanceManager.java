package com.xm.webapp.managers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

public class PerformanceManager {
    public static PerformanceManager instance;

    /** The running Firebase traces by name (e.g. "login", "chart_load"). */
    public HashMap<String, Trace> traces;

    /**
     * Synchronized so concurrent first calls create one instance. traces is set before the
     * instance is returned.
     */
    public static synchronized PerformanceManager getInstance() {
        if(instance == null) {
            instance = new PerformanceManager();
            instance.traces = new HashMap<>();
        }
        return instance;
    }

    /** Starts a Firebase trace and keeps it under name until stopTrace. */
    public final void startTrace(String name) {
        final Trace trace = FirebasePerformance.getInstance().newTrace(name);
        trace.start();
        traces.put(name, trace);
    }

    /** Stops and forgets the trace kept under name; nothing happens when none runs. */
    public final void stopTrace(String name) {
        final Trace trace = traces.remove(name);
        if (trace != null) {
            trace.stop();
        }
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
