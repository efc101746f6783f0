// Stand-in for the ad SDK's request-configuration holder; the SDK is not served here.
package javascript.engine;

import c.c.b.a.a.n;

public final class zs {

    private static final zs instance = new zs();

    /** Lock under which the configuration is swapped. */
    public final Object b = new Object();

    /** The current request configuration. */
    public n f;

    /** Null while nothing else is attached. */
    public Object c_4;

    public static zs a() {
        return instance;
    }
}
