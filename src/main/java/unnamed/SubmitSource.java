package unnamed;

/** Where a submit of the email field came from (the keyboard's DONE key passes none). */
public enum SubmitSource {
    keyboard, button
}
