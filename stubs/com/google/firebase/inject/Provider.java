// Declaration of Firebase's Provider for app/di/ComponentHolder.java, EventHolderProvider.java and SessionHolderProvider.java (library-internal).
package com.google.firebase.inject;

public interface Provider<T> {
}
