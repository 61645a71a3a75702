// Stand-in for the platform's log, handing on to SLF4J.
package kd.bos.logging;

import org.slf4j.Logger;

public class Log {

	private final Logger logger;

	Log(Logger logger) {
		this.logger = logger;
	}

	public void info(String format, Object... args) {
		logger.info(format, args);
	}

	public void error(String format, Object... args) {
		logger.error(format, args);
	}
}
