package app.inappmessaging;

/**
 * Holds the "fresh install" and "test device" flags read from the preference store.
 */
public final class InstallFlags {

    public int displayCount = 0;

    public final PreferenceStore preferenceStore;
    public boolean freshInstall;
    public boolean testDevice;

    public InstallFlags(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
        // Reading also persists defaults, so on a first run fresh_install is stored as true and
        // test_device as false.
        this.freshInstall = preferenceStore.readFlagOrDefault("fresh_install", true);
        this.testDevice = preferenceStore.readFlagOrDefault("test_device", false);
    }
}
