// Stand-in for the ad SDK's ad request and its builder; the SDK is not served here.
package c.c.b.a.a;

public final class e {

    public e(a_2 builder) {
    }

    public static final class a_2 {
    }
}
