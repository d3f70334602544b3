/*
 * Holds a table of long key constants, each built by passing an integer code to g04.a. Most codes
 * follow the android.view.KeyEvent KEYCODE numbering, and ten negative codes fall outside it. The
 * constants are assigned in declaration order when the class initializes, right after the
 * Companion instance. Fifteen static getters return navigation and editing keys, and the nested
 * Companion forwards each of its getters to the matching static one, so both routes yield the same
 * stored field. fromCode passes a long through unchanged, and areEqual compares two longs with ==.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract, so it is not instantiated directly; callers use its static fields, its static getters
 * or Companion.
 */
public abstract class KeyCodes {
    /**
     * Created as the first static initializer, before any key constant. Its getters read the
     * constants only when called, so by then they see assigned values.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Codes 0 to 4 cover unknown, the soft keys, home and back. Declaration order does not follow
     * code order throughout: HELP jumps to 259 before CALL returns to 5.
     */
    public static final long UNKNOWN = g04.a(0);
    public static final long SOFT_LEFT = g04.a(1);
    public static final long SOFT_RIGHT = g04.a(2);
    public static final long HOME = g04.a(3);
    // Second key sharing code 3
    public static final long HOME_ALIAS = g04.a(3);
    /**
     * BACK is one of the fifteen constants exposed through both getBack and Companion.getBack.
     */
    public static final long BACK = g04.a(4);
    /**
     * HELP and the four NAVIGATE keys take consecutive codes 259 to 263, and the four
     * SYSTEM_NAVIGATION directions take 280 to 283 in up, down, left, right order. Only
     * NAVIGATE_PREVIOUS and NAVIGATE_NEXT have getters.
     */
    public static final long HELP = g04.a(259);
    public static final long NAVIGATE_PREVIOUS = g04.a(260);
    public static final long NAVIGATE_NEXT = g04.a(261);
    public static final long NAVIGATE_IN = g04.a(262);
    public static final long NAVIGATE_OUT = g04.a(263);
    public static final long SYSTEM_NAVIGATION_UP = g04.a(280);
    public static final long SYSTEM_NAVIGATION_DOWN = g04.a(281);
    public static final long SYSTEM_NAVIGATION_LEFT = g04.a(282);
    public static final long SYSTEM_NAVIGATION_RIGHT = g04.a(283);
    /**
     * CALL and ENDCALL take 5 and 6, and the digit block resumes at 7 further down.
     */
    public static final long CALL = g04.a(5);
    public static final long ENDCALL = g04.a(6);
    /**
     * Directional pad keys take 19 to 23 in up, down, left, right, center order, and each of these
     * five has a getter. The diagonal keys use a separate block, 268 to 271, and have no getters.
     */
    public static final long DPAD_UP = g04.a(19);
    public static final long DPAD_DOWN = g04.a(20);
    public static final long DPAD_LEFT = g04.a(21);
    public static final long DPAD_RIGHT = g04.a(22);
    public static final long DPAD_CENTER = g04.a(23);
    public static final long DPAD_UP_LEFT = g04.a(268);
    public static final long DPAD_DOWN_LEFT = g04.a(269);
    public static final long DPAD_UP_RIGHT = g04.a(270);
    public static final long DPAD_DOWN_RIGHT = g04.a(271);
    /**
     * Volume, power, camera and clear take 24 to 28, directly after the D-pad block.
     */
    public static final long VOLUME_UP = g04.a(24);
    public static final long VOLUME_DOWN = g04.a(25);
    public static final long POWER = g04.a(26);
    public static final long CAMERA = g04.a(27);
    public static final long CLEAR = g04.a(28);
    /**
     * Digit keys ZERO to NINE take codes 7 to 16, so digit d uses 7 + d; for example, SEVEN is 7 +
     * 7 = 14.
     */
    public static final long ZERO = g04.a(7);
    public static final long ONE = g04.a(8);
    public static final long TWO = g04.a(9);
    public static final long THREE = g04.a(10);
    public static final long FOUR = g04.a(11);
    public static final long FIVE = g04.a(12);
    public static final long SIX = g04.a(13);
    public static final long SEVEN = g04.a(14);
    public static final long EIGHT = g04.a(15);
    public static final long NINE = g04.a(16);
    /**
     * PLUS, MINUS and EQUALS come from the 69 to 81 range rather than sitting next to the digits.
     * STAR and POUND, at 17 and 18, follow NINE directly.
     */
    public static final long PLUS = g04.a(81);
    public static final long MINUS = g04.a(69);
    public static final long STAR = g04.a(17);
    public static final long EQUALS = g04.a(70);
    public static final long POUND = g04.a(18);
    /**
     * Letters A to Z take 29 to 54 in alphabet order, so the letter at zero-based position i uses
     * 29 + i; Z is 29 + 25 = 54.
     */
    public static final long A = g04.a(29);
    public static final long B = g04.a(30);
    public static final long C = g04.a(31);
    public static final long D = g04.a(32);
    public static final long E = g04.a(33);
    public static final long F = g04.a(34);
    public static final long G = g04.a(35);
    public static final long H = g04.a(36);
    public static final long I = g04.a(37);
    public static final long J = g04.a(38);
    public static final long K = g04.a(39);
    public static final long L = g04.a(40);
    public static final long M = g04.a(41);
    public static final long N = g04.a(42);
    public static final long O = g04.a(43);
    public static final long P = g04.a(44);
    public static final long Q = g04.a(45);
    public static final long R = g04.a(46);
    public static final long S = g04.a(47);
    public static final long T = g04.a(48);
    public static final long U = g04.a(49);
    public static final long V = g04.a(50);
    public static final long W = g04.a(51);
    public static final long X = g04.a(52);
    public static final long Y = g04.a(53);
    public static final long Z = g04.a(54);
    /**
     * COMMA through DEL run 55 to 67 without gaps, mixing punctuation, modifiers, TAB, SPACE and
     * ENTER. TAB (61), SPACE (62) and ENTER (66) each have getters.
     */
    public static final long COMMA = g04.a(55);
    public static final long PERIOD = g04.a(56);
    public static final long ALT_LEFT = g04.a(57);
    public static final long ALT_RIGHT = g04.a(58);
    public static final long SHIFT_LEFT = g04.a(59);
    public static final long SHIFT_RIGHT = g04.a(60);
    public static final long TAB = g04.a(61);
    public static final long SPACE = g04.a(62);
    public static final long SYM = g04.a(63);
    public static final long EXPLORER = g04.a(64);
    public static final long ENVELOPE = g04.a(65);
    public static final long ENTER = g04.a(66);
    public static final long DEL = g04.a(67);
    /**
     * FORWARD_DEL is 112 and ESCAPE is 111, so here the higher code is declared first; ESCAPE has
     * a getter.
     */
    public static final long FORWARD_DEL = g04.a(112);
    public static final long ESCAPE = g04.a(111);
    /**
     * Modifier, lock and cursor keys run 113 to 124 without gaps, from CTRL_LEFT to INSERT.
     */
    public static final long CTRL_LEFT = g04.a(113);
    public static final long CTRL_RIGHT = g04.a(114);
    public static final long CAPS_LOCK = g04.a(115);
    public static final long SCROLL_LOCK = g04.a(116);
    public static final long META_LEFT = g04.a(117);
    public static final long META_RIGHT = g04.a(118);
    public static final long FUNCTION = g04.a(119);
    public static final long SYSRQ = g04.a(120);
    public static final long BREAK = g04.a(121);
    public static final long MOVE_HOME = g04.a(122);
    public static final long MOVE_END = g04.a(123);
    public static final long INSERT = g04.a(124);
    /**
     * CUT, COPY and PASTE use the late block 277 to 279.
     */
    public static final long CUT = g04.a(277);
    public static final long COPY = g04.a(278);
    public static final long PASTE = g04.a(279);
    /**
     * Punctuation from GRAVE to AT fills 68 to 77 around MINUS (69) and EQUALS (70). SLASH (76) is
     * declared before BACKSLASH (73).
     */
    public static final long GRAVE = g04.a(68);
    public static final long LEFT_BRACKET = g04.a(71);
    public static final long RIGHT_BRACKET = g04.a(72);
    public static final long SLASH = g04.a(76);
    public static final long BACKSLASH = g04.a(73);
    public static final long SEMICOLON = g04.a(74);
    public static final long APOSTROPHE = g04.a(75);
    public static final long AT = g04.a(77);
    /**
     * NUM through SEARCH take 78 to 84, skipping 81, which belongs to PLUS.
     */
    public static final long NUM = g04.a(78);
    public static final long HEADSETHOOK = g04.a(79);
    public static final long FOCUS = g04.a(80);
    public static final long MENU = g04.a(82);
    public static final long NOTIFICATION = g04.a(83);
    public static final long SEARCH = g04.a(84);
    /**
     * PAGE_UP and PAGE_DOWN, at 92 and 93, both have getters. PICTSYMBOLS and SWITCH_CHARSET
     * follow at 94 and 95.
     */
    public static final long PAGE_UP = g04.a(92);
    public static final long PAGE_DOWN = g04.a(93);
    public static final long PICTSYMBOLS = g04.a(94);
    public static final long SWITCH_CHARSET = g04.a(95);
    /**
     * Lettered game buttons take 96 to 110 in this order: A, B, C, X, Y, Z, L1, R1, L2, R2, left
     * thumb, right thumb, start, select, mode.
     */
    public static final long BUTTON_A = g04.a(96);
    public static final long BUTTON_B = g04.a(97);
    public static final long BUTTON_C = g04.a(98);
    public static final long BUTTON_X = g04.a(99);
    public static final long BUTTON_Y = g04.a(100);
    public static final long BUTTON_Z = g04.a(101);
    public static final long BUTTON_L1 = g04.a(102);
    public static final long BUTTON_R1 = g04.a(103);
    public static final long BUTTON_L2 = g04.a(104);
    public static final long BUTTON_R2 = g04.a(105);
    public static final long BUTTON_THUMBL = g04.a(106);
    public static final long BUTTON_THUMBR = g04.a(107);
    public static final long BUTTON_START = g04.a(108);
    public static final long BUTTON_SELECT = g04.a(109);
    public static final long BUTTON_MODE = g04.a(110);
    /**
     * Numbered buttons BUTTON_1 to BUTTON_16 take 188 to 203, so BUTTON_n uses 187 + n; BUTTON_16
     * is 187 + 16 = 203.
     */
    public static final long BUTTON_1 = g04.a(188);
    public static final long BUTTON_2 = g04.a(189);
    public static final long BUTTON_3 = g04.a(190);
    public static final long BUTTON_4 = g04.a(191);
    public static final long BUTTON_5 = g04.a(192);
    public static final long BUTTON_6 = g04.a(193);
    public static final long BUTTON_7 = g04.a(194);
    public static final long BUTTON_8 = g04.a(195);
    public static final long BUTTON_9 = g04.a(196);
    public static final long BUTTON_10 = g04.a(197);
    public static final long BUTTON_11 = g04.a(198);
    public static final long BUTTON_12 = g04.a(199);
    public static final long BUTTON_13 = g04.a(200);
    public static final long BUTTON_14 = g04.a(201);
    public static final long BUTTON_15 = g04.a(202);
    public static final long BUTTON_16 = g04.a(203);
    /**
     * FORWARD is 125, between INSERT (124) and the media block that starts at 126.
     */
    public static final long FORWARD = g04.a(125);
    /**
     * Function keys F1 to F12 take 131 to 142, so Fn uses 130 + n; F12 is 130 + 12 = 142.
     */
    public static final long F1 = g04.a(131);
    public static final long F2 = g04.a(132);
    public static final long F3 = g04.a(133);
    public static final long F4 = g04.a(134);
    public static final long F5 = g04.a(135);
    public static final long F6 = g04.a(136);
    public static final long F7 = g04.a(137);
    public static final long F8 = g04.a(138);
    public static final long F9 = g04.a(139);
    public static final long F10 = g04.a(140);
    public static final long F11 = g04.a(141);
    public static final long F12 = g04.a(142);
    /**
     * NUM_LOCK is 143, and the keypad digits follow at 144 to 153, so NUMPAD_d uses 144 + d;
     * NUMPAD_9 is 153.
     */
    public static final long NUM_LOCK = g04.a(143);
    public static final long NUMPAD_0 = g04.a(144);
    public static final long NUMPAD_1 = g04.a(145);
    public static final long NUMPAD_2 = g04.a(146);
    public static final long NUMPAD_3 = g04.a(147);
    public static final long NUMPAD_4 = g04.a(148);
    public static final long NUMPAD_5 = g04.a(149);
    public static final long NUMPAD_6 = g04.a(150);
    public static final long NUMPAD_7 = g04.a(151);
    public static final long NUMPAD_8 = g04.a(152);
    public static final long NUMPAD_9 = g04.a(153);
    /**
     * Keypad operators and symbols run 154 to 163 without gaps. NUMPAD_ENTER, at 160, is the only
     * one with a getter and is a separate constant from ENTER at 66.
     */
    public static final long NUMPAD_DIVIDE = g04.a(154);
    public static final long NUMPAD_MULTIPLY = g04.a(155);
    public static final long NUMPAD_SUBTRACT = g04.a(156);
    public static final long NUMPAD_ADD = g04.a(157);
    public static final long NUMPAD_DOT = g04.a(158);
    public static final long NUMPAD_COMMA = g04.a(159);
    public static final long NUMPAD_ENTER = g04.a(160);
    public static final long NUMPAD_EQUALS = g04.a(161);
    public static final long NUMPAD_LEFT_PAREN = g04.a(162);
    public static final long NUMPAD_RIGHT_PAREN = g04.a(163);
    /**
     * Media keys are split across several blocks, 85 to 90, 126 to 130, 222, 226 and 272 to 275,
     * so their codes are not contiguous by name.
     */
    public static final long MEDIA_PLAY = g04.a(126);
    public static final long MEDIA_PAUSE = g04.a(127);
    public static final long MEDIA_PLAY_PAUSE = g04.a(85);
    public static final long MEDIA_STOP = g04.a(86);
    public static final long MEDIA_RECORD = g04.a(130);
    public static final long MEDIA_NEXT = g04.a(87);
    public static final long MEDIA_PREVIOUS = g04.a(88);
    public static final long MEDIA_REWIND = g04.a(89);
    public static final long MEDIA_FAST_FORWARD = g04.a(90);
    public static final long MEDIA_CLOSE = g04.a(128);
    public static final long MEDIA_AUDIO_TRACK = g04.a(222);
    public static final long MEDIA_EJECT = g04.a(129);
    public static final long MEDIA_TOP_MENU = g04.a(226);
    public static final long MEDIA_SKIP_FORWARD = g04.a(272);
    public static final long MEDIA_SKIP_BACKWARD = g04.a(273);
    public static final long MEDIA_STEP_FORWARD = g04.a(274);
    public static final long MEDIA_STEP_BACKWARD = g04.a(275);
    /**
     * MUTE and VOLUME_MUTE are separate constants built from different codes, 91 and 164.
     */
    public static final long MUTE = g04.a(91);
    public static final long VOLUME_MUTE = g04.a(164);
    /**
     * INFO through APP_SWITCH run 165 to 187 without gaps, covering zoom, TV, set-top box,
     * receiver input and the four colored programming keys.
     */
    public static final long INFO = g04.a(165);
    public static final long CHANNEL_UP = g04.a(166);
    public static final long CHANNEL_DOWN = g04.a(167);
    public static final long ZOOM_IN = g04.a(168);
    public static final long ZOOM_OUT = g04.a(169);
    public static final long TV = g04.a(170);
    public static final long WINDOW = g04.a(171);
    public static final long GUIDE = g04.a(172);
    public static final long DVR = g04.a(173);
    public static final long BOOKMARK = g04.a(174);
    public static final long CAPTIONS = g04.a(175);
    public static final long SETTINGS = g04.a(176);
    public static final long TV_POWER = g04.a(177);
    public static final long TV_INPUT = g04.a(178);
    public static final long STB_POWER = g04.a(179);
    public static final long STB_INPUT = g04.a(180);
    public static final long AVR_POWER = g04.a(181);
    public static final long AVR_INPUT = g04.a(182);
    public static final long PROG_RED = g04.a(183);
    public static final long PROG_GREEN = g04.a(184);
    public static final long PROG_YELLOW = g04.a(185);
    public static final long PROG_BLUE = g04.a(186);
    public static final long APP_SWITCH = g04.a(187);
    /**
     * LANGUAGE_SWITCH through BRIGHTNESS_UP run 204 to 221 without gaps; 222 belongs to
     * MEDIA_AUDIO_TRACK above.
     */
    public static final long LANGUAGE_SWITCH = g04.a(204);
    public static final long MANNER_MODE = g04.a(205);
    public static final long MODE_3D = g04.a(206);
    public static final long CONTACTS = g04.a(207);
    public static final long CALENDAR = g04.a(208);
    public static final long MUSIC = g04.a(209);
    public static final long CALCULATOR = g04.a(210);
    public static final long ZENKAKU_HANKAKU = g04.a(211);
    public static final long EISU = g04.a(212);
    public static final long MUHENKAN = g04.a(213);
    public static final long HENKAN = g04.a(214);
    public static final long KATAKANA_HIRAGANA = g04.a(215);
    public static final long YEN = g04.a(216);
    public static final long RO = g04.a(217);
    public static final long KANA = g04.a(218);
    public static final long ASSIST = g04.a(219);
    public static final long BRIGHTNESS_DOWN = g04.a(220);
    public static final long BRIGHTNESS_UP = g04.a(221);
    /**
     * SLEEP, WAKEUP and PAIRING take 223 to 225, while SOFT_SLEEP is 276; no constant here uses
     * 227 or 228.
     */
    public static final long SLEEP = g04.a(223);
    public static final long WAKEUP = g04.a(224);
    public static final long SOFT_SLEEP = g04.a(276);
    public static final long PAIRING = g04.a(225);
    /**
     * TV service, tuner and input keys run 229 to 258 without gaps, from LAST_CHANNEL to
     * TV_TIMER_PROGRAMMING.
     */
    public static final long LAST_CHANNEL = g04.a(229);
    public static final long TV_DATA_SERVICE = g04.a(230);
    public static final long VOICE_ASSIST = g04.a(231);
    public static final long TV_RADIO_SERVICE = g04.a(232);
    public static final long TV_TELETEXT = g04.a(233);
    public static final long TV_NUMBER_ENTRY = g04.a(234);
    public static final long TV_TERRESTRIAL_ANALOG = g04.a(235);
    public static final long TV_TERRESTRIAL_DIGITAL = g04.a(236);
    public static final long TV_SATELLITE = g04.a(237);
    public static final long TV_SATELLITE_BS = g04.a(238);
    public static final long TV_SATELLITE_CS = g04.a(239);
    public static final long TV_SATELLITE_SERVICE = g04.a(240);
    public static final long TV_NETWORK = g04.a(241);
    public static final long TV_ANTENNA_CABLE = g04.a(242);
    /**
     * HDMI inputs use 242 + n, so TV_INPUT_HDMI_4 is 242 + 4 = 246.
     */
    public static final long TV_INPUT_HDMI_1 = g04.a(243);
    public static final long TV_INPUT_HDMI_2 = g04.a(244);
    public static final long TV_INPUT_HDMI_3 = g04.a(245);
    public static final long TV_INPUT_HDMI_4 = g04.a(246);
    public static final long TV_INPUT_COMPOSITE_1 = g04.a(247);
    public static final long TV_INPUT_COMPOSITE_2 = g04.a(248);
    public static final long TV_INPUT_COMPONENT_1 = g04.a(249);
    public static final long TV_INPUT_COMPONENT_2 = g04.a(250);
    public static final long TV_INPUT_VGA_1 = g04.a(251);
    public static final long TV_AUDIO_DESCRIPTION = g04.a(252);
    public static final long TV_AUDIO_DESCRIPTION_MIX_UP = g04.a(253);
    public static final long TV_AUDIO_DESCRIPTION_MIX_DOWN = g04.a(254);
    public static final long TV_ZOOM_MODE = g04.a(255);
    public static final long TV_CONTENTS_MENU = g04.a(256);
    public static final long TV_MEDIA_CONTEXT_MENU = g04.a(257);
    public static final long TV_TIMER_PROGRAMMING = g04.a(258);
    /**
     * The stem buttons take 264 to 267, filling the gap between NAVIGATE_OUT (263) and
     * DPAD_UP_LEFT (268).
     */
    public static final long STEM_PRIMARY = g04.a(264);
    public static final long STEM_1 = g04.a(265);
    public static final long STEM_2 = g04.a(266);
    public static final long STEM_3 = g04.a(267);
    /**
     * ALL_APPS to PROFILE_SWITCH take 284 to 288; 288 is the highest non-negative code in the
     * table.
     */
    public static final long ALL_APPS = g04.a(284);
    public static final long REFRESH = g04.a(285);
    public static final long THUMBS_UP = g04.a(286);
    public static final long THUMBS_DOWN = g04.a(287);
    public static final long PROFILE_SWITCH = g04.a(288);
    // Codes outside Android's key code range
    public static final long NON_ANDROID_KEY_1 = g04.a(-1000000001);
    /**
     * Each negative code is -1000000000 minus its suffix, so NON_ANDROID_KEY_10 is -1000000010;
     * all ten sit far below every other code in the table.
     */
    public static final long NON_ANDROID_KEY_2 = g04.a(-1000000002);
    public static final long NON_ANDROID_KEY_3 = g04.a(-1000000003);
    public static final long NON_ANDROID_KEY_4 = g04.a(-1000000004);
    public static final long NON_ANDROID_KEY_5 = g04.a(-1000000005);
    public static final long NON_ANDROID_KEY_6 = g04.a(-1000000006);
    public static final long NON_ANDROID_KEY_7 = g04.a(-1000000007);
    public static final long NON_ANDROID_KEY_8 = g04.a(-1000000008);
    public static final long NON_ANDROID_KEY_9 = g04.a(-1000000009);
    public static final long NON_ANDROID_KEY_10 = g04.a(-1000000010);

