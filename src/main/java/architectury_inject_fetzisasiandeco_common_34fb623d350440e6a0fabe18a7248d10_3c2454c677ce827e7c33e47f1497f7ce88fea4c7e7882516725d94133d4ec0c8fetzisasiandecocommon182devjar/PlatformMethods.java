/*
 * Returns the fixed target name "forge" from a static method that holds no state.
 */
package architectury_inject_fetzisasiandeco_common_34fb623d350440e6a0fabe18a7248d10_3c2454c677ce827e7c33e47f1497f7ce88fea4c7e7882516725d94133d4ec0c8fetzisasiandecocommon182devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
