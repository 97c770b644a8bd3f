/*
 * Provides static null checks that throw NullPointerException carrying the given name, and an
 * equality helper. It also builds a Message whose data Bundle holds one string.
 */
package checks;

import android.os.Bundle;
import android.os.Message;

import java.util.Objects;

/**
 * Argument checks that throw NullPointerException with the given name, and the settings update
 * message.
 */
public final class ArgChecks {

    /**
     * Message.obtain takes a pooled message when one is free. The returned message carries a
     * single key-value pair.
     */
    public static Message createMessage(String key, String value) {
        Message message = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        message.setData(bundle);
        return message;
    }

    /**
     * The four checks behave the same way: a null value throws NullPointerException with the given
     * name as its message, and a non-null value passes.
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkValueNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Objects.equals treats two nulls as equal and a single null as unequal; otherwise it
        // calls first.equals(second).
        return Objects.equals(first, second);
    }
}
