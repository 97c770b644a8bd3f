/*
 * Static helpers that map small 1-based integer codes to text or to 0-based indices, plus thin
 * wrappers for string building, warning logs and a send-then-wait request. The code mappers share
 * one rule: a code with no branch reaches `throw null`, which raises a NullPointerException, while
 * the two status-name mappers instead fall back to the text "null". `toOrdinal` adds a guard on
 * top of `toIndex`, so the pair must stay in step when codes change.
 */
package app.enums;

import android.util.Log;

import requests.RequestSender;

import java.util.Locale;

import arrays.EnumArrays;

import callbacks.RequestCallback;

public final class EnumStrings {
    /**
     * Code 5 is rejected here before `toIndex`, so this only returns 0 to 3, for codes 1 to 4; any
     * other code still reaches `toIndex` and its `throw null`.
     */
    public static final int toOrdinal(int value) {
        if (value == 5) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return toIndex(value);
    }

    public static String tlsVersionName(int value) {
        if (value == 1) {
            return "TLSv1.2";
        }
        if (value == 2) {
            return "TLSv1.1";
        }
        if (value == 3) {
            return "TLSv1";
        }
        if (value == 4) {
            return "SSLv3";
        }
        throw null;
    }

    /**
     * Shifts codes 1 to 4 down by one (for example 3 gives 2), and maps code 5 to -1.
     */
    public static int toIndex(int value) {
        if (value == 1) {
            return 0;
        }
        if (value == 2) {
            return 1;
        }
        if (value == 3) {
            return 2;
        }
        if (value == 4) {
            return 3;
        }
        if (value == 5) {
            return -1;
        }
        throw null;
    }

    /**
     * The value is sent before waiting, so `await` sees the reply to this send; the result is
     * whatever the callback returns.
     */
    public static Object sendAndAwait(Long value, RequestSender sender, String key, RequestCallback callback) {
        sender.send(key, value);
        return callback.await();
    }

    /**
     * Capacity only sizes the builder; for example ("k", 7, "_x") gives "k7_x".
     */
    public static String buildKey(int capacity, String prefix, long number, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(number).append(suffix).toString();
    }

    /**
     * Returns the whole builder, so any text already in it comes back ahead of the newly formatted
     * part.
     */
    public static String formatTo(Locale locale, String format, Object[] args, StringBuilder builder) {
        builder.append(String.format(locale, format, args));
        return builder.toString();
    }

    public static void logWarning(int capacity, String message, int number, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(message).append(number).toString());
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static int[] allocateSlots() {
        return EnumArrays.values(3);
    }

    /**
     * Any code other than 1 or 2 yields the four-letter string "null", not a null reference.
     */
    public static String okStatusName(int value) {
        if (value == 1) {
            return "OK";
        }
        if (value == 2) {
            return "BAD_CONFIG";
        }
        return "null";
    }

    /**
     * As in `okStatusName`, any other code gives the text "null".
     */
    public static String syncStateName(int value) {
        if (value == 1) {
            return "HAS_LOCAL_MUTATIONS";
        }
        if (value == 2) {
            return "HAS_COMMITTED_MUTATIONS";
        }
        if (value == 3) {
            return "SYNCED";
        }
        return "null";
    }
}