    /**
     * Returns the stored BACK field. The fifteen static getters that follow share this pattern,
     * each reading one constant assigned during class initialization.
     */
    public static final long getBack() {
        return BACK;
    }

    public static final long getDpadCenter() {
        return DPAD_CENTER;
    }

    public static final long getDpadDown() {
        return DPAD_DOWN;
    }

    public static final long getDpadLeft() {
        return DPAD_LEFT;
    }

    public static final long getDpadRight() {
        return DPAD_RIGHT;
    }

    public static final long getDpadUp() {
        return DPAD_UP;
    }

    public static final long getEnter() {
        return ENTER;
    }

    public static final long getEscape() {
        return ESCAPE;
    }

    public static final long getNavigateNext() {
        return NAVIGATE_NEXT;
    }

    public static final long getNavigatePrevious() {
        return NAVIGATE_PREVIOUS;
    }

    /**
     * Returns NUMPAD_ENTER, not ENTER, so a caller that accepts both Enter keys must check both
     * getters.
     */
    public static final long getNumpadEnter() {
        return NUMPAD_ENTER;
    }

    public static final long getPageDown() {
        return PAGE_DOWN;
    }

    public static final long getPageUp() {
        return PAGE_UP;
    }

    public static final long getSpace() {
        return SPACE;
    }

