/*
 * Wraps a single RemoteService handle that is fixed at construction.
 */
package app.signature;

import service.RemoteService;

public final class ResultHolder {
	public final RemoteService handle;
	public ResultHolder(RemoteService handle) { this.handle = handle; }
}
