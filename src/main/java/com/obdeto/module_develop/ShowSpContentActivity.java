/*
 * Shows the text returned by SpContentProvider for this activity in a single text view, filled
 * once when the activity is created.
 */
package com.obdeto.module_develop;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ShowSpContentBinding;
import unnamed.SpContentProvider;

public class ShowSpContentActivity extends Activity
{
    private ShowSpContentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ShowSpContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The text is read only here, so later changes show only after the activity is created
        // again.
        binding.text.setText(SpContentProvider.get(this));
    }
}
