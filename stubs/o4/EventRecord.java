// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

import i4.TokenValidity;

public class EventRecord {

    public String id;
    public boolean force;
    public boolean mode;
    public long detail;
    public TokenValidity code;
}
