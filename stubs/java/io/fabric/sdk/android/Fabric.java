// Stand-in for Fabric (io.fabric.sdk.android.Fabric): records the kits it is started with and logs it.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static volatile Fabric singleton;

    private final Context context;
    private final Object[] kits;
    private final boolean debuggable;

    private Fabric(Context context, Object[] kits, boolean debuggable) {
        this.context = context;
        this.kits = kits;
        this.debuggable = debuggable;
    }

    /**
     * Each call replaces the stored instance and only logs; Fabric keeps the first instance it is
     * given and initialises its kits.
     */
    public static Fabric with(Fabric fabric) {
        singleton = fabric;
        Log.i("Fabric", "Initialised with " + fabric.kits.length + " kit(s), debuggable=" + fabric.debuggable);
        return fabric;
    }

    public static class Builder {
        private final Context context;
        private Object[] kits = new Object[0];
        private boolean debuggable;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context;
        }

        public Builder kits(Object... kits) {
            this.kits = kits.clone();
            return this;
        }

        public Builder debuggable(boolean enabled) {
            this.debuggable = enabled;
            return this;
        }

        public Fabric build() {
            return new Fabric(context, kits, debuggable);
        }
    }
}
