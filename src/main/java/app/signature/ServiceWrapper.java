/*
 * One object type serves several roles, and the constructor used sets kind and fills payload and
 * extra. accept sends a module-install feature request for kind 1, or a current-location request
 * for any other kind, to a connected client. onCanceled serves the kind-3 instance that accept
 * registers for cancellation, and it removes the location updates. provide builds an m_2 from the
 * two providers held in payload and extra, while the other constructors only prepare the two
 * slots.
 */
package app.signature;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.app.e0_2;

import api.ApiDescriptor;

import app.measurement.MeasurementJob;

import binder.ParcelHelper;
import binder.RemoteProxy;

import callbacks.ListenerCallback;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.b0_2;
import com.google.android.play.core.appupdate.h_2;
import com.google.android.play.core.appupdate.m_2;
import com.google.android.play.core.appupdate.n_2;

import common.CancelToken;
import common.Checks;

import remote.ListenerHandle;
import remote.ListenerHandles;
import remote.StreamOpener;

import location.internal.CurrentLocationListener;
import location.internal.ExceptionForwarder;
import location.internal.InlineExecutor;
import location.internal.LocationApis;
import location.internal.LocationClient;
import location.internal.LocationResultCallback;
import location.internal.LocationService;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import moduleinstall.FeatureRequestCallback;
import moduleinstall.ModuleInstallService;
import moduleinstall.ModuleInstallServiceClient;

import ql.l_2;

import app.wrap.Holder;

public final class ServiceWrapper implements StreamOpener ,tasks.Callback ,inject.InstanceProvider {
	// Selects which behaviour this instance implements.
	public int kind;
	/**
	 * Holds what the chosen behaviour reads, and its type varies by constructor, for example the
	 * LocationClient for kind 3 or the GaloisField for kind 8.
	 */
	public Object payload;
	/**
	 * Final second slot that each constructor sets once, for example the listener key for kind 3
	 * or the byte buffer for kind 4.
	 */
	public final Object extra;
	
	public ServiceWrapper(int size, int ignored) {
		this(size);
	}
	
