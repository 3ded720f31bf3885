/*
 * Supplies the ad app and ad unit identifiers used by the ad code. Every getter except
 * GetAdmobAppID returns a test identifier when TEST_MODE is true and the production constant
 * otherwise. One flag therefore switches the banner, interstitial, app open and rewarded requests
 * together.
 */
package block.puzzle.tetris.blockpuzzle;

public class Const {

    /**
     * This field is private and never assigned in this class, so it stays false and each getter
     * returns its production identifier.
     */
    private static boolean TEST_MODE = false;

    public static final String PACKAGE_NAME = "block.puzzle.tetris.blockpuzzle";

    //AD KEY
	public static String GetAdmobAppID()
	{
        // Returned whatever the value of TEST_MODE.
        return ADMOB_APP_ID;
	}
	public static String GetAdmobBannerID()
	{
        if (TEST_MODE) {
            return ADMOB_BANNER_TEST;
        } else {
            return ADMOB_BANNER_ID;
        }
	}
	public static String GetAdmobInterstitialID()
	{
        if (TEST_MODE) {
            return ADMOB_INTERSTITIAL_TEST;
        } else {
            return ADMOB_INTERSTITIAL_ID;
        }
    }
	public static String GetAdmobOpenID()
	{
        if (TEST_MODE) {
            return ADMOB_OPEN_TEST;
        } else {
            return ADMOB_OPEN_ID;
        }
	}
	public static String GetAbmodRewardID()
	{
        if (TEST_MODE) {
            return ADMOB_REWARDED_TEST;
        } else {
            return ADMOB_REWARDED_ID;
        }
	}

    private static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";

    static private final String ADMOB_BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
    static private final String ADMOB_INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    static private final String ADMOB_OPEN_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    static private final String ADMOB_REWARDED_ID = "YOUR_REWARDED_AD_UNIT_ID";

    static private final String ADMOB_BANNER_TEST = "ca-app-pub-3940256099942544/6300978111";
    static private final String ADMOB_INTERSTITIAL_TEST = "ca-app-pub-3940256099942544/1033173712";
    static private final String ADMOB_OPEN_TEST = "ca-app-pub-3940256099942544/3419835294";
    static private final String ADMOB_REWARDED_TEST = "ca-app-pub-3940256099942544/5224354917";
}
