// Declaration for app/di/ComponentHolder.java and SessionHolderProvider.java (library-internal).
package p2;

public class g_2 {
}
