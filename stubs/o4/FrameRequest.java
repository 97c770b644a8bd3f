// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

import i4.TokenValidity;

public class FrameRequest {

    public TokenValidity flag;

    public FrameRequest(String id, String value, String extra, String option, String flag2) {
    }
}
