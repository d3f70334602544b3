/*
 * Attribute tables for styleable groups. Each int[] lists attribute ids in a fixed order, and each
 * int field named Group_attr is the position of that attribute in the Group array. Fields without
 * an initializer are 0, the first position. All members are mutable statics, so an index and its
 * array have to be changed together.
 */
package unnamed;

public abstract class Styleables {
    /**
     * Capability_queryPatterns is 0, which matches R.attr.queryPatterns at the start of
     * Capability.
     */
    public static int Capability_queryPatterns;
    public static int Capability_shortcutMatchRequired = 1;
    /**
     * Example: ColorStateListItem_alpha is 3 and ColorStateListItem[3] is R.attr.alpha; lStar, at
     * 4, is the last entry.
     */
    public static int ColorStateListItem_alpha = 3;
    public static int ColorStateListItem_android_alpha = 1;
    public static int ColorStateListItem_android_color;
    public static int ColorStateListItem_android_lStar = 2;
    public static int ColorStateListItem_lStar = 4;
    /**
     * FontFamilyFont indices run from 0 to 9. The five android_ entries come first, then font at 5
     * through ttcIndex at 9, in the same order as the array.
     */
    public static int FontFamilyFont_android_font;
    public static int FontFamilyFont_android_fontStyle = 2;
    public static int FontFamilyFont_android_fontVariationSettings = 4;
    public static int FontFamilyFont_android_fontWeight = 1;
    public static int FontFamilyFont_android_ttcIndex = 3;
    public static int FontFamilyFont_font = 5;
    public static int FontFamilyFont_fontStyle = 6;
    public static int FontFamilyFont_fontVariationSettings = 7;
    public static int FontFamilyFont_fontWeight = 8;
    public static int FontFamilyFont_ttcIndex = 9;
    /**
     * fontVariationSettings is 2 here but 7 in FontFamilyFont, because each index is a position in
     * its own group's array and is valid only against that array.
     */
    public static int FontFamilyProviderFallback_fontProviderQuery;
    public static int FontFamilyProviderFallback_fontProviderSystemFontFamily = 1;
    public static int FontFamilyProviderFallback_fontVariationSettings = 2;
    public static int FontFamily_fontProviderAuthority;
    public static int FontFamily_fontProviderCerts = 1;
    public static int FontFamily_fontProviderFallbackQuery = 2;
    public static int FontFamily_fontProviderFetchStrategy = 3;
    public static int FontFamily_fontProviderFetchTimeout = 4;
    public static int FontFamily_fontProviderPackage = 5;
    public static int FontFamily_fontProviderQuery = 6;
    public static int FontFamily_fontProviderSystemFontFamily = 7;
    public static int GradientColorItem_android_color;
    public static int GradientColorItem_android_offset = 1;
    /**
     * GradientColor indices cover 0 to 11 with no gaps, one for each of the twelve numeric entries
     * in its array; startColor is the unset one at 0.
     */
    public static int GradientColor_android_centerColor = 7;
    public static int GradientColor_android_centerX = 3;
    public static int GradientColor_android_centerY = 4;
    public static int GradientColor_android_endColor = 1;
    public static int GradientColor_android_endX = 10;
    public static int GradientColor_android_endY = 11;
    public static int GradientColor_android_gradientRadius = 5;
    public static int GradientColor_android_startColor;
    public static int GradientColor_android_startX = 8;
    public static int GradientColor_android_startY = 9;
    public static int GradientColor_android_tileMode = 6;
    public static int GradientColor_android_type = 2;
    /**
     * RecyclerView_android_orientation is 0, so the three android_ attributes take positions 0 to
     * 2 and the app attributes take 3 to 11.
     */
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    public static int RecyclerView_android_orientation;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
    /**
     * color and autoPlay default to 0 and so name the first entry of their arrays.
     */
    public static int YouTubePlayerSeekBar_color;
    public static int YouTubePlayerSeekBar_fontSize = 1;
    public static int YouTubePlayerView_autoPlay;
    public static int YouTubePlayerView_enableAutomaticInitialization = 1;
    public static int YouTubePlayerView_handleNetworkEvents = 2;
    public static int YouTubePlayerView_videoId = 3;
    public static int[] Capability = {R.attr.queryPatterns, R.attr.shortcutMatchRequired};
    /**
     * The numeric entries come before the R.attr entries, which matches the android_ index fields
     * at 0 to 2.
     */
    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};
    public static int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFallbackQuery, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static int[] FontFamilyProviderFallback = {R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily, R.attr.fontVariationSettings};
    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Its first entry equals the first entry of ColorStateListItem, and both groups index it with
     * an android_color field that defaults to 0.
     */
    public static int[] GradientColorItem = {16843173, 16844052};
    public static int[] RecyclerView = {16842948, 16842987, 16842993, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
    public static int[] YouTubePlayerSeekBar = {R.attr.color, R.attr.fontSize};
    public static int[] YouTubePlayerView = {R.attr.autoPlay, R.attr.enableAutomaticInitialization, R.attr.handleNetworkEvents, R.attr.videoId};
}
