// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a player listener with its surface listener (s).
package com.google.android.gms.internal.ads;

import a4.fd;
import a4.g10;

public final class l1_2 implements fd {
    public g10 s;
}