    public static final long getTab() {
        return TAB;
    }

    /**
     * Returns its argument unchanged, so any long passes through, including one never built
     * through g04.a; no range check is made.
     */
    public static long fromCode(long value) {
        return value;
    }

    /**
     * Compares the raw longs with ==, so two values match exactly when their stored longs are
     * identical.
     */
    public static final boolean areEqual(long left, long right) {
        return left == right;
    }

    /**
     * Holds no state. Each getter delegates to the static getter of the same name on KeyCodes, so
     * both paths read the same fields.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored and the call chains to the no-argument
         * constructor; the static Companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final long getBack() {
            return KeyCodes.getBack();
        }

        public final long getDpadCenter() {
            return KeyCodes.getDpadCenter();
        }

        public final long getDpadDown() {
            return KeyCodes.getDpadDown();
        }

        public final long getDpadLeft() {
            return KeyCodes.getDpadLeft();
        }

        public final long getDpadRight() {
            return KeyCodes.getDpadRight();
        }

        public final long getDpadUp() {
            return KeyCodes.getDpadUp();
        }

        public final long getEnter() {
            return KeyCodes.getEnter();
        }

        public final long getEscape() {
            return KeyCodes.getEscape();
        }

        public final long getNavigateNext() {
            return KeyCodes.getNavigateNext();
        }

        public final long getNavigatePrevious() {
            return KeyCodes.getNavigatePrevious();
        }

        public final long getNumpadEnter() {
            return KeyCodes.getNumpadEnter();
        }

        public final long getPageDown() {
            return KeyCodes.getPageDown();
        }

        public final long getPageUp() {
            return KeyCodes.getPageUp();
        }

        public final long getSpace() {
            return KeyCodes.getSpace();
        }

        public final long getTab() {
            return KeyCodes.getTab();
        }
    }
}
