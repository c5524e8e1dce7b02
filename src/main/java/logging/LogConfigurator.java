package logging;

import org.apache.log4j.Level;

/**
 * The app's log4j set-up in the terms MyApp uses, over android-logging-log4j's LogConfigurator: logs go to
 * logcat and, once a file path is set, to that file (rolled at the maximum size).
 */
public class LogConfigurator extends de.mindpipe.android.logging.log4j.LogConfigurator {

    public LogConfigurator() {
        setUseFileAppender(false);
    }

    public void setFilePath(String filePath) {
        setFileName(filePath);
        setUseFileAppender(true);
    }

    public void setLevel(Level level) {
        setRootLevel(level);
    }

    public void setUseLogCat(boolean useLogCat) {
        setUseLogCatAppender(useLogCat);
    }

    /** log4j's rolling file appender always appends; starting a fresh file is not offered. */
    public void setAppendToFile(boolean append) {
    }

    public void setPackageLevel(String packageName, Level level) {
        setLevel(packageName, level);
    }
}
