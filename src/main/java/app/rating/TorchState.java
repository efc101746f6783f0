/*
 * Holds the selected torch theme as an index into two parallel drawable arrays, one for the lit
 * icon and one for the plain icon. clampIndex puts any out-of-range index back to 0.
 */
package app.rating;

import com.solletec.flashlight.R;

public class TorchState {

    public int index;

    public final int[] fireIcons;

    public final int[] onlyIcons;

    /**
     * The bound is the shorter array's length, so the index is valid in both arrays. With two
     * entries, index 2 or -1 becomes 0, which is how ThemeClickListener wraps around.
     */
    public final void clampIndex() {
        if (index >= Math.min(fireIcons.length, onlyIcons.length) || index < 0) {
            index = 0;
        }
    }

    {
        fireIcons = new int[]{R.drawable.torch_fire_0, R.drawable.torch_fire_1};
        onlyIcons = new int[]{R.drawable.torch_only_0, R.drawable.torch_only_1};
    }

    /**
     * Any value passed in is clamped at once, so a stale or negative id falls back to the first
     * theme.
     */
    public TorchState(int param) {
        index = param;
        clampIndex();
    }
}
