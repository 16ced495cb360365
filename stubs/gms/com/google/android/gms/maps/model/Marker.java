// Stand-in for Google Maps (a renderer, not rebuilt): a placed marker.
package com.google.android.gms.maps.model;

public final class Marker {
}
