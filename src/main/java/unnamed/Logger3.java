/*
 * Defines a two-method logging contract and a factory that picks an implementation. The factory
 * returns the provider's shared logger when one is available, and otherwise a console logger that
 * writes a bracketed level prefix and the message to standard output.
 */
package unnamed;

import java.util.logging.Level;

public interface Logger3
{
    void log(final Level level, final String message);
    
    void logWithThrowable(final Level level, final String message, final Throwable throwable);
    
    public abstract static class LoggerFactory
    {
        public static Logger3 create() {
            if (LoggerProvider.isAvailable()) {
                return LoggerProvider.getInstance().logger;
            }
            // A new ConsoleLogger is made on every call that finds no provider.
            return new ConsoleLogger();
        }
    }
    
    class ConsoleLogger implements Logger3
    {
        @Override
        public void log(final Level level, final String s) {
            final StringBuilder sb = new StringBuilder();
            sb.append("[");
            sb.append(level);
            sb.append("] ");
            sb.append(s);
            System.out.println(sb.toString());
        }
        
        @Override
        public void logWithThrowable(final Level level, final String s, final Throwable t) {
            final StringBuilder sb = new StringBuilder();
            sb.append("[");
            sb.append(level);
            sb.append("] ");
            sb.append(s);
            System.out.println(sb.toString());
            // The trace follows the message line on the same stream; a null throwable throws
            // NullPointerException after the message is already printed.
            t.printStackTrace(System.out);
        }
    }
}
