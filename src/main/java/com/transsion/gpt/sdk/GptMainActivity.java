/*
 * Builds a content view in code, a FrameLayout with a fixed id, and adds GptChatFragment to it
 * synchronously with commitNow.
 */
package com.transsion.gpt.sdk;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.transsion.oraimostore.R;

import unnamed.GptChatFragment;

/**
 * The AI chat screen: hosts {@link GptChatFragment}, which closes this activity with its close button.
 */
public class GptMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.gpt_fragment_container);
        setContentView(container);
        // After recreation the fragment manager restores the fragment into the container with the
        // same id, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new GptChatFragment())
                    .commitNow();
        }
    }
}
