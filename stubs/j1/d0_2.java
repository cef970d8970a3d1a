// Stand-in for the media library's media period id: period uid, and whether it is an ad.
package j1;

import java.util.Objects;

public class d0_2 {
    public final Object a;
    public final boolean ad;

    public d0_2(Object a, boolean ad) {
        this.a = a;
        this.ad = ad;
    }

    public boolean b() {
        return ad;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d0_2 && Objects.equals(a, ((d0_2) o).a) && ad == ((d0_2) o).ad;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, ad);
    }
}
