/*
 * Holds three dialog animation style resource ids as non-final static ints, assigned once when the
 * class initializes.
 */
package unnamed;

public abstract class DialogAnimStyles
{
    public static int Dialog_Anim_Bottom;
    public static int Dialog_Anim_Center_Zoom;
    public static int Dialog_Anim_Fade;
    
    static {
        DialogAnimStyles.Dialog_Anim_Center_Zoom = 2132017460;
        DialogAnimStyles.Dialog_Anim_Fade = 2132017461;
        DialogAnimStyles.Dialog_Anim_Bottom = 2132017459;
    }
}
