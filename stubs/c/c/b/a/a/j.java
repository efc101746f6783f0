// Stand-in for the ad SDK's load error; the SDK is not served here.
package c.c.b.a.a;

public final class j {

    /** The error's message. */
    public final String b;

    public j(String message) {
        this.b = message;
    }
}
