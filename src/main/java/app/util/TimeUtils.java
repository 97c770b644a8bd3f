/*
 * Gives the current wall-clock time as a new Date on each call.
 */
package app.util;

import java.util.Date;

public final class TimeUtils {

    /**
     * The current time, e.g. for the timestamp of an uploaded record.
     */
    public static Date now() {
        return new Date();
    }
}
