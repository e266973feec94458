package game;

import g9.l0_2;
import g9.s1_2;

public abstract class GameServices {
    /**
     * Built once when the class loads, and every caller shares it.
     */
    public static final l9.c_2 services;

    static {
        n9.e_2 dispatcher = l0_2.a;
        s1_2 supervisorJob = new s1_2();
        services = g9.c0_2.a(e.a_2.L(dispatcher, supervisorJob));
    }
}
