// Stand-in for the native game's side of JNIHelper: a Robolectric shadow that records each call
// the Java layer makes, in order, where the native library would take it.
package block.puzzle.tetris.blockpuzzle;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JNIHelper.class)
public class ShadowJNIHelper {

    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void onRewardVideoComplete(String null1) {
        calls.add("onRewardVideoComplete");
    }

    @Implementation
    protected static void onRewardVideoClosed(String null1) {
        calls.add("onRewardVideoClosed");
    }
}
