// Stand-in for Firebase Performance's com.google.firebase.perf.metrics.Trace: keeps attributes, logs the duration on stop.
package com.google.firebase.perf.metrics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {

    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private long startNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    /**
     * Any number of attributes is kept, unlike Firebase, which caps custom attributes per trace.
     */
    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        if (startNanos < 0) {
            return;
        }
        long millis = (System.nanoTime() - startNanos) / 1_000_000;
        startNanos = -1;
        Log.d("FirebasePerformance", "Trace " + name + " " + attributes + ": " + millis + " ms");
    }
}
