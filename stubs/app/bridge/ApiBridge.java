// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package app.bridge;

public interface ApiBridge {

    void processSlot(Object request, Object callback);

    void processBatch(Object request, Object callback);

    void processGroup(Object request, Object callback);

    void processCommand(Object request, Object callback);

    void processRecord(Object request, Object callback);

    void processEvent(Object request, Object callback);

    void processBuffer(Object request, Object callback);

    void processFrame(Object request, Object callback);

    void processSegment(Object request, Object callback);

    void processName(String name, Object callback);

    void processSurface(Object context, Object request, Object callback);
}
