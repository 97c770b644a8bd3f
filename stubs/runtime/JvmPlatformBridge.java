// Declaration for app/bridge/PlatformBridge.java (library-internal).
package runtime;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;
import androidx.fragment.app.FragmentHolder;

import app.bridge.PlatformBridge;
import app.task.DeviceCallbacks;
import app.task.DeviceSession;
import app.task.RecordStore;
import binding.Binding;
import binding.BindingScope;
import binding.ProviderKey;
import callbacks.Callback;
import callbacks.ValueResolver;
import descriptors.Member;
import events.Listener;
import inject.InstanceProvider;
import jobs.Group;
import keys.Key;
import metrics.Metrics;
import model.Accessor;
import model.Annotations;
import model.BindingInfo;
import model.Descriptor;
import model.Property;
import output.Output;
import requests.Batch;
import requests.Command;
import requests.Completion;
import requests.Event;
import requests.Frame;
import requests.Handle;
import requests.Options;
import requests.Packet;
import requests.ParsedText;
import requests.Record;
import requests.Segment;
import requests.Stream;
import scheduling.Task;
import slots.Slot;
import surfaces.Surface;

import java.io.PrintWriter;
import java.util.List;
import java.util.Set;

public class JvmPlatformBridge extends PlatformBridge {

    public JvmPlatformBridge(String name) {
    }

    @Override
    public void addSuppressed(Throwable primary, Throwable suppressed) {
    }

    @Override
    public Group createFromList(List items) {
        return null;
    }

    @Override
    public Property createProperty(Key key, Accessor accessor) {
        return null;
    }

    @Override
    public Object resolveValue(String name, ValueResolver resolver) {
        return null;
    }

    @Override
    public Path buildCurve(float x1, float y1, float x2, float y2) {
        return null;
    }

    @Override
    public void applyFilters(Query query, Set included, Set excluded) {
    }

    @Override
    public int countItems(Query query) {
        return 0;
    }

    @Override
    public void reportError(Throwable error) {
    }

    @Override
    public void processRequestData(Context context, RequestData data, Completion completion) {
    }

    @Override
    public Object createInstance(Class classType) {
        return null;
    }

    @Override
    public void appendBytes(byte[] bytes, int offset, int length) {
    }

    @Override
    public void logMessage(String message) {
    }

    @Override
    public void processCommand(Command command, Completion completion) {
    }

    @Override
    public void registerListener(Listener listener) {
    }

    @Override
    public void runNamed(String name, Runnable task) {
    }

    @Override
    public void processFragment(Context context, FragmentHolder holder, Completion completion) {
    }

    @Override
    public void processBatch(Batch batch, Completion completion) {
    }

    @Override
    public void processStream(Stream stream, Completion completion) {
    }

    @Override
    public void processOutput(Output output, Completion completion) {
    }

    @Override
    public void replaceMember(Member oldMember, Member newMember) {
    }

    @Override
    public void bindCallback(Callback callback) {
    }

    @Override
    public TypeRegistry getTypeRegistry() {
        return null;
    }

    @Override
    public void writeBytes(byte[] bytes, int offset, int length) {
    }

    @Override
    public void processSlot(Slot slot, Completion completion) {
    }

    @Override
    public void invalidate(Member member) {
    }

    @Override
    public void processName(String name, Completion completion) {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void processSurface(Context context, Surface surface, Completion completion) {
    }

    @Override
    public SessionState getSessionState() {
        return null;
    }

    @Override
    public void processRecord(Record record, Completion completion) {
    }

    @Override
    public void release() {
    }

    @Override
    public void postRunnable(Runnable task) {
    }

    @Override
    public boolean isDelimiter(char character) {
        return false;
    }

    @Override
    public void processFrame(Frame frame, Completion completion) {
    }

    @Override
    public void onState(int state) {
    }

    @Override
    public RecordStore getStorage() {
        return null;
    }

    @Override
    public ParsedText parseText(CharSequence text) {
        return null;
    }

    @Override
    public DeviceSession getConfiguration() {
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public Metrics getMetrics() {
        return null;
    }

    @Override
    public void processBuffer(Buffer buffer, Completion completion) {
    }

    @Override
    public void processRequest(Request request, Completion completion) {
    }

    @Override
    public void processEvent(Event event, Completion completion) {
    }

    @Override
    public void processHandle(Handle handle, Completion completion) {
    }

    @Override
    public void processPacket(Packet packet, Completion completion) {
    }

    @Override
    public void processOptions(Context context, Options options, Completion completion) {
    }

    @Override
    public void processSegment(Context context, Segment segment, Completion completion) {
    }

    @Override
    public void processTask(Task task, Completion completion) {
    }

    @Override
    public void cancelCommand(Command command, Completion completion) {
    }

    @Override
    public Binding resolveBinding(ProviderKey key, BindingScope scope) {
        return null;
    }

    @Override
    public void setTypeface(Typeface typeface, boolean bold) {
    }

    @Override
    public void execute(Runnable task) {
    }

    @Override
    public void reset() {
    }

    @Override
    public Codec getCodec() {
        return null;
    }

    @Override
    public Dispatcher getDispatcher() {
        return null;
    }

    @Override
    public Factory getFactory() {
        return null;
    }

    @Override
    public Logger getLogger() {
        return null;
    }

    @Override
    public Preferences getPreferences() {
        return null;
    }

    @Override
    public Registry getRegistry() {
        return null;
    }

    @Override
    public void printStackTrace(Throwable error, PrintWriter writer) {
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public Annotations getAnnotations() {
        return null;
    }

    @Override
    public BindingInfo getBindingInfo(Key key) {
        return null;
    }

    @Override
    public Accessor getAccessor(Key key) {
        return null;
    }

    @Override
    public Descriptor getDescriptor() {
        return null;
    }

    @Override
    public DeviceCallbacks getCallbacks() {
        return null;
    }

    @Override
    public InstanceProvider getProvider(Class type) {
        return null;
    }

    @Override
    public InstanceProvider getAllProvider(Class type) {
        return null;
    }
}
