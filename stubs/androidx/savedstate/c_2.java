// Stand-in for the shrunk SavedStateRegistryOwner that androidx/savedstate/b_2 is made for; a() is its lifecycle.
package androidx.savedstate;

import androidx.lifecycle.g_2;

public interface c_2 extends SavedStateRegistryOwner {
    g_2 a();
}
