/*
 * Shares one DefaultLogger with every implementor, created when the interface is first
 * initialized.
 */
package app.task2;

import logging.DefaultLogger;

public interface Constants {
	DefaultLogger logger = new DefaultLogger();
}
