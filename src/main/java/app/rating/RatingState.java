/*
 * Tracks where the user stands on the rate-this-app prompt. Each state carries a fixed integer
 * code, which RatingPrefs stores under "param_has_rated", and toString gives its display text.
 */
package app.rating;

public enum RatingState {

    NOT_YET(0),
    RATED(1),
    LATER(2),
    NEVER(3);


    /**
     * This code is what gets persisted, so changing a constant's number would misread states saved
     * by earlier runs.
     */
    public final int code;


    RatingState(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        switch (code) {
            case 0:
                return "NOT YET";
            case 1:
                return "RATED";
            case 2:
                return "LATER";
            case 3:
                return "NEVER";
            default:
                return "NOT_YET";
        }
    }
}
