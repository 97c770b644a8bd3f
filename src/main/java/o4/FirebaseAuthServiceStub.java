/*
 * Receives incoming binder transactions for the auth service and chooses a handler by transaction
 * code. Every handled code reads a parcelable request first and then a callbacks binder, so a
 * sender must write them in that order. Some codes pass the request and callbacks straight to a
 * named method on FirebaseAuthServiceImpl. The rest validate fields, wrap the callbacks in a
 * CallbackWrapper tagged with the impl's static clientId, and hand a built request to the impl's
 * AuthRequestHandler through dispatch, submit or one of its bridge methods. Codes 122, 130 and 133
 * also consult the impl's shared tokenStore, so a repeated id can join a pending request. The
 * reply parcel only ever receives the no-exception header, so any result has to go back through
 * the callbacks.
 */
package o4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.Preconditions;

import i4.BatchTask;
import i4.BufferRequest;
import i4.ListenerTask;
import i4.MessageTask;
import i4.RequestInfo;
import i4.AuthTask;
import i4.TokenValidity;

import java.util.Objects;

/**
 * Abstract binder stub. Every handled case casts this to FirebaseAuthServiceImpl to reach its
 * methods, service or tokenStore, so a concrete subclass must be that type or the cast throws
 * ClassCastException when the first transaction arrives.
 */
