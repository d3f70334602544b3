/*
 * Holds integer style resource ids for the media buttons and styled player controls as public
 * static int fields on a class that is not instantiated. Callers read the fields directly by name.
 * The numbers are consecutive in declaration order, so each entry is one more than the entry above
 * it.
 */
package unnamed;

@SuppressWarnings({"HideUtilityClassConstructor", "unused"})
/** Style resource ids for the media buttons and styled player controls. */
public abstract class ExoPlayerStyleIds {
  // This is the lowest id in the class; the ExoMediaButton group of eight entries comes first.
  public static int ExoMediaButton = 2132017464;
  public static int ExoMediaButton_FastForward = 2132017465;
  public static int ExoMediaButton_Next = 2132017466;
  public static int ExoMediaButton_Pause = 2132017467;
  public static int ExoMediaButton_Play = 2132017468;
  public static int ExoMediaButton_Previous = 2132017469;
  public static int ExoMediaButton_Rewind = 2132017470;
  public static int ExoMediaButton_VR = 2132017471;
  // The ExoStyledControls group follows straight on from the last ExoMediaButton id and runs to
  // the end of the class.
  public static int ExoStyledControls = 2132017472;
  public static int ExoStyledControls_Button = 2132017473;
  public static int ExoStyledControls_Button_Bottom = 2132017474;
  public static int ExoStyledControls_Button_Bottom_AudioTrack = 2132017475;
  public static int ExoStyledControls_Button_Bottom_CC = 2132017476;
  public static int ExoStyledControls_Button_Bottom_FullScreen = 2132017477;
  public static int ExoStyledControls_Button_Bottom_OverflowHide = 2132017478;
  public static int ExoStyledControls_Button_Bottom_OverflowShow = 2132017479;
  public static int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2132017480;
  public static int ExoStyledControls_Button_Bottom_RepeatToggle = 2132017481;
  public static int ExoStyledControls_Button_Bottom_Settings = 2132017482;
  public static int ExoStyledControls_Button_Bottom_Shuffle = 2132017483;
  public static int ExoStyledControls_Button_Bottom_VR = 2132017484;
  public static int ExoStyledControls_Button_Center = 2132017485;
  public static int ExoStyledControls_Button_Center_FfwdWithAmount = 2132017486;
  public static int ExoStyledControls_Button_Center_Next = 2132017487;
  public static int ExoStyledControls_Button_Center_PlayPause = 2132017488;
  public static int ExoStyledControls_Button_Center_Previous = 2132017489;
  public static int ExoStyledControls_Button_Center_RewWithAmount = 2132017490;
  // The TimeBar and TimeText entries continue the same sequence after the Button entries.
  public static int ExoStyledControls_TimeBar = 2132017491;
  public static int ExoStyledControls_TimeText = 2132017492;
  public static int ExoStyledControls_TimeText_Duration = 2132017493;
  public static int ExoStyledControls_TimeText_Position = 2132017494;
  public static int ExoStyledControls_TimeText_Separator = 2132017495;

}
