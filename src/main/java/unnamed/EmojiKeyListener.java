package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Only key-down goes through emoji handling first; every other call is forwarded to the delegate
 * unchanged.
 */
public final class EmojiKeyListener implements KeyListener {
    public final KeyListener delegate;
    public final EmojiKeyHandler emojiKeyHandler;

    public EmojiKeyListener(KeyListener delegate) {
        // The default handler defers to EmojiCompat.
        this(delegate, new EmojiKeyHandler());
    }

    public EmojiKeyListener(KeyListener delegate, EmojiKeyHandler emojiKeyHandler) {
        this.delegate = delegate;
        this.emojiKeyHandler = emojiKeyHandler;
    }

    @Override
    public int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        // The first priority is handle emoji.
        boolean handled = emojiKeyHandler.handleKeyDown(content, keyCode, event);

        // Otherwise the wrapped listener handles the key.
        if (!handled) {
            handled = delegate.onKeyDown(view, content, keyCode, event);
        }

        return handled;
    }

    @Override
    public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        // Key-up always reaches the delegate, even when the emoji handler consumed the matching
        // key-down.
        return delegate.onKeyUp(view, content, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return delegate.onKeyOther(view, content, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable editable, int states) {
        delegate.clearMetaKeyState(view, editable, states);
    }

    /**
     * Passes a key down event to the emoji handling.
     */
    public static class EmojiKeyHandler {
        /**
         * Try handling emoji in the key.
         *
         * @param content the current text
         * @param keyCode the key code
         * @param event   the key event
         * @return {@code true} if the key was handled
         */
        public boolean handleKeyDown(Editable content, int keyCode, KeyEvent event) {
            // Returns false for keys EmojiCompat does not act on, which lets the delegate handle
            // them.
            return EmojiCompat.handleOnKeyDown(content, keyCode, event);
        }
    }
}
