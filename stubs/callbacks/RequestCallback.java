// Declaration for app/enums/EnumStrings.java (library-internal).
package callbacks;

public interface RequestCallback {

    Object await();
}
