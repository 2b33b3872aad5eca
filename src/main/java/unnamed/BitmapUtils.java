package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps a report of messages for each failure, for as long as the failure is referenced.
 */
public final class BitmapUtils {
    private static final Map<Throwable, Report> REPORTS = new WeakHashMap<>();

    /**
     * The report of the failure, made on first use; cause is the throwable that failure stands for.
     */
    public static synchronized Report reportFor(Throwable failure, Throwable cause) {
        Report report = REPORTS.get(failure);
        if (report == null) {
            report = new Report(cause);
            REPORTS.put(failure, report);
        }
        return report;
    }

    /**
     * The messages recorded about one failure.
     */
    public static final class Report {
        public final Throwable cause;
        public final List<String> messages = new ArrayList<>();

        Report(Throwable cause) {
            this.cause = cause;
        }
    }
}
