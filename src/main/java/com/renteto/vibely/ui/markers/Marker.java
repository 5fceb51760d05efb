package com.renteto.vibely.ui.markers;

/**
 * Marker interface; it declares no methods or fields.
 */
public interface Marker {

}
