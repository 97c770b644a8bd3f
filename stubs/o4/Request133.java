// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

import android.os.Parcelable;

import p6.CredentialInfo;

public class Request133 {

    /**
     * CREATOR is null in this stub, while a real Parcelable class must supply a non-null creator.
     */
    public static final Parcelable.Creator<Request133> CREATOR = null;

    public CredentialInfo id;
    public String id2;
    public String extra;
    public String option;
    public String flag2;
    public boolean force;
    public boolean mode;
    public long detail;
}
