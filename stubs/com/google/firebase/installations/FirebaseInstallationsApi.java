// Declaration of FirebaseInstallationsApi for app/di/ComponentHolder.java and StoreProvider.java (library-internal).
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
}
