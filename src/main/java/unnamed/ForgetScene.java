package unnamed;

/** The scenes of the forgot-password screen (PageData.source). */
public enum ForgetScene {
    forget_password_set_password
}
