// Stand-in for the ad SDK's interstitial load callback; the SDK is not served here.
package c.c.b.a.a.x;

import c.c.b.a.a.j;

public abstract class b_2 {

    /** The load failed. */
    public abstract void a(j error);

    /** The ad loaded. */
    public abstract void b(Object ad);
}
