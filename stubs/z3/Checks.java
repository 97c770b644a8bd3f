// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package z3;

public final class Checks {

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("value is null or empty");
        }
        return value;
    }
}
