package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.v0_2;

import java.util.List;
import java.util.Map;

import measurement.MeasurementListener;

/**
 * Implements MeasurementListener by forwarding every call to one m0_2 delegate. Send methods pack
 * their arguments into a new n0_2, q0_2, v0_2 or s0_2 object, pass it to delegate.f and return
 * nothing. Fetch-string methods create a fresh X_2, pass it to delegate.f inside a t0_2 with a
 * numeric code, then read it back through result.S and convert the value with X_2.i0 to a String.
 * fetchLong, listFor, mapFor and countFor call a delegate method directly and return its value
 * unchanged.
 */
public final class MeasurementWrapper implements MeasurementListener {

    /**
     * Set once in the constructor. Every method reaches the measurement code only through this
     * object.
     */
    public final m0_2 delegate;

    public MeasurementWrapper(m0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void applyBundle(Bundle onParametersSet) {
        m0_2 delegate = this.delegate;
        // The constructor's last argument, 0, selects which n0_2 is built. The same object goes in
        // both as the target and as the argument to n0_2.
        delegate.f(new n0_2(delegate, onParametersSet, 0));
    }

    @Override
    public final long fetchLong() {
        return this.delegate.b();
    }

    @Override
    public final String fetchStringCode4() {
        m0_2 delegate = this.delegate;
        X_2 result = new X_2();
        // Each fetch-string method differs only in this code (4, 2, 0 or 1) and in the value
        // passed to S.
        delegate.f(new t0_2(delegate, result, 4));
        // The String cast comes after X_2.i0 converts the value returned by S.
        return (String) X_2.i0(result.S(500L), String.class);
    }

    @Override
    public final String fetchStringCode2() {
        m0_2 delegate = this.delegate;
        X_2 result = new X_2();
        delegate.f(new t0_2(delegate, result, 2));
        return (String) X_2.i0(result.S(500L), String.class);
    }

    @Override
    public final String fetchStringCode0() {

        m0_2 delegate = this.delegate;
        X_2 result = new X_2();
        delegate.f(new t0_2(delegate, result, 0));
        // Passes 50 to S, where the other three string fetches pass 500.
        return (String) X_2.i0(result.S(50L), String.class);

    }

    @Override
    public final void sendBundle(String first, String second, Bundle bundle) {
        m0_2 delegate = this.delegate;
        delegate.f(new q0_2(delegate, first, second, bundle, 1));
    }

    @Override
    public final List listFor(String first, String second) {
        return this.delegate.d(first, second);
    }

    @Override
    public final String fetchStringCode1() {
        m0_2 delegate = this.delegate;
        X_2 result = new X_2();
        delegate.f(new t0_2(delegate, result, 1));
        return (String) X_2.i0(result.S(500L), String.class);
    }

    @Override
    public final Map mapFor(String first, String second, boolean flag) {
        return this.delegate.e(first, second, flag);
    }

    @Override
    public final void sendFlaggedBundle(String first, String second, Bundle bundle) {
        m0_2 delegate = this.delegate;
        // Takes the same arguments as sendBundle but builds a v0_2 with true instead of a q0_2
        // with code 1.
        delegate.f(new v0_2(delegate, first, second, bundle, true));
    }

    @Override
    public final int countFor(String value) {
        return this.delegate.a(value);
    }

    @Override
    public final void sendStringCode0(String value) {
        m0_2 delegate = this.delegate;
        delegate.f(new s0_2(delegate, value, 0));
    }

    @Override
    public final void sendStringCode1(String value) {
        m0_2 delegate = this.delegate;
        // Matches sendStringCode0 except that s0_2 gets code 1 instead of 0.
        delegate.f(new s0_2(delegate, value, 1));
    }
}
