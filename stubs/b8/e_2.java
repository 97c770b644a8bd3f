// Declaration for app/di/ComponentHolder.java and StoreProvider.java (library-internal).
package b8;

public class e_2 {
}
