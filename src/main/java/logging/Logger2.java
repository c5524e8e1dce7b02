package logging;

import org.apache.log4j.Logger;

/** The app's one-line log calls, written through log4j (configured by {@link LogConfigurator}). */
public class Logger2 {

    private static final Logger LOGGER = Logger.getLogger("shanqing");

    public static void info(String message) {
        LOGGER.info(message);
    }

    public static void error(String message) {
        LOGGER.error(message);
    }
}
