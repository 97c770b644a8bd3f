/*
 * Defines the platform layer that the rest of the program reaches through one abstract type. Most
 * members are abstract operations: handing requests, commands, frames and other inputs to an
 * implementation together with a Completion, running and posting runnables, logging, and exposing
 * registries, codecs, preferences and metrics. forClass chooses the concrete subclass at run time
 * from the java.vm.name system property and passes it the given class's simple name. The few
 * concrete methods are a capacity-growth helper, an instantiability check, and service lookups
 * that go through providers resolved per class. Progress and lifecycle hooks do nothing by
 * default, and the title-like getters return null.
 */
package app.bridge;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;

import androidx.activity.StringHelper;
import androidx.fragment.app.FragmentHolder;

import binding.Binding;
import binding.BindingScope;
import binding.ProviderKey;
import binding.Result;

import runtime.Buffer;
import runtime.Codec;
import runtime.DalvikPlatformBridge;
import runtime.Dispatcher;
import runtime.Factory;
import runtime.JvmPlatformBridge;
import runtime.Logger;
import runtime.Preferences;
import runtime.Query;
import runtime.Registry;
import runtime.Request;
import runtime.RequestData;
import runtime.SessionState;
import runtime.TypeRegistry;

import checks.ArgChecks;

import jobs.Group;
import jobs.Item;

import metrics.Metrics;
import output.Output;
import scheduling.Task;
import surfaces.Surface;

import events.Listener;

import callbacks.Callback;
import callbacks.ValueResolver;

import descriptors.Member;

import keys.Key;

import services.ServiceLocator;

import inject.InstanceProvider;

import slots.Slot;

