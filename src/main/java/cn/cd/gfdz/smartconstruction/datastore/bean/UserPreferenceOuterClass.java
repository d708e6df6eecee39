/*
 * Class that cannot be instantiated; registerAllExtensions leaves the given registry unchanged.
 */
package cn.cd.gfdz.smartconstruction.datastore.bean;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserPreferenceOuterClass {
    private UserPreferenceOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
