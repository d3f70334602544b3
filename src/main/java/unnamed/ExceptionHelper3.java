package unnamed;

public final class ExceptionHelper3 {
   /**
    * Always throws IllegalStateException with the prefix followed by the value's string form.
    * Never returns normally.
    */
   public static void throwWithMessage(String prefix, Object value) {
      String message = (new StringBuilder(prefix)).append(value).toString();
      throw new IllegalStateException(message.toString());
   }
}