import model.Accessor;
import model.Annotations;
import model.BindingInfo;
import model.Descriptor;
import app.task.DeviceCallbacks;
import app.task.DeviceSession;
import model.Property;
import app.task.RecordStore;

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

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class PlatformBridge implements ServiceLocator {
   /**
    * Always 0. It is assigned in the static initializer rather than inline, so Java does not treat
    * it as a compile-time constant and does not copy its value into the classes that read it.
    */
   public static final int DEFAULT_FLAGS;

   public static PlatformBridge instance;

   static {
      DEFAULT_FLAGS = 0;
   }

   public PlatformBridge() {
   }

   // The parameter is never read; it only gives this constructor a distinct signature.
   public PlatformBridge(StringHelper helper) {
   }

   /**
    * Returns normally only for a class whose modifiers carry neither INTERFACE nor ABSTRACT.
    */
   public static void checkInstantiable(Class<?> clazz) {
      int flags = clazz.getModifiers();
      // The interface test must come first because an interface's modifiers also include ABSTRACT.
      // Array and primitive classes report ABSTRACT too, so they get the abstract-class message.
      if (Modifier.isInterface(flags)) {
         throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.getName());
      } else if (Modifier.isAbstract(flags)) {
         throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.getName());
      }
   }

   /**
    * A VM named "Dalvik" in any letter case gets DalvikPlatformBridge, and any other name gets
    * JvmPlatformBridge. Both are instantiated with new, so each is a concrete subclass that
    * implements every abstract method here.
    */
   public static PlatformBridge forClass(Class classType) {
      return System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik") ? new DalvikPlatformBridge(classType.getSimpleName()) : new JvmPlatformBridge(classType.getSimpleName());
   }

   /**
    * Grows a capacity by about half and falls back to the next power of two that covers the
    * minimum. For example, current 10 gives 10+5+1 = 16; with minimum 20 that is too small, so
    * highestOneBit(19) = 16 is doubled to 32.
    */
   public static int grownCapacity(int currentCapacity, int minCapacity) {
      int newCapacity = currentCapacity + (currentCapacity >> 1) + 1;
      // A first guess that overflowed to a negative value is also smaller than any non-negative
      // minimum, so it is replaced here.
      if (newCapacity < minCapacity) {
         newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
      }

      // For a minimum above 2^30, the shift reaches 2^31 and wraps negative, so the result is
      // clamped to Integer.MAX_VALUE.
      return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
   }

   public void setOverridden(Member member, Collection overridden) {
      // Both arguments are rejected when null before the collection is handed to the member.
      ArgChecks.checkNotNullParameter(member, "member");
      ArgChecks.checkNotNullParameter(overridden, "overridden");
      member.setOverriddenMembers(overridden);
   }

   public Group createSingle(Item single) {
      // Collections.singletonList cannot be modified, so an implementation of createFromList that
      // changes its argument would throw on this path.
      return this.createFromList(Collections.singletonList(single));
   }

   @Override
   public Object get(Class classType) {
      // Returns null when no provider exists for the class. Otherwise the provider is asked for a
      // value on every call.
      InstanceProvider provider = this.getProvider(classType);
      if (provider == null) {
         return null;
      }

      return provider.get();
   }

   @Override
   public Set getAll(Class classType) {
      // Unlike get, this does not test the provider for null. The provider's value is cast to Set.
      return (Set)this.getAllProvider(classType).get();
   }

   public abstract void addSuppressed(Throwable primary, Throwable suppressed);

   public abstract Group createFromList(List items);

   public abstract Property createProperty(Key key, Accessor accessor);

   public abstract Object resolveValue(String name, ValueResolver resolver);

   public abstract Path buildCurve(float x1, float y1, float x2, float y2);

   public abstract void applyFilters(Query query, Set included, Set excluded);

   public abstract int countItems(Query query);

   public abstract void reportError(Throwable error);

   /**
    * Each process method takes an input and a Completion. When and how the completion is signalled
    * is left to the implementation.
    */
   public abstract void processRequestData(Context context, RequestData data, Completion completion);

   public abstract Object createInstance(Class classType) throws IllegalAccessException, InvocationTargetException;

   /**
    * This hook and the other empty void hooks below are optional. A subclass overrides only those
    * it needs.
    */
   public void onSize(long size) {
   }

   public void onLimit(long limit) {
   }

   public abstract void appendBytes(byte[] bytes, int offset, int length);

   public abstract void logMessage(String message);

   public abstract void processCommand(Command command, Completion completion);

   public void onTick(long time) {
   }

   public abstract void registerListener(Listener listener);

   public abstract void runNamed(String name, Runnable task);

   public abstract void processFragment(Context context, FragmentHolder holder, Completion completion);

   public abstract void processBatch(Batch batch, Completion completion);

   public abstract void processStream(Stream stream, Completion completion);

   public abstract void processOutput(Output output, Completion completion);

   public abstract void replaceMember(Member oldMember, Member newMember);

   public abstract void bindCallback(Callback callback);

   public abstract TypeRegistry getTypeRegistry();

   public abstract void writeBytes(byte[] bytes, int offset, int length) throws IOException;

   public abstract void processSlot(Slot slot, Completion completion);

   public abstract void invalidate(Member member);

   public abstract void processName(String name, Completion completion);

   public abstract boolean isActive();

   public abstract void processSurface(Context context, Surface surface, Completion completion);

   public abstract SessionState getSessionState();

   public abstract void processRecord(Record record, Completion completion);

   public abstract void release();

   public abstract void postRunnable(Runnable task);

   public abstract boolean isDelimiter(char character);

   public abstract void processFrame(Frame frame, Completion completion);

   public abstract void onState(int state);

   public abstract RecordStore getStorage();

   /**
    * getTitle, getLabel and getSubtitle return null unless a subclass overrides them.
    */
   public String getTitle() {
      return null;
   }

   public abstract ParsedText parseText(CharSequence text);

   public abstract DeviceSession getConfiguration();

   public abstract boolean isReady();

   public String getLabel() {
      return null;
   }

   public String getSubtitle() {
      return null;
   }

   public void onStart(int id) {
   }

   public void onProgress(int id, long current, long total) {
   }

   public void onStop(int id) {
   }

   public void onComplete(int id, long current, long total) {
   }

   public void onElapsed(long time) {
   }

   public void onResult(Result result) {
   }

   public abstract Metrics getMetrics();

   public abstract void processBuffer(Buffer buffer, Completion completion);

   public abstract void processRequest(Request request, Completion completion);

   public abstract void processEvent(Event event, Completion completion);

   public abstract void processHandle(Handle handle, Completion completion);

   public abstract void processPacket(Packet packet, Completion completion);

   public abstract void processOptions(Context context, Options options, Completion completion);

   public abstract void processSegment(Context context, Segment segment, Completion completion);

   public abstract void processTask(Task task, Completion completion);

   public abstract void cancelCommand(Command command, Completion completion);

   public abstract Binding resolveBinding(ProviderKey key, BindingScope scope);

   public abstract void setTypeface(Typeface typeface, boolean bold);

   public abstract void execute(Runnable task);

   public abstract void reset();

   public abstract Codec getCodec();

   public abstract Dispatcher getDispatcher();

   public abstract Factory getFactory();

   public abstract Logger getLogger();

   public abstract Preferences getPreferences();

   public abstract Registry getRegistry();

   public abstract void printStackTrace(Throwable error, PrintWriter writer);

   public abstract String getName();

   public abstract Annotations getAnnotations();

   public abstract BindingInfo getBindingInfo(Key key);

   public abstract Accessor getAccessor(Key key);

   public abstract Descriptor getDescriptor();

   public abstract DeviceCallbacks getCallbacks();
}
