/*
 * Declares native methods whose bodies are in a native library; Java code reaches them through
 * JNI.
 */
package block.puzzle.tetris.blockpuzzle;

public class JNIHelper {
    public static native void onVoted(String gem_block_cost);

    public static native void onRewardVideoComplete(String null1);
    public static native void onRewardVideoClosed(String null1);

    public static native void onRewardVideoReady(String null1);

    public static native void SendInfo(String data);
}
