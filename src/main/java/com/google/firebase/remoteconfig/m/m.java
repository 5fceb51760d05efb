package com.google.firebase.remoteconfig.m;

import c.c.e.o;

/**
 * Marker interface for l_2 and its builder. It adds nothing beyond o.
 */
public interface m extends o {
}
