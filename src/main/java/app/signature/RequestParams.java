/*
 * Carries the state of one request: a fixed uri plus a mutable callback, listener, launch options
 * (LaunchOptions.Defaults until replaced), extras, names and a retry counter that starts at zero.
 */
package app.signature;

import android.net.Uri;
import android.os.Bundle;

import intents.LaunchIntent;

import java.util.List;

import sharing.ShareCallback;
import sharing.ShareListener;

public final class RequestParams {
	public final Uri uri;
	public ShareCallback callback;
	public ShareListener listener;
	public final LaunchIntent.Builder sessionHelper = new LaunchIntent.Builder();
	public LaunchOptions options = new LaunchOptions.Defaults();
	public int retryCount = 0;
	public List<String> names;
	public Bundle extras;
	
	public RequestParams(Uri uri) {
		this.uri = uri;
	}
}
