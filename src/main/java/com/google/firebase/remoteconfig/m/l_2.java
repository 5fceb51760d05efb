package com.google.firebase.remoteconfig.m;

import c.c.e.q;

import java.io.IOException;

/**
 * Message with three optional fields. Bit 1 of g marks h as present, bit 2 marks i, and bit 4
 * marks j, so a field left at its default can still be told apart from one that was never set.
 */
public final class l_2 extends c.c.e.i_2<l_2, l_2.a_2> implements m {
    private static final l_2 k;
    private static volatile q<l_2> l;
    private int g;
    private int h;
    private long i;
    private String j = "";

    public static final class a_2 extends c.c.e.i_2.b_2<l_2, a_2> implements m {
        private a_2() {
            super(l_2.k);
        }
    }

    static {
        // The shared default instance is frozen here by f(). Builders and the parser start from
        // it, so it must never be changed afterwards.
        k = new l_2();
        k.f();
    }

    private l_2() {
    }

    public static q<l_2> m() {
        return k.d();
    }

    /**
     * A single dispatch point for every generated operation. The method argument picks which one
     * runs.
     */
    @Override
    protected final Object a(c.c.e.i_2.j_2 method, Object arg0, Object arg1) {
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
                c.c.e.i_2.k_2 visitor = (c.c.e.i_2.k_2) arg0;
                l_2 other = (l_2) arg1;
                this.h = visitor.a(k(), this.h, other.k(), other.h);
                this.i = visitor.a(i(), this.i, other.i(), other.i);
                this.j = visitor.a(j(), this.j, other.j(), other.j);
                // Presence bits are combined with OR only for this merge visitor. With other
                // visitors, g stays as it is on this instance.
                if (visitor == c.c.e.i_2.i_3.a) {
                    this.g |= other.g;
                }
                return this;
            case MERGE_FROM_STREAM:
                c.c.e.e_2 input = (c.c.e.e_2) arg0;
                c.c.e.g_2 extensionRegistry = (c.c.e.g_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags: field 1 as varint, field 2 as fixed64, field 3 as length-delimited string
                        int tag = input.q();
                        // A tag of 0 means the end of the input, so parsing stops cleanly.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.g |= 1;
                            this.h = input.g();
                        } else if (tag == 17) {
                            this.g |= 2;
                            this.i = input.f();
                        } else if (tag == 26) {
                            // The string is read before its presence bit is set, so a failed read
                            // leaves bit 4 unchanged.
                            String s = input.o();
                            this.g |= 4;
                            this.j = s;
                        } else if (!a(tag, input)) {
                            done = true;
                        }
                    } catch (c.c.e.k_2 e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped, so callers can inspect what was read so far.
                        e.a(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        c.c.e.k_2 invalidProtocolBufferException = new c.c.e.k_2(e2.getMessage());
                        invalidProtocolBufferException.a(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking. It relies on l being volatile, so only one parser is
                // created and every thread sees it fully built.
                if (l == null) {
                    synchronized (l_2.class) {
                        if (l == null) {
                            l = new c.c.e.i_2.c_2<>(k);
                        }
                    }
                }
                return l;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE and a finished MERGE_FROM_STREAM both fall through to here and
        // return the default instance.
        return k;
    }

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