	@Override
	public final void accept(final ApiDescriptor.Client s, Object arg) {
		switch (kind) {
			// Builds a one-way binder call by hand: the interface token, the callback binder, the
			// ApiFeatureRequest from extra, then a null binder, sent as transaction code 2. The
			// write order must match what the remote side reads, so these writes cannot be
			// reordered.
			case 1: {
				final ModuleInstallServiceClient installClient = (ModuleInstallServiceClient)s;
				final l_2 tcs = (l_2)arg;
				final FeatureRequestCallback callback = new FeatureRequestCallback(tcs);
				final RemoteProxy service = (RemoteProxy)((ModuleInstallService)installClient.getService());
				final ApiFeatureRequest request = (ApiFeatureRequest) this.extra;
				Parcel p = Parcel.obtain();
				p.writeInterfaceToken(service.descriptor);
				ParcelHelper.writeBinder(p, callback);
				ParcelHelper.writeParcelable(p, request);
				ParcelHelper.writeBinder(p, null);
				service.transactOneway(p, 2);
				return;
			}
			// Current-location path, where payload holds the CurrentLocationRequest and extra
			// holds an optional cancel signal, null when none was passed. The features the client
			// reports decide which of the three routes runs.
			default: {
				final l_2 tcs = (l_2)arg;
				final LocationClient client = (LocationClient) s;
				final ApiDescriptor key = LocationApis.api;
				final CurrentLocationRequest request = (CurrentLocationRequest)payload;
				final tasks.CancelSignal callback = (tasks.CancelSignal) extra;
				// With b0_2.e the service is asked directly, and the returned CancelToken, wrapped
				// in a Holder, is registered with the signal.
				if (client.hasFeature(b0_2.e)) {
					final LocationService service = (LocationService)client.getService();
					final LocationResultCallback listener = new LocationResultCallback(tcs);
					final CancelToken compat = service.getCurrentLocation(request, new zzee(4, null, listener, null, null));
					if (callback != null) callback.register(new Holder(compat));
				}
				else if (client.hasFeature(b0_2.a)) {
					final CancelToken compat = ((LocationService)client.getService()).getCurrentLocationCompat(request, new LocationResultCallback(tcs));
					if (callback != null) callback.register(new e0_2(8, compat));
				}
				else {
					// When neither feature is reported, it subscribes to updates through a
					// listener handle named GetCurrentLocation and keeps the handle's key so that
					// cancellation can remove them.
					final ListenerHandle holder = ListenerHandles.create(new CurrentLocationListener(client, tcs), "GetCurrentLocation", InlineExecutor.INSTANCE);
					final ListenerHandle.Key cancel = holder.key;
					Objects.requireNonNull(cancel);
					final ListenerCallback updateCallback = new ListenerCallback(holder, tcs);
					l_2 tcs2 = new l_2<>();
					// Copies the request's fields into the builder, and the argument checks below
					// throw before any update request is sent.
					LocationRequest.a_2 value = new LocationRequest.a_2(request.c, 0L);
					value.c = 0L;
					final long num = request.d;
					// The duration taken from request.d must be positive, so 0 or a negative value
					// fails here.
					Checks.checkArgument("durationMillis must be greater than 0", num > 0L);
					value.e = num;
					value.b(request.b);
					value.c(request.a);
					value.l = request.e;
					int f = request.f;
					boolean result;
					// Only throttle values 0, 1 and 2 pass; for f = 3 the result is false, and
					// checkArgumentFormat rejects it with the value in its message.
					switch (f) {
						case 0:
						case 1: {
							result = true;
							break;
						}
						default: {
							if (f == 2) {
								result = true;
							} else {
								result = false;
							}
						}
					}
					Checks.checkArgumentFormat(result, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", f);
					value.k = f;
					value.h = true;
					value.m = request.g;
					client.requestUpdates(updateCallback, value.a(), tcs2);
					// Listens on tcs2, the update request's own task, through an
					// ExceptionForwarder built on tcs, the caller's task.
					tcs2.a.addOnCompleteListener(new ExceptionForwarder(tcs));
					// Registers a kind-3 wrapper that holds the client and the listener key, and
					// its onCanceled removes the updates.
					if (callback != null) callback.register(new ServiceWrapper(client, 3 ,cancel));
				}
				return;
			}
		}
	}
	
	@Override
	public final void onCanceled() {
		// Expects the kind-3 layout built by accept, with the LocationClient in payload and the
		// listener key in extra. A RemoteException during removal is dropped, so cancelling never
		// passes it on.
		final LocationClient client = (LocationClient) payload;
		final ListenerHandle.Key cancel = (ListenerHandle.Key)extra;
		try {
			client.removeUpdates(cancel, true, new l_2<>());
		}
		catch (final RemoteException ignore) {}
	}
	
	@Override
	public final Object provide() {
		// Reads the Context from the module in payload and throws NullPointerException if it is
		// null, before the provider in extra is asked for its n_2 value.
		h_2 module = (h_2) (inject.InstanceProvider) payload;
		Context context = (Context)module.a.a;
		if (context == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		final n_2 liveNewArtProfilesRemoteFlag = (n_2) ((inject.InstanceProvider) extra).provide();
		return new m_2(context, liveNewArtProfilesRemoteFlag);
	}
	
	public ServiceWrapper(final Object payload ,int kind ,final Object extra) {
		this.kind = kind;
		this.payload = payload;
		this.extra = extra;
	}
	
	/**
	 * Kind 5 keeps the job in extra and leaves payload null.
	 */
	public ServiceWrapper(MeasurementJob run) {
		kind = 5;
		extra = run;
	}
	
	/**
	 * Kind 4 allocates a buffer of size bytes and wraps that same array in payload, so both slots
	 * refer to one buffer; a negative size throws NegativeArraySizeException.
	 */
	public ServiceWrapper(int size) {
		kind = 4;
		extra = new byte[size];
		Logger logger = l7_2.b;
		payload = new l7_2.b_2(size, (byte[]) extra);
	}
	
	/**
	 * Kind 9 puts the processor in payload and an l5_2 built from the listener, the span and a
	 * default ProcessorWrapper in extra.
	 */
	public ServiceWrapper(processing.Processor impl, events.Listener listener, spans.TraceSpan span) { this(impl, 9, new l5_2(listener, span, new processing.ProcessorWrapper(new processing.ProcessorDefaults()))); }
	
	/**
	 * Kind 8 puts the field in payload, and extra starts as a list holding one polynomial built
	 * from the field and the array {1}.
	 */
	public ServiceWrapper(galois.GaloisField base) {
		kind = 8;
		payload = base;
		extra = new ArrayList();
		((ArrayList)extra).add(new galois.GaloisPolynomial(base, new int[] {1}));
	}
	
	/**
	 * Kind 7 makes extra a synchronized HashMap that several threads can share, and puts the
	 * source in payload.
	 */
	public ServiceWrapper(source.DataSource impl) {
		kind = 7;
		extra = DesugarCollections.synchronizedMap(new HashMap());
		payload = impl;
	}
}
