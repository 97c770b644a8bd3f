// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

import i4.TokenValidity;

public class SegmentRequest {

    public TokenValidity code;

    public SegmentRequest(String id, String value, String extra, String option, String flag2, String detail) {
    }
}
