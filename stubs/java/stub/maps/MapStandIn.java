package stub.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Google Maps' GoogleMap, whose map is drawn by Google Play services (which can't
 * run here): it keeps the markers, the padding and where the camera is (bounds or a point), and
 * gives a tapped marker to the marker click listener.
 */
public final class MapStandIn {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /** A marker on the map: its position, title and tag, until removed. */
    public final class Marker {
        private final LatLng position;
        private final String title;
        private Object tag;

        Marker(LatLng position, String title) {
            this.position = position;
            this.title = title;
        }

        public LatLng getPosition() { return position; }
        public String getTitle() { return title; }
        public Object getTag() { return tag; }
        public void setTag(Object tag) { this.tag = tag; }
        public void remove() { markers.remove(this); }
    }

    private final List<Marker> markers = new ArrayList<>();
    private int paddingTop;
    private int paddingBottom;
    private LatLngBounds cameraBounds;
    private LatLng cameraTarget;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;

    public Marker addMarker(LatLng position, String title) {
        Marker marker = new Marker(position, title);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    public void clear() { markers.clear(); }

    public void setPadding(int top, int bottom) {
        paddingTop = top;
        paddingBottom = bottom;
    }

    /** Whether the map shows the user's location (its location layer). */
    private boolean myLocationEnabled;

    /**
     * No permission is checked here, while GoogleMap's setMyLocationEnabled(true) throws a
     * SecurityException without a location permission.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public int getPaddingTop() { return paddingTop; }
    public int getPaddingBottom() { return paddingBottom; }

    /** Fits the camera to [bounds]. */
    public void moveCamera(LatLngBounds bounds) {
        cameraBounds = bounds;
        cameraTarget = bounds.getCenter();
    }

    /** Centres the camera on [target]. */
    public void moveCamera(LatLng target) {
        cameraTarget = target;
    }

    public LatLngBounds getCameraBounds() { return cameraBounds; }
    public LatLng getCameraTarget() { return cameraTarget; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    /** What a user's tap on the map at [point], off the markers, does. */
    public void clickMap(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    /** What a user's tap on [marker] does. */
    public boolean clickMarker(Marker marker) {
        // A false answer only returns false here. GoogleMap then does its default: it moves the
        // camera to the marker and opens the marker's info window.
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
