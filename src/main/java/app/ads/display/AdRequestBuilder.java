/*
 * Collects a name, page, enabled flag, type code and value through chained setters. build() copies
 * the first four into a new i.o.c.h.b, then passes value to one of its setters chosen by the type
 * code.
 */
package app.ads.display;

public final class AdRequestBuilder {
    public Object value;
    /**
     * page defaults to page_default when setPage is never called; the other fields keep Java
     * defaults (null, 0, false).
     */
    public String page = "page_default";
    public String name;
    public int type;
    public boolean enabled;

    public final AdRequestBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public final AdRequestBuilder setPage(String page) {
        this.page = page;
        return this;
    }

    public final AdRequestBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final AdRequestBuilder setValue(Object value) {
        this.value = value;
        return this;
    }

    public final AdRequestBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public final i.o.c.h.b build() {
        i.o.c.h.b entry = new i.o.c.h.b();
        int currentType = this.type;
        entry.c = this.name;
        entry.d = currentType;
        entry.e = this.enabled;
        entry.f = this.page;
        // type decides how value is cast: 11 Boolean, 12 Integer, 13 Long, 14 Double, 15 String,
        // 16 byte[], 17 Float, 31 to 33 the three i.o.c.h types. A value of another class throws
        // ClassCastException, and a null value for 11 to 14 or 17 throws NullPointerException on
        // unboxing.
        switch (currentType) {
            case 11:
                entry.c0(((Boolean) this.value).booleanValue());
                break;
            case 12:
                entry.g0(((Integer) this.value).intValue());
                break;
            case 13:
                entry.h0(((Long) this.value).longValue());
                break;
            case 14:
                entry.e0(((Double) this.value).doubleValue());
                break;
            case 15:
                entry.k0((String) this.value);
                break;
            case 16:
                entry.d0((byte[]) this.value);
                break;
            case 17:
                entry.f0(((Float) this.value).floatValue());
                break;
            default:
                // Any other type, including the default 0, sets no value, so the entry carries
                // only name, type, enabled and page.
                switch (currentType) {
                    case 31:
                        entry.l0((i.o.c.h.f_2) this.value);
                        break;
                    case 32:
                        entry.j0((i.o.c.h.e_2) this.value);
                        break;
                    case 33:
                        entry.i0((i.o.c.h.a_2) this.value);
                        break;
                }
        }
        return entry;
    }
}
