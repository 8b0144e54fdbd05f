package app.api;

import app.exposure.EventData;
import app.exposure.ExposureConfig;

/** A tracked view's exposure: its event data, its status, whether it is in sight and since when. */
public class ExposureRecord {
    public final EventData<ExposureConfig> data;
    public ExposureStatus status = ExposureStatus.ENTERING;
    public boolean isVisible;
    public long time;

    public ExposureRecord(EventData<ExposureConfig> data) {
        this.data = data;
    }

    public EventData<ExposureConfig> getData() {
        return data;
    }

    public void updateStatus(ExposureStatus status) {
        this.status = status;
    }
}
