package app.base.util;

/**
 * Distances on the earth between two points given as longitude and latitude in degrees.
 */
public class LocationUtils {

    public static final double EARTH_RADIUS = 6378137.0;

    /** The great-circle distance in metres from (lon1, lat1) to (lon2, lat2). */
    public static double calculateDistance(double lon1, double lat1, double lon2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lon1) - Math.toRadians(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    public static double getDistance(double lon1, double lat1, double lon2, double lat2) {
        return calculateDistance(lon1, lat1, lon2, lat2);
    }

    /** The same, from a point kept as text (the user's last location); 0 until it is known. */
    public static double getDistance(String lon1, String lat1, double lon2, double lat2) {
        if (lon1 == null || lat1 == null || lon1.isEmpty() || lat1.isEmpty()) {
            return 0;
        }
        return calculateDistance(Double.parseDouble(lon1), Double.parseDouble(lat1), lon2, lat2);
    }
}
