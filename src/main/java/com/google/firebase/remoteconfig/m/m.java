package com.google.firebase.remoteconfig.m;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface for l_2 and its builder. It adds nothing beyond MessageLiteOrBuilder.
 */
public interface m extends MessageLiteOrBuilder {
}
