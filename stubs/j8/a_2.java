// Declaration for app/di/SharedInstanceProvider.java (library-internal).
package j8;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    public static a_2 e() {
        return INSTANCE;
    }
}
