// Stand-in for the part of the wider SDK that GameSdkConfig.setUniqueId notifies once a new
// unique id is stored. That code is not in this project; this method does nothing.
package g.main;

public class UniqueIdNotifier {
    public static void onUniqueIdSet() {
    }
}
