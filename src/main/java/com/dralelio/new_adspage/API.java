/*
 * Holds app-wide settings as public static fields: a package and activity name pair, a boolean
 * flag, three ad placement IDs, a privacy-policy Uri and ad-service endpoint URLs. None are final,
 * so any code can reassign them at runtime and later readers see the new value.
 */
package com.dralelio.new_adspage;

import android.net.Uri;

public class API {

    /**
     * CLASS_NAME is fully qualified under PACKAGE_NAME, so changing one needs the other changed to
     * match.
     */
    public static String PACKAGE_NAME           = "dba.minimovie.maker";
    public static String CLASS_NAME             = "dba.minimovie.maker.moviemkr_MainActivity";

    public static boolean ADCONST                = true;

    public static String FB_INTRESTITIAL_AD_PUB_ID  = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String FB_NATIVE_PUB_ID           = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String FB_BANNER_PUB_ID           = "YOUR_FB_BANNER_PLACEMENT_ID";
    /**
     * Uri.parse does not validate its input, so a malformed string still yields a Uri object.
     */
    public static Uri PRIVACY_POLICY = Uri.parse("http://apps.example/2017/08/privacy-policy.html");

    public static String IP = "203.0.113.10";
    /**
     * Each endpoint is a complete absolute URL; only APICATPATH ends in a slash and so serves as a
     * base path.
     */
    public static String APICAT = "http://adservice.example/localads/web/api/show_categories.php";
    public static String APISUBCAT = "http://adservice.example/localads/web/api/show_sub_categories.php";
    public static String APIHOTFET = "http://adservice.example/localads/web/api/hot_fet.php";
    public static String APIHBANNER = "http://adservice.example/localads/web/api/bannerad.php";
    public static String APICATWISEAPP = "http://adservice.example/localads/web/api/show_application.php";
    public static String APITOPAPPS = "http://adservice.example/localads/web/api/show_topapps.php";
    public static String APIMOREHOT = "http://adservice.example/localads/web/api/morehotapps.php";
    public static String APIMOREEPICKS = "http://adservice.example/localads/web/api/moreepicks.php";
    public static String APIALLADS = "http://adservice.example/prank_adservice/getallads.php";
    public static String APICATPATH = "http://adservice.example/localads/web/";
    public static String APIDOWNLOADCOUNT = "http://adservice.example/prank_adservice/updatedownloadcount.php";

}
