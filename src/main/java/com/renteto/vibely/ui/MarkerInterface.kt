package com.renteto.vibely.ui

/**
 * Marker interface without members.
 */
interface MarkerInterface
