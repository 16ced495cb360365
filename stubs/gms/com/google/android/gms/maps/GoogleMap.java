// Stand-in for Google Maps (a renderer, not rebuilt): instead of drawing a map it writes each
// marker (title, lat, lng) and the camera's centre into its fragment's text view.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    private final TextView view;
    private final StringBuilder markers = new StringBuilder();
    private LatLng camera;

    GoogleMap(TextView view) {
        this.view = view;
        show();
    }

    public Marker addMarker(MarkerOptions options) {
        markers.append("Marker: ").append(options.title).append(" (")
                .append(options.position.latitude).append(", ")
                .append(options.position.longitude).append(")\n");
        show();
        return new Marker();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.target;
        show();
    }

    private void show() {
        view.setText(markers + (camera == null ? "Camera: India"
                : "Camera: " + camera.latitude + ", " + camera.longitude));
    }
}
