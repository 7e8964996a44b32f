// Stand-in for the Google Mobile Ads SDK's internal service holder under the R8 name u2.i_2.
package u2;

import y2.f0;

public class i_2 {
    public static final i_2 C = new i_2();
    public final f0 c = new f0();
}
