package unnamed;

/** The email field's DONE key: submits the text as it stands. */
public interface SubmitListener {
    void onSubmit(SubmitSource source, String text);
}
