/*
 * Protocol buffer lite message with three optional fields: an int32 at field 1 held in h, a
 * fixed64 at field 2 held in i, and a string at field 3 held in j. Bits 1, 2 and 4 of g record
 * which of h, i and j were set, and those bits gate writeTo, getSerializedSize and the presence
 * checks. The protobuf runtime drives construction, merging, stream parsing and parser lookup
 * through dynamicMethod. k is the frozen default instance, and m() hands out a parser that is
 * built once on first use.
 */
package com.google.firebase.remoteconfig.m;

import com.google.protobuf.Parser;

import java.io.IOException;

public final class l_2 extends com.google.protobuf.GeneratedMessageLite<l_2, l_2.a_2> implements m {
    /**
     * Default instance built once in the static block. dynamicMethod returns it for
     * GET_DEFAULT_INSTANCE and after MERGE_FROM_STREAM, and both the builder and the parser are
     * created from it.
     */
    private static final l_2 k;
    /**
     * Parser created lazily by GET_PARSER; volatile so that the double-checked lock there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<l_2> l;
    /**
     * Presence bits: 1 marks h as set, 2 marks i and 4 marks j. A field whose bit is clear is
     * skipped when writing and sizing, even if it holds a non-default value.
     */
    private int g;
    private int h;
    private long i;
    private String j = "";

    /**
     * Builder that starts from the frozen default instance k and adds no methods beyond those it
     * inherits.
     */
    public static final class a_2 extends com.google.protobuf.GeneratedMessageLite.Builder<l_2, a_2> implements m {
        private a_2() {
            super(l_2.k);
        }
    }

    static {
        // The shared default instance is frozen here by makeImmutable(). Builders and the parser start from
        // it, so it must never be changed afterwards.
        k = new l_2();
        k.makeImmutable();
    }

    /**
     * Private, so instances are created only in the static block and by NEW_MUTABLE_INSTANCE in
     * dynamicMethod.
     */
    private l_2() {
    }

    /**
     * Asks the default instance for its parser, which routes to the GET_PARSER case below.
     */
    public static Parser<l_2> m() {
        return k.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new l_2();
            case IS_INITIALIZED:
                return k;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new a_2();
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                l_2 other = (l_2) arg1;
                // Each visit call gets both presence flags and both values, so the visitor decides
                // per field which side wins; h, i and j are handled independently.
                this.h = visitor.visitInt(k(), this.h, other.k(), other.h);
                this.i = visitor.visitLong(i(), this.i, other.i(), other.i);
                this.j = visitor.visitString(j(), this.j, other.j(), other.j);
                // Only a merge ORs in the other message's presence bits, so a field set on either
                // side stays marked; other visitors leave g as it is.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.g |= other.g;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags: field 1 as varint, field 2 as fixed64, field 3 as length-delimited string
                        int tag = input.readTag();
                        // Tag 0 means the input has ended.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.g |= 1;
                            this.h = input.readInt32();
                        } else if (tag == 17) {
                            // Tag 17 is (2 << 3) | 1, which is field 2 with the 64-bit fixed wire
                            // type, so exactly eight bytes are read.
                            this.g |= 2;
                            this.i = input.readFixed64();
                        } else if (tag == 26) {
                            // The string is read before bit 4 is set, so if reading throws, the
                            // field is not marked present.
                            String s = input.readString();
                            this.g |= 4;
                            this.j = s;
                        } else if (!parseUnknownField(tag, input)) {
                            // parseUnknownField returning false, as it does for an end-group tag,
                            // stops the loop. Fields it accepts are kept in unknownFields and
                            // written back out by writeTo.
                            done = true;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before wrapping,
                        // so a caller that unwraps it can see what was already read.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        com.google.protobuf.InvalidProtocolBufferException invalidProtocolBufferException = new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The outer check skips the lock once the parser exists; the inner check stops two
                // threads that both got past it from each creating one.
                if (l == null) {
                    synchronized (l_2.class) {
                        if (l == null) {
                            l = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(k);
                        }
                    }
                }
                return l;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end here and return the default
        // instance.
        return k;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and only when their presence bit is set, with
        // unknown fields last.
        if ((this.g & 1) == 1) {
            output.writeInt32(1, this.h);
        }
        if ((this.g & 2) == 2) {
            output.writeFixed64(2, this.i);
        }
        if ((this.g & 4) == 4) {
            output.writeString(3, this.j);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once the sum below is stored, later calls return
        // it directly.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.g & 1) == 1) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.h);
        }
        if ((this.g & 2) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeFixed64Size(2, this.i);
        }
        if ((this.g & 4) == 4) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, this.j);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * i() tests bit 2 for field i, j() tests bit 4 for j and k() tests bit 1 for h; VISIT passes
     * these to the visitor as the has-flags.
     */
    public boolean i() {
        return (this.g & 2) == 2;
    }

    public boolean j() {
        return (this.g & 4) == 4;
    }

    public boolean k() {
        return (this.g & 1) == 1;
    }
}
