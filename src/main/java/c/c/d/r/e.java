package c.c.d.r;

import java.util.HashSet;
import java.util.Set;

/**
 * b holds the single shared instance; it is volatile so double-checked locking publishes it fully.
 */
public class e {

    public static volatile e b;

    public final Set<f> a = new HashSet();

}
