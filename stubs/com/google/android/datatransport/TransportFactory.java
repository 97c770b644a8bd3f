// Declaration of TransportFactory for app/di/ComponentHolder.java and SessionHolderProvider.java (library-internal).
package com.google.android.datatransport;

public interface TransportFactory {
}
