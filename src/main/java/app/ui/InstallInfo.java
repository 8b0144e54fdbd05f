package app.ui;

import com.zenberia.rmon.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util2.SharedPrefs;

/**
 * Install facts: the first-start record (kept in the app's preferences from the first start on) and the
 * audit mode that the attribution result sets (until then the app stays in audit mode).
 */
public final class InstallInfo {
    public static final InstallInfo INSTANCE = new InstallInfo();
    static final String KEY_FIRST_TIME = "install_first_time";

    public Record record;
    private volatile boolean auditMode = true;

    private InstallInfo() {
        if (App.appContext != null) {
            String first = SharedPrefs.getString(KEY_FIRST_TIME, "");
            if (first.isEmpty()) {
                first = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                SharedPrefs.putValue(KEY_FIRST_TIME, first);
            }
            record = new Record(first);
        }
    }

    public boolean isAuditMode() {
        return auditMode;
    }

    public void setAuditMode(boolean auditMode) {
        this.auditMode = auditMode;
    }

    public static final class Record {
        private final String firstTime;

        public Record(String firstTime) {
            this.firstTime = firstTime;
        }

        public String getFirstTime() {
            return firstTime;
        }
    }
}
