package app.api;

/** The location the host sets: latitude, longitude and city. */
public class LocationInfo {
    public final Float first;
    public final Float second;
    public final String third;

    public LocationInfo(Float first, Float second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
