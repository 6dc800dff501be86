package permission;

/** Read by ThemeResources before its first lookup so that this class is initialised. */
public final class PermissionDefaults {
    public static final Object value = new Object();

    private PermissionDefaults() {
    }
}
