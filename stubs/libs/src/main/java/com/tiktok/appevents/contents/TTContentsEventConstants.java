// Stand-in for the TikTok Business SDK constants (see com.tiktok.TikTokBusinessSdk).
package com.tiktok.appevents.contents;

public class TTContentsEventConstants {
    public enum Currency { USD, EUR, GBP, NGN, KES, JPY }
}
