/*
 * Queue task that calls send on its connection's writer with the stored flags and timeout and true
 * as the last argument. An IOException goes to the connection's fail method instead of the caller,
 * and the task returns -1 either way.
 */
package app.task2;

import java.io.IOException;

import queue.QueueTask;

public final class FlushTask extends QueueTask {
	public final int flags;
	public final int timeout;
	public final Connection owner;
	
	public FlushTask(String name, Connection owner, int flags, int timeout) {
		super(name, true);
		this.owner = owner;
		this.flags = flags;
		this.timeout = timeout;
	}
	
	@Override
	public final long getDelayMillis() {
		int flags = this.flags;
		int timeout = this.timeout;
		Connection owner = this.owner;
		try {
			owner.writer.send(flags, timeout, true);
		}
		catch (IOException ex) {
			owner.fail(ex);
		}
		return -1;
	}
}
