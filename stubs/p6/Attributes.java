// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package p6;

public class Attributes {
}
