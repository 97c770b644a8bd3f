// Declaration for app/enums/EnumStrings.java (library-internal).
package requests;

public interface RequestSender {

    void send(String key, Long value);
}
