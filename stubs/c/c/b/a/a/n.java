// Stand-in for the ad SDK's request configuration; the SDK is not served here.
package c.c.b.a.a;

import java.util.List;

public final class n {

    /** Test device ids. */
    public final List<String> d;

    public n(int childDirected, int underAge, String contentRating, List<String> testDeviceIds) {
        this.d = testDeviceIds;
    }
}
