// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package i4;

import p6.ContextData;

public class BufferRequest {

    public String target;
    public String id;
    public String extra;
    public ContextData context;

    public BufferRequest(int code) {
    }

    public BufferRequest(ContextData context, String value, String id) {
    }
}
