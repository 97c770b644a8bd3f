/*
 * Implements w3_2 by delegating each call to a single g2_2 backend. Some methods call the backend
 * directly on the caller's thread; others wrap the backend and their arguments in a new task
 * object and hand it to backend.a.execute.
 */
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import p4.c1_2;
import p4.d1_2;
import p4.g2_2;
import p4.i1_2;
import p4.j1_2;
import p4.l1_2;
import p4.m1_2;
import p4.n0_2;
import p4.o1_2;

import u4.w3_2;

/**
 * Forwards the {@link w3_2} calls to the measurement backend, running most of them on its executor
 */
public final class MeasurementApiAdapter implements w3_2 {

    /**
     * Measurement backend
     */
    public final g2_2 backend;

    @Override
    public final int q(String str) {
        return backend.c(str);
    }

    @Override
    public final long a() {
        return backend.d();
    }

    @Override
    public final void b(String str) {
        // The call returns as soon as execute does; nothing from the task is returned to the
        // caller.
        g2_2 engine = backend;
        Objects.requireNonNull(engine);
        engine.a.execute(new i1_2(engine, str));
    }

    @Override
    public final void c(String str, String str2, Bundle bundle) {
        g2_2 engine = backend;
        Objects.requireNonNull(engine);
        engine.a.execute(new d1_2(engine, str, str2, bundle));
    }

    @Override
    public final List d(String str, String str2) {
        return backend.h(str, str2);
    }

    @Override
    public final Map e(String str, String str2, boolean flag) {
        return backend.i(str, str2, flag);
    }

    @Override
    public final void f(String str) {
        g2_2 engine = backend;
        Objects.requireNonNull(engine);
        engine.a.execute(new j1_2(engine, str, 0));
    }

    @Override
    public final String g() {
        g2_2 engine = backend;
        Objects.requireNonNull(engine);
        // A fresh n0_2 is shared with the task, and its m0 result is returned; this method passes
        // 50, while i and j pass 500.
        n0_2 result = new n0_2();
        engine.a.execute(new m1_2(engine, result));
        return result.m0(50L);
    }

    @Override
    public final String h() {
        return backend.g();
    }

    @Override
    public final String i() {
        g2_2 engine = backend;
        Objects.requireNonNull(engine);
        n0_2 result = new n0_2();
        engine.a.execute(new o1_2(engine, result));
        return result.m0(500L);
    }

    @Override
    public final String j() {
        g2_2 engine = backend;
        Objects.requireNonNull(engine);
        n0_2 result = new n0_2();
        engine.a.execute(new l1_2(engine, result));
        return result.m0(500L);
    }

    @Override
    public final void k(final Bundle bundle) {
        g2_2 engine = backend;
        Objects.requireNonNull(engine);
        engine.a.execute(new c1_2(engine, bundle, 0));
    }

    @Override
    public final void l(String str, String str2, Bundle bundle) {
        // Unlike c, which also takes two strings and a bundle, l calls backend.b directly with
        // true, true and null rather than queuing a task.
        backend.b(str, str2, bundle, true, true, null);
    }

    /**
     * Creates the adapter
     * @param backend Initialized backend
     */
    public MeasurementApiAdapter(g2_2 backend) {
        // The backend must be non-null: the queuing methods check it with requireNonNull before
        // use, and the direct ones dereference it.
        this.backend = backend;
    }
}
