// Stand-in for Google Maps (a renderer, not rebuilt): the members the app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