public abstract class FirebaseAuthServiceStub extends BinderBase implements FirebaseAuthService {
    public FirebaseAuthServiceStub() {
        // Passes the service interface descriptor to BinderBase. It differs from the callbacks
        // descriptor queried in each case below, which names the interface the client exposes for
        // receiving results.
        super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    /**
     * Handles one transaction: code selects the case, parcel supplies the request and the
     * callbacks binder, and reply receives only the no-exception header. Flags is not read.
     * Returns true once a known case finishes and false for an unknown code. A failed
     * requireNonNull or checkNotEmpty throws out of the method before the reply is written, so a
     * caller sees an exception rather than a reply.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Each transaction reads its request and a callbacks binder, which is used directly
        // when it lives in this process and wrapped in a proxy otherwise.
        FirebaseAuthCallbacks callbacks = null;
        // Codes run from 101 to 135 with gaps. A code that has no case, for example 110, 118 or
        // 125, reaches default and returns false with reply untouched.
        switch (code) {
            // Pure delegation: the request and callbacks go to createAccount unvalidated, and
            // callbacks may still be null here if the sender wrote no binder.
            case 101:
                {
                    // Parcel reads are positional. Reading the request through its CREATOR has to
                    // happen before readStrongBinder, or the binder read would consume the
                    // request's bytes.
                    Request101 request101 = ParcelableHelper.readParcelable(parcel, Request101.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    // A null binder skips both branches. Cases that later call requireNonNull on
                    // callbacks then throw NullPointerException, while delegating cases pass the
                    // null on to the impl method.
                    if (binder != null) {
                        // queryLocalInterface returns the caller's own object only when the binder
                        // lives in this process and matches the descriptor. Otherwise the result
                        // is null or a foreign type, and the else branch wraps the raw binder in a
                        // proxy that marshals each callback across processes.
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    ((FirebaseAuthServiceImpl) this).createAccount(request101, callbacks);
                    // Leaving the switch by break is what leads to writeNoException and the true
                    // return below.
                    break;
                }
            // Needs a non-empty id. The value is copied into the SlotRequest without any check, so
            // it may be null or empty.
            case 102:
                {
                    Request102 request102 = ParcelableHelper.readParcelable(parcel, Request102.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    // The impl reference gives access to the service handler and, in other cases,
                    // to the tokenStore. Both are instance state shared by every transaction this
                    // stub handles.
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    // requireNonNull with the message "null reference" throws NullPointerException
                    // carrying that text. checkNotEmpty throws IllegalArgumentException for a null
                    // or empty string. Either failure ends the transaction before any work is
                    // handed off.
                    Objects.requireNonNull(request102, "null reference");
                    Preconditions.checkNotEmpty(request102.id);
                    Objects.requireNonNull(callbacks, "null reference");
                    // The SlotRequest pairs the validated id with the unchecked value, in that
                    // order, for the bridge's processSlot.
                    a1.SlotRequest slotRequest = new a1.SlotRequest(request102.id, request102.value);
                    // impl.service is the AuthRequestHandler that every non-delegating case uses.
                    // Its bridge field is cast to ApiBridge at each call, so the handler must be
                    // built with that bridge type.
                    AuthRequestHandler handler = impl.service;
                    // The wrapper pairs the client's callbacks with
                    // FirebaseAuthServiceImpl.clientId, a static value shared by all transactions
                    // rather than one taken from this request.
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    // Null-checks the handler before its bridge is dereferenced, so a missing
                    // service fails with NullPointerException here and not deeper inside the
                    // bridge call.
                    Objects.requireNonNull(handler);
                    ((app.bridge.ApiBridge) handler.bridge).processSlot(slotRequest, new RequestHandlerCallback(handler, callbackWrapper, 2));
                    break;
                }
            // Pure delegation to signInWithCredential. No field or callbacks check happens in this
            // method.
            case 103:
                {
                    Request103 request103 = ParcelableHelper.readParcelable(parcel, Request103.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    ((FirebaseAuthServiceImpl) this).signInWithCredential(request103, callbacks);
                    break;
                }
            // The dispatch key here is the request's value string, not its id. The id field holds
            // an Attributes object that is only null-checked and then carried inside the AuthTask.
            // For example, value "k1" with attributes A leads to dispatch("k1", AuthTask(handler,
            // A, wrapper, 5, null)).
            case 104:
                {
                    Request104 request104 = ParcelableHelper.readParcelable(parcel, Request104.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    // Both the value string and the Attributes object must be present, and the
                    // value must also be non-empty. The callbacks must be present too, or
                    // NullPointerException is thrown before the handler is touched.
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request104, "null reference");
                    Preconditions.checkNotEmpty(request104.value);
                    Objects.requireNonNull(request104.id, "null reference");
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String value = request104.value;
                    p6.Attributes attributes = request104.id;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(value);
                    Objects.requireNonNull(attributes, "null reference");
                    // dispatch takes a key and a task object. Unlike the bridge calls elsewhere,
                    // the handler chooses how the task runs, and the task receives the handler
                    // itself so it can call back into it.
                    handler.dispatch(value, new AuthTask(handler, attributes, callbackWrapper, 5, null));
                    break;
                }
            // Both id and value must be non-empty. The id becomes the dispatch key and the value
            // rides inside a LinkTask built with the constant 2.
            case 105:
                {
                    Request105 request105 = ParcelableHelper.readParcelable(parcel, Request105.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request105, "null reference");
                    Preconditions.checkNotEmpty(request105.id);
                    Preconditions.checkNotEmpty(request105.value);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request105.id;
                    String value = request105.value;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    Preconditions.checkNotEmpty(value);
                    // Key first, task second. Swapping id and value here would change which key
                    // the handler files the task under without any validation failing, because
                    // both strings pass the same checks.
                    handler.dispatch(id, new LinkTask(handler, value, callbackWrapper, 2));
                    break;
                }
            // Same validation and the same key choice as 105, but the value goes into a BatchTask
            // built with 6. The two cases are independent copies, so a change to one does not
            // carry over to the other.
            case 106:
                {
                    Request106 request106 = ParcelableHelper.readParcelable(parcel, Request106.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request106, "null reference");
                    Preconditions.checkNotEmpty(request106.id);
                    Preconditions.checkNotEmpty(request106.value);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request106.id;
                    String value = request106.value;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    Preconditions.checkNotEmpty(value);
                    handler.dispatch(id, new BatchTask(handler, value, callbackWrapper, 6));
                    break;
                }
            // Requires non-empty id and value. The extra field is read without a check and may be
            // null. All three go into a three-argument GroupRequest sent to processBatch, with a
            // BatchCallback that holds both the handler and the wrapper.
            case 107:
                {
                    Request107 request107 = ParcelableHelper.readParcelable(parcel, Request107.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request107, "null reference");
                    Preconditions.checkNotEmpty(request107.id);
                    Preconditions.checkNotEmpty(request107.value);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request107.id;
                    String value = request107.value;
                    String extra = request107.extra;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    Preconditions.checkNotEmpty(value);
                    // Three-argument GroupRequest. Case 109 builds the two-argument form without
                    // extra.
                    GroupRequest groupRequest = new GroupRequest(id, value, extra);
                    ((app.bridge.ApiBridge) handler.bridge).processBatch(groupRequest, new BatchCallback(handler, callbackWrapper, 0));
                    break;
                }
            // Pure delegation to updateProfile with the raw request and callbacks.
            case 108:
                {
                    Request108 request108 = ParcelableHelper.readParcelable(parcel, Request108.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    ((FirebaseAuthServiceImpl) this).updateProfile(request108, callbacks);
                    break;
                }
            // Only the id is validated. The value may be null or empty and still reaches the
            // two-argument GroupRequest. The CallbackAdapter built for processGroup holds the
            // wrapper but not the handler.
            case 109:
                {
                    Request109 request109 = ParcelableHelper.readParcelable(parcel, Request109.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    // Takes the same impl cast as the other cases, but the only required field is
                    // the id, checked twice through the request and then the local copy.
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request109, "null reference");
                    Preconditions.checkNotEmpty(request109.id);
                    AuthRequestHandler handler = impl.service;
                    String id = request109.id;
                    String value = request109.value;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    GroupRequest groupRequest = new GroupRequest(id, value);
                    ((app.bridge.ApiBridge) handler.bridge).processGroup(groupRequest, new i4.CallbackAdapter(callbackWrapper, 14));
                    break;
                }
            // Pure delegation to linkAccount.
            case 111:
                {
                    Request111 request111 = ParcelableHelper.readParcelable(parcel, Request111.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    ((FirebaseAuthServiceImpl) this).linkAccount(request111, callbacks);
                    break;
                }
            // Pure delegation to deleteAccount.
            case 112:
                {
                    Request112 request112 = ParcelableHelper.readParcelable(parcel, Request112.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    ((FirebaseAuthServiceImpl) this).deleteAccount(request112, callbacks);
                    break;
                }
            // Requires only a non-empty id, which becomes the dispatch key. The task is a
            // ProfileTask built with 0. Case 115 is identical except that it passes 1, so those
            // two codes differ only by that constructor argument.
            case 113:
                {
                    Request113 request113 = ParcelableHelper.readParcelable(parcel, Request113.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request113, "null reference");
                    Preconditions.checkNotEmpty(request113.id);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request113.id;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    // The ProfileTask receives the handler and wrapper but no request field.
                    // Everything it needs from the request is the id, which travels as the
                    // dispatch key.
                    handler.dispatch(id, new ProfileTask(handler, callbackWrapper, 0));
                    break;
                }
            // The key roles are inverted compared with 105: the value is the dispatch key and the
            // id travels inside the ListenerAdapter. For example, id "a" and value "b" lead to
            // dispatch("b", ListenerAdapter(handler, "a", wrapper, 9)).
            case 114:
                {
                    Request114 request114 = ParcelableHelper.readParcelable(parcel, Request114.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    // Both strings must be non-empty and callbacks must be present before the
                    // handler is looked up.
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request114, "null reference");
                    Preconditions.checkNotEmpty(request114.id);
                    Preconditions.checkNotEmpty(request114.value);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request114.id;
                    String value = request114.value;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    Preconditions.checkNotEmpty(value);
                    handler.dispatch(value, new o2.ListenerAdapter(handler, id, callbackWrapper, 9));
                    break;
                }
            // Same shape as 113, with a ProfileTask built with 1 instead of 0. It is keyed by the
            // non-empty id.
            case 115:
                {
                    Request115 request115 = ParcelableHelper.readParcelable(parcel, Request115.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request115, "null reference");
                    Preconditions.checkNotEmpty(request115.id);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request115.id;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    handler.dispatch(id, new ProfileTask(handler, callbackWrapper, 1));
                    break;
                }
            // Pure delegation to sendVerification.
            case 116:
                {
                    Request116 request116 = ParcelableHelper.readParcelable(parcel, Request116.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    ((FirebaseAuthServiceImpl) this).sendVerification(request116, callbacks);
                    break;
                }
            // Requires a non-empty id as the dispatch key. The ScanListener task carries the
            // handler, the wrapper, the constant 7 and a null final argument.
            case 117:
                {
                    Request117 request117 = ParcelableHelper.readParcelable(parcel, Request117.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request117, "null reference");
                    Preconditions.checkNotEmpty(request117.id);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request117.id;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    handler.dispatch(id, new d1.ScanListener(handler, callbackWrapper, 7, null));
                    break;
                }
            // Only the id is required. The value may be null and lands in the third slot of a
            // CommandRequest whose second slot is null. For example, id "u" and value "v" give
            // CommandRequest("u", null, "v"), while case 121 fills all three slots.
            case 119:
                {
                    Request119 request119 = ParcelableHelper.readParcelable(parcel, Request119.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request119, "null reference");
                    Preconditions.checkNotEmpty(request119.id);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request119.id;
                    String value = request119.value;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    // Fixes the middle argument to null, so this code never supplies the second
                    // field that 121 passes.
                    CommandRequest commandRequest = new CommandRequest(id, null, value);
                    ((app.bridge.ApiBridge) handler.bridge).processCommand(commandRequest, new h1.ReplyCallback(callbackWrapper, 4));
                    break;
                }
            // Only the id is required. The RecordRequest comes from its no-argument constructor
            // and then receives id and value by field assignment, so the value may stay null.
            case 120:
                {
                    Request120 request120 = ParcelableHelper.readParcelable(parcel, Request120.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request120, "null reference");
                    Preconditions.checkNotEmpty(request120.id);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request120.id;
                    String value = request120.value;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    // Filling fields after construction means the request's other fields keep
                    // whatever defaults the constructor set.
                    RecordRequest recordRequest = new RecordRequest();
                    Preconditions.checkNotEmpty(id);
                    recordRequest.id = id;
                    recordRequest.value = value;
                    ((app.bridge.ApiBridge) handler.bridge).processRecord(recordRequest, new u8.ResultCallback(callbackWrapper, 20));
                    break;
                }
            // Requires non-empty id and value. The extra field is optional and fills the third
            // slot of the CommandRequest, which goes to processCommand with an ErrorCallback built
            // with 15.
            case 121:
                {
                    Request121 request121 = ParcelableHelper.readParcelable(parcel, Request121.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request121, "null reference");
                    Preconditions.checkNotEmpty(request121.id);
                    Preconditions.checkNotEmpty(request121.value);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request121.id;
                    String value = request121.value;
                    String extra = request121.extra;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    Preconditions.checkNotEmpty(value);
                    CommandRequest commandRequest = new CommandRequest(id, value, extra);
                    ((app.bridge.ApiBridge) handler.bridge).processCommand(commandRequest, new q3.ErrorCallback(callbackWrapper, 15));
                    break;
                }
            // Token-style request keyed by the EventRecord's own id. The record itself is the
            // request sent to processEvent, and it may gain a TokenValidity field before being
            // sent. Here callbacks are null-checked before the request, so a missing binder is
            // reported first.
            case 122:
                {
                    Request122 request122 = ParcelableHelper.readParcelable(parcel, Request122.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    // The pending-request key is read from the nested EventRecord, so the record
                    // must be present even though only its id is used for the lookup.
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(callbacks, "null reference");
                    Objects.requireNonNull(request122, "null reference");
                    EventRecord eventRecord = request122.id;
                    Objects.requireNonNull(eventRecord, "null reference");
                    String id = eventRecord.id;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    // A request for this id is already pending: join it unless a new one is forced.
                    if (impl.tokenStore.contains(id)) {
                        if (!eventRecord.force) {
                            // Joining adds this caller's wrapper to the pending entry, and break
                            // leaves the switch. The no-exception reply is still written and true
                            // returned, but no new event is sent. For example, two calls with id
                            // "s", the second with force false, produce one processEvent and two
                            // attached wrappers.
                            impl.tokenStore.attach(callbackWrapper, id);
                            break;
                        }
                        // With force set, the existing entry is reset and execution falls through
                        // to start a fresh request for the same id.
                        impl.tokenStore.reset(id);
                    }
                    long detail = eventRecord.detail;
                    boolean mode = eventRecord.mode;
                    // needsValidity decides from detail and mode whether to attach a TokenValidity
                    // built from a tokenStore snapshot. The snapshot is taken before this caller
                    // is registered just below.
                    if (FirebaseAuthServiceImpl.needsValidity(detail, mode)) {
                        eventRecord.code = new TokenValidity(impl.tokenStore.snapshot());
                    }
                    // Registration comes before the bridge call, so a later transaction with the
                    // same id finds it through contains and joins instead of sending a second
                    // event.
                    impl.tokenStore.register(id, callbackWrapper, detail, mode);
                    AuthRequestHandler handler = impl.service;
                    TokenStore tokenStore = impl.tokenStore;
                    // The TokenCallback receives the same store and id used in register. The id
                    // given to register and to the callback must stay the same string for the
                    // pending entry to be found again.
                    TokenCallback tokenCallback = new TokenCallback(tokenStore, callbackWrapper, id);
                    Objects.requireNonNull(handler);
                    // The id gets its emptiness check only here, after the lookup and registration
                    // above have already used it.
                    Preconditions.checkNotEmpty(eventRecord.id);
                    ((app.bridge.ApiBridge) handler.bridge).processEvent(eventRecord, new ListenerTask(tokenCallback, 10));
                    break;
                }
            // Pure delegation to reauthenticate.
            case 123:
                {
                    Request123 request123 = ParcelableHelper.readParcelable(parcel, Request123.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    ((FirebaseAuthServiceImpl) this).reauthenticate(request123, callbacks);
                    break;
                }
            // Pure delegation to unlinkProvider.
            case 124:
                {
                    Request124 request124 = ParcelableHelper.readParcelable(parcel, Request124.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    ((FirebaseAuthServiceImpl) this).unlinkProvider(request124, callbacks);
                    break;
                }
            // Requires a non-empty id, stored in the BufferRequest's target field, whereas 128
            // writes the id field. The BufferRequest is built with the fixed argument 4.
            case 126:
                {
                    Request126 request126 = ParcelableHelper.readParcelable(parcel, Request126.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request126, "null reference");
                    Preconditions.checkNotEmpty(request126.id);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request126.id;
                    p6.ContextData contextData = request126.value;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    BufferRequest bufferRequest = new BufferRequest(4);
                    Preconditions.checkNotEmpty(id);
                    bufferRequest.target = id;
                    // ContextData is optional here. It is copied only when present, so a null
                    // value leaves context at whatever the constructor set instead of overwriting
                    // it with null.
                    if (contextData != null) {
                        bufferRequest.context = contextData;
                    }
                    // Goes through handler.submit rather than dispatch or a bridge method. The
                    // wrapper is passed as the callback directly, with no task or adapter around
                    // it.
                    handler.submit(bufferRequest, callbackWrapper);
                    break;
                }
            // No field check: the id is passed to processName as is, so it may be null or empty.
            // The NameCallback wraps only the client wrapper.
            case 127:
                {
                    Request127 request127 = ParcelableHelper.readParcelable(parcel, Request127.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request127, "null reference");
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request127.id;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    ((app.bridge.ApiBridge) handler.bridge).processName(id, new NameCallback(callbackWrapper));
                    break;
                }
            // Requires a non-empty id. The ContextData is read directly for its code, which
            // becomes the BufferRequest constructor argument, and is also stored as context, so it
            // must be present. The extra field is optional.
            case 128:
                {
                    Request128 request128 = ParcelableHelper.readParcelable(parcel, Request128.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request128, "null reference");
                    Preconditions.checkNotEmpty(request128.id);
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request128.id;
                    p6.ContextData contextData = request128.value;
                    String extra = request128.extra;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    // Unlike 126's fixed 4, the constructor argument here comes from the request's
                    // own ContextData.code.
                    BufferRequest bufferRequest = new BufferRequest(contextData.code);
                    Preconditions.checkNotEmpty(id);
                    bufferRequest.id = id;
                    bufferRequest.context = contextData;
                    bufferRequest.extra = extra;
                    ((app.bridge.ApiBridge) handler.bridge).processBuffer(bufferRequest, new h1.SuccessCallback(callbackWrapper, 15));
                    break;
                }
            // Pure delegation to verifyAssertion.
            case 129:
                {
                    Request129 request129 = ParcelableHelper.readParcelable(parcel, Request129.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    ((FirebaseAuthServiceImpl) this).verifyAssertion(request129, callbacks);
                    break;
                }
            // Token-style request like 122, but keyed by the request's value string. That same
            // value is also the FrameRequest's second argument. It is checked non-empty only after
            // the pending-request lookup, so a joining caller is never validated against it.
            case 130:
                {
                    Request130 request130 = ParcelableHelper.readParcelable(parcel, Request130.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request130, "null reference");
                    Objects.requireNonNull(callbacks, "null reference");
                    String sessionId = request130.value;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    // A request for this id is already pending: join it unless a new one is forced.
                    if (impl.tokenStore.contains(sessionId)) {
                        // Join or reset follows the same rule as 122: without force the wrapper
                        // attaches and the switch ends; with force the old entry is reset and a
                        // new request proceeds.
                        if (!request130.force) {
                            impl.tokenStore.attach(callbackWrapper, sessionId);
                            break;
                        }
                        impl.tokenStore.reset(sessionId);
                    }
                    long detail = request130.detail;
                    boolean mode = request130.mode;
                    String id = request130.id;
                    String value = request130.value;
                    String extra = request130.extra;
                    String option = request130.option;
                    String flag2 = request130.flag2;
                    // This check runs only on the path that builds a new FrameRequest. The other
                    // four strings pass through unchecked.
                    Preconditions.checkNotEmpty(value);
                    // Argument order is id, value, extra, option, flag2, matching the order in
                    // which the fields are read above.
                    FrameRequest frameRequest = new FrameRequest(id, value, extra, option, flag2);
                    // Same validity rule as 122, but the TokenValidity goes into the
                    // FrameRequest's flag field.
                    if (FirebaseAuthServiceImpl.needsValidity(detail, mode)) {
                        frameRequest.flag = new TokenValidity(impl.tokenStore.snapshot());
                    }
                    // Registers under sessionId, the request's value, before processFrame. The
                    // TokenCallback below gets the same key, keeping the join path in step with
                    // this registration.
                    impl.tokenStore.register(sessionId, callbackWrapper, detail, mode);
                    AuthRequestHandler handler = impl.service;
                    TokenStore tokenStore = impl.tokenStore;
                    TokenCallback tokenCallback = new TokenCallback(tokenStore, callbackWrapper, sessionId);
                    Objects.requireNonNull(handler);
                    ((app.bridge.ApiBridge) handler.bridge).processFrame(frameRequest, new MessageTask(tokenCallback, 11));
                    break;
                }
            // Requires non-empty id and value. The id is the dispatch key, and the task is a
            // CommandRequest built from the handler, the value and the wrapper. That is a
            // different constructor from the three-string form used in 119 and 121.
            case 131:
                {
                    Request131 request131 = ParcelableHelper.readParcelable(parcel, Request131.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request131, "null reference");
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String id = request131.id;
                    String value = request131.value;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    Preconditions.checkNotEmpty(id);
                    Preconditions.checkNotEmpty(value);
                    handler.dispatch(id, new CommandRequest(handler, value, callbackWrapper));
                    break;
                }
            // The nested Identifier is read directly for its id and value, so it must be present,
            // and both of its strings must be non-empty. The request's own value and extra go
            // unchecked into the RequestInfo.
            case 132:
                {
                    Request132 request132 = ParcelableHelper.readParcelable(parcel, Request132.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request132, "null reference");
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String value = request132.value;
                    p6.Identifier identifier = request132.id;
                    String identifierId = identifier.id;
                    String identifierValue = identifier.value;
                    String extra = request132.extra;
                    Preconditions.checkNotEmpty(identifierValue);
                    Preconditions.checkNotEmpty(identifierId);
                    // RequestInfo order is request value, identifier id, identifier value, extra.
                    RequestInfo requestInfo = new RequestInfo(value, identifierId, identifierValue, extra);
                    // Reads request132.value a second time as the dispatch key. It is the same
                    // string passed first into RequestInfo and may be null, because nothing here
                    // checks it.
                    String dispatchKey = request132.value;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    // Dispatches a BatchTask built with 5 and carrying the RequestInfo. Case 106
                    // builds a BatchTask with 6 and a plain string.
                    handler.dispatch(dispatchKey, new BatchTask(handler, requestInfo, callbackWrapper, 5));
                    break;
                }
            // Token-style request keyed by the nested credential's value (request133.id.value).
            // That is the same string later read as credentialValue, checked non-empty and passed
            // to the SegmentRequest. The credential object must be present because the key is read
            // from it before anything else.
            case 133:
                {
                    Request133 request133 = ParcelableHelper.readParcelable(parcel, Request133.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request133, "null reference");
                    Objects.requireNonNull(callbacks, "null reference");
                    String sessionId = request133.id.value;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    // A request for this id is already pending: join it unless a new one is forced.
                    if (impl.tokenStore.contains(sessionId)) {
                        // Same join-or-reset rule as 122 and 130, applied to the credential value
                        // key.
                        if (!request133.force) {
                            impl.tokenStore.attach(callbackWrapper, sessionId);
                            break;
                        }
                        impl.tokenStore.reset(sessionId);
                    }
                    long detail = request133.detail;
                    boolean mode = request133.mode;
                    String id2 = request133.id2;
                    p6.CredentialInfo credentialInfo = request133.id;
                    String credentialId = credentialInfo.id;
                    String credentialValue = credentialInfo.value;
                    String extra = request133.extra;
                    String option = request133.option;
                    String flag2 = request133.flag2;
                    // Only credentialValue is checked. The id2, credentialId, extra, option and
                    // flag2 strings reach the SegmentRequest without checks.
                    Preconditions.checkNotEmpty(credentialValue);
                    // Argument order is id2, credential id, credential value, extra, option,
                    // flag2.
                    SegmentRequest segmentRequest = new SegmentRequest(id2, credentialId, credentialValue, extra, option, flag2);
                    // Same validity rule again, with the result stored in the SegmentRequest's
                    // code field.
                    if (FirebaseAuthServiceImpl.needsValidity(detail, mode)) {
                        segmentRequest.code = new TokenValidity(impl.tokenStore.snapshot());
                    }
                    // Registered under the credential value before processSegment is called. The
                    // TokenCallback below is built with the same key.
                    impl.tokenStore.register(sessionId, callbackWrapper, detail, mode);
                    AuthRequestHandler handler = impl.service;
                    TokenStore tokenStore = impl.tokenStore;
                    TokenCallback tokenCallback = new TokenCallback(tokenStore, callbackWrapper, sessionId);
                    Objects.requireNonNull(handler);
                    ((app.bridge.ApiBridge) handler.bridge).processSegment(segmentRequest, new k4.EventCallback(tokenCallback, 2));
                    break;
                }
            // Both strings of the nested Identifier must be non-empty, and the request's value
            // goes unchecked into the SurfaceRequest as its first argument.
            case 134:
                {
                    Request134 request134 = ParcelableHelper.readParcelable(parcel, Request134.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request134, "null reference");
                    Objects.requireNonNull(callbacks, "null reference");
                    AuthRequestHandler handler = impl.service;
                    String value = request134.value;
                    p6.Identifier identifier = request134.id;
                    String identifierId = identifier.id;
                    String identifierValue = identifier.value;
                    Preconditions.checkNotEmpty(identifierValue);
                    Preconditions.checkNotEmpty(identifierId);
                    s1.SurfaceRequest surfaceRequest = new s1.SurfaceRequest(value, identifierId, identifierValue);
                    CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId);
                    Objects.requireNonNull(handler);
                    ((app.bridge.ApiBridge) handler.bridge).processSurface(null, surfaceRequest, new a1.SlotRequest(handler, callbackWrapper, 10));
                    break;
                }
            // Requires non-empty id and value plus a present ContextData. The BufferRequest
            // constructor takes them as (contextData, value, id), the reverse of the order the
            // fields are read. It is submitted through the handler like 126.
            case 135:
                {
                    Request135 request135 = ParcelableHelper.readParcelable(parcel, Request135.CREATOR);
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                        if (localInterface instanceof FirebaseAuthCallbacks) {
                            callbacks = (FirebaseAuthCallbacks) localInterface;
                        } else {
                            callbacks = new FirebaseAuthCallbacksProxy(binder);
                        }
                    }
                    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
                    Objects.requireNonNull(request135, "null reference");
                    p6.ContextData contextData = request135.extra;
                    String id = request135.id;
                    String value = request135.value;
                    Preconditions.checkNotEmpty(id);
                    Preconditions.checkNotEmpty(value);
                    Objects.requireNonNull(contextData, "null reference");
                    BufferRequest bufferRequest = new BufferRequest(contextData, value, id);
                    // The wrapper is built inline at the submit call rather than stored in a local
                    // first. It uses the same static clientId as every other case.
                    impl.service.submit(bufferRequest, new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.clientId));
                    break;
                }
            // Unknown codes return without touching reply. The caller decides what a false return
            // means.
            default:
                return false;
        }
        // Reached only through a break. It marks the transaction as successful at the binder level
        // but carries no payload, whether the call started work, joined a pending request or
        // delegated.
        reply.writeNoException();
        return true;
    }
}
