/*
 * Queue task that calls send(2, 0, false) on its connection's writer and passes any IOException to
 * the connection's fail method rather than throwing it; it returns -1 either way.
 */
package app.task2;

import java.io.IOException;

import queue.QueueTask;

public final class CloseTask extends QueueTask {
	public final Connection owner;
	
	public CloseTask(String name, Connection owner) {
		super(name, true);
		this.owner = owner;
	}
	
	@Override
	public final long getDelayMillis() {
		Connection owner = this.owner;
		try {
			owner.writer.send(2, 0, false);
		}
		catch (IOException ex) {
			owner.fail(ex);
		}
		return -1;
	}
}
