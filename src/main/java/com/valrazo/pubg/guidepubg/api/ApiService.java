package com.valrazo.pubg.guidepubg.api;

import f.w.d_2;
import f.w.e_2;
import f.w.l;
import f.w.u;

public interface ApiService {
    /**
     * Each call takes its full target address as the url argument.
     */
    @e_2
    f.b_2<Object> getVideoPage(@u String url);

    /**
     * st is sent under the name "oklol".
     */
    @d_2
    @l
    f.b_2<Object> getVideoStatus(@u String url, @f.w.b_2("oklol") String st);
}
